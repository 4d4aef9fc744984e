/*
 * Checks GCPParser.parseMaternityDataCarePlan against the resource gcp.xml, loaded through
 * FSKParserTest.resource and classified by CDADocumentParser before parsing. The first test reads
 * the header, the plan goals and two activities. The second cuts out the body or rewrites author
 * ids by regular expression to check the fallbacks.
 */
package dk.lansabex.nsp.maternity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import dk.lansabex.nsp.cdagenerator.maternity.Name;
import dk.lansabex.nsp.maternity.CDADocumentParser.CDADocumentType;

import java.io.IOException;
import java.time.Instant;
import java.util.List;

import org.junit.jupiter.api.Test;

class GCPParserTest {

    /**
     * A new parser instance is created per call, whereas FSKParser is called through a static
     * method.
     */
    private static GCPData parse(String xml) {
        return new GCPParser().parseMaternityDataCarePlan(
                CDADocumentParser.parseCDADocumentsFromString(List.of(xml)).get(CDADocumentType.GCP).get(0));
    }

    @Test
    void parseMaternityDataCarePlanReadsHeaderGoalsAndActivities() throws IOException {
        GCPData gcp = parse(FSKParserTest.resource("gcp.xml"));

        assertEquals("2512489996", gcp.getRecordTarget());
        assertEquals("EOC-7", gcp.getEpisodeOfCareLabel());
        assertEquals("gcp-1", gcp.getDocumentId());
        assertEquals(2, gcp.getVersionNumber());
        // an organisation SOR id on a later author wins over a personal SOR id on an earlier one
        assertEquals("ORG-SOR", gcp.getAuthorSor());
        assertEquals(Instant.parse("2024-03-05T09:30:00Z"), gcp.getCreated());
        assertEquals("Graviditetsplan", gcp.getTitle());
        assertEquals("Planens beskrivelse", gcp.getDescription());
        assertEquals("forloeb-7", gcp.getPregnancyCourseId());
        assertEquals(GCPData.RequestStatus.Active, gcp.getRequestStatus());
        // coded goal, free text goal; the empty text goal is dropped
        assertEquals(List.of(new GCPData.Code("G1", "1.2.3", "Amning"), new GCPData.Code("God fødsel")), gcp.getGoals());

        assertEquals(2, gcp.getActivities().size());
        GCPData.Activity activity = gcp.getActivities().get(0);
        assertEquals("Jordemoderbesøg", activity.getTitle());
        assertEquals("Første besøg", activity.getDescription());
        assertEquals("ref-1", activity.getReference());
        assertEquals(GCPData.Kind.Appointment, activity.getKind());
        assertEquals("Uge 24", activity.getScheduledString());
        assertEquals(List.of(new GCPData.Code("Tryghed")), activity.getGoals());
        assertEquals("akt-1", activity.getId());
        assertEquals(new GCPData.Code("K1", "1.2.4", "Konsultation"), activity.getCode());
        // The period check that follows reads as June summer time at +02:00, so local 09:00 and
        // 10:00 become 07:00Z and 08:00Z.
        assertEquals(GCPData.RequestStatus.Active, activity.getStatus());
        // low and high carry no offset, so they are read as Danish local time
        assertEquals(new GCPData.Period(Instant.parse("2024-06-01T07:00:00Z"), Instant.parse("2024-06-01T08:00:00Z")),
                activity.getScheduledPeriod());

        GMData.Performer performer = activity.getPerformer();
        assertEquals(new Name("Jette", "Marie", "Jordemoder"), performer.getName());
        assertEquals("ORG-2", performer.getSorCode());
        assertEquals("Klinikken", performer.getOrgName());
        assertEquals(List.of("Hospitalsvej 1"), performer.getAddress().getStreetAddressLines());
        assertEquals("8000 Aarhus C", performer.getAddress().getPostalCode() + " " + performer.getAddress().getCity());
        // The telecom value keeps its tel: prefix here, whereas FSK telecoms report type and value
        // separately.
        assertEquals("tel:87654321 WP", performer.getTelecoms().get(0).getValue() + " " + performer.getTelecoms().get(0).getUse());

        assertEquals("Klinik Nord", activity.getLocation().getName());
        assertEquals("Aarhus N", activity.getLocation().getAddress().getCity());
        assertEquals(Instant.parse("2024-03-05T09:30:00Z"), activity.getCreated());
        // The activity's author SOR id; the second test checks it again after its represented
        // organization is removed.
        assertEquals("ORG-3", activity.getAuthorSor());

        // an activity without goals or encounter
        GCPData.Activity second = gcp.getActivities().get(1);
        assertEquals("Blodprøve", second.getTitle());
        assertEquals(GCPData.Kind.DeviceRequest, second.getKind());
        // Missing goals and id on an activity give null, whereas missing plan goals and activities
        // give empty lists, as the second test shows.
        assertNull(second.getGoals());
        assertNull(second.getId());
        assertNull(second.getPerformer());
    }

    @Test
    void missingSectionsAndUnmatchedAuthorIds() throws IOException {
        String xml = FSKParserTest.resource("gcp.xml");
        // Greedy DOTALL removal from the first component tag to the last strips the whole body,
        // while the header stays readable.
        GCPData noBody = parse(xml.replaceAll("(?s)<component>.*</component>", ""));
        assertEquals("gcp-1", noBody.getDocumentId());
        assertNull(noBody.getDescription());
        assertEquals(List.of(), noBody.getGoals());
        assertEquals(List.of(), noBody.getActivities());

        // no organisation SOR id: the first personal one; an encounter author without organisation: its own id
        GCPData personal = parse(xml.replace("root=\"1.2.208.176.1.1\" extension=\"ORG-SOR\"", "root=\"1.2.208.184\"")
                .replaceAll("(?s)(PERSON-3\"/>)\\s*<representedOrganization>.*?</representedOrganization>", "$1"));
        assertEquals("PERSON-SOR", personal.getAuthorSor());
        assertEquals("PERSON-3", personal.getActivities().get(0).getAuthorSor());
    }
}
