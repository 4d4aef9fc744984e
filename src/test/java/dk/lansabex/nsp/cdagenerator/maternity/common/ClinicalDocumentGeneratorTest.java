/*
 * Tests ClinicalDocumentGenerator by marshalling what it builds and comparing the XML text with
 * expected strings. GEN, ADDRESS, ADDR and xml are shared with the other generator tests of the
 * package, and AuthorGeneratorTest imports GEN and xml. xml wraps each object as element x in the
 * HL7 v3 namespace using CDADocumentParser's JAXB context, then strips declarations and namespace
 * attributes so that expected strings stay short. Expected strings therefore depend on the element
 * and attribute order JAXB writes.
 */
package dk.lansabex.nsp.cdagenerator.maternity.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dk.lansabex.nsp.cdagenerator.maternity.Address;
import dk.lansabex.nsp.cdagenerator.maternity.Location;
import dk.lansabex.nsp.cdagenerator.maternity.Name;
import dk.lansabex.nsp.cdagenerator.maternity.Performer;
import dk.lansabex.nsp.cdagenerator.maternity.TelecomAddress;
import dk.lansabex.nsp.cdagenerator.maternity.gcp.RequestStatus;
import dk.lansabex.nsp.maternity.CDADocumentParser;

import java.io.StringWriter;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;

import org.hl7.v3.ObjectFactory;
import org.junit.jupiter.api.Test;

public class ClinicalDocumentGeneratorTest {

    /**
     * Times use yyyyMMddHHmmssZ, so 10:30 on 15 January in Copenhagen gives 20240115103000+0100;
     * dates use yyyyMMdd.
     */
    public static final ClinicalDocumentGenerator GEN = new ClinicalDocumentGenerator(new ObjectFactory(), "yyyyMMddHHmmssZ", "yyyyMMdd", ZoneId.of("Europe/Copenhagen"));
    static final Address ADDRESS = new Address(List.of("Vej 1"), "8000", "By", "DK");
    /**
     * The XML ADDRESS marshals to: a work-place address, marked as ordered.
     */
    static final String ADDR = "<addr use=\"WP\" isNotOrdered=\"false\"><streetAddressLine>Vej 1</streetAddressLine>"
            + "<postalCode>8000</postalCode><city>By</city><country>DK</country></addr>";

    /** Each part marshalled as element x, without XML declaration and namespaces, concatenated. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static String xml(Object... parts) throws Exception {
        StringWriter w = new StringWriter();
        for (Object part : parts) {
            // The JAXBElement is raw because each part has its own class; each marshal call writes
            // its own XML declaration into the shared writer.
            CDADocumentParser.jaxbContext.createMarshaller().marshal(new JAXBElement(new QName("urn:hl7-org:v3", "x"), part.getClass(), part), w);
        }
        // The lazy match removes each declaration separately, and every xmlns or xmlns:prefix
        // attribute goes with it.
        return w.toString().replaceAll("<\\?xml.*?\\?>| xmlns(:\\w+)?=\"[^\"]*\"", "");
    }

    @Test
    void documentHeaderWithAndWithoutStatusAndVersion() throws Exception {
        // The setId root repeats the document id, Active becomes statusCode active, and the last
        // argument 2 becomes versionNumber.
        assertEquals("<x><realmCode code=\"DK\"/><typeId root=\"2.16.840.1.113883.1.3\" extension=\"POCD_HD000040\"/>"
                + "<id root=\"1.2.208.184\" extension=\"d1\" assigningAuthorityName=\"MedCom\"/><title>T</title>"
                + "<statusCode code=\"active\"/><effectiveTime value=\"20240115103000+0100\"/>"
                + "<confidentialityCode code=\"N\" codeSystem=\"2.16.840.1.113883.5.25\"/><languageCode code=\"da-DK\"/>"
                + "<setId root=\"d1\"/><versionNumber value=\"2\"/></x>",
                xml(GEN.createDocument("d1", "T", LocalDateTime.of(2024, 1, 15, 10, 30), RequestStatus.Active, 2)));
        // With only an id, the title is NI and effectiveTime still gets a value, so only its shape
        // is checked: 14 digits and a signed four-digit offset.
        String bare = xml(GEN.createDocument("d1", null, null, null, null));
        assertTrue(bare.matches(".*<title nullFlavor=\"NI\"/><effectiveTime value=\"\\d{14}[+-]\\d{4}\"/>.*"), bare);
        // A null status and version leave out statusCode, setId and versionNumber entirely.
        assertFalse(bare.contains("statusCode") || bare.contains("setId") || bare.contains("versionNumber"), bare);
    }

    @Test
    void performerAndNullPerformer() throws Exception {
        // The first slot takes the telecoms and person of the assigned entity, the second the
        // organisation's id, name and address; the entity id is NA and both template ids appear in
        // each case.
        String templates = "<x><assignedEntity><id nullFlavor=\"NA\"/>%s<representedOrganization>"
                + "<templateId root=\"1.2.208.184.2.10.17\"/><templateId root=\"1.2.208.184.2.10.20\"/>%s</representedOrganization></assignedEntity></x>";
        // The phone gets tel:, the fax fax: and the mail mailto:; a telecom's use is written only
        // when given, so the mail has none; Name("A","B","C") gives two given names and a family
        // name.
        assertEquals(String.format(templates, "<telecom value=\"tel:11\" use=\"WP\"/><telecom value=\"fax:22\" use=\"H\"/>"
                + "<telecom value=\"mailto:a@b.dk\"/><assignedPerson><name><given>A</given><given>B</given><family>C</family></name></assignedPerson>",
                "<id root=\"1.2.208.176.1.1\" extension=\"S1\" assigningAuthorityName=\"SOR\"/><name>Org</name>" + ADDR),
                xml(GEN.createPerformer(new Performer(new Name("A", "B", "C"), "S1", "SOR", "Org", ADDRESS,
                        new TelecomAddress("11", "WP"), new TelecomAddress("22", "H"), new TelecomAddress("a@b.dk", null)))));
        // without identifier, name and address: no id or name, and an address of NI parts
        assertEquals(String.format(templates, "", "<addr use=\"WP\" isNotOrdered=\"false\"><streetAddressLine nullFlavor=\"NI\"/>"
                + "<postalCode nullFlavor=\"NI\"/><city nullFlavor=\"NI\"/><country nullFlavor=\"NI\"/></addr>"),
                xml(GEN.createPerformer(new Performer(null, null, null, null, null, null, null, null))));
        // A null performer gives only an NI-flavoured element.
        assertEquals("<x nullFlavor=\"NI\"/>", xml(GEN.createPerformer(null)));
    }

    @Test
    void locationWritesOnlyPresentParts() throws Exception {
        String head = "<x typeCode=\"LOC\"><participantRole classCode=\"SDLOC\">"
                + "<code code=\"1160-1\" codeSystem=\"2.16.840.1.113883.6.259\" displayName=\"Location\"/>";
        // Location telecoms drop their use even when given as WP; the all-null location keeps only
        // its fixed code.
        assertEquals(head + ADDR + "<telecom value=\"tel:11\"/><telecom value=\"fax:22\"/><telecom value=\"mailto:a@b.dk\"/>"
                + "<playingEntity><name>Klinik</name></playingEntity></participantRole></x>" + head + "</participantRole></x>",
                xml(GEN.createLocation(new Location("Klinik", ADDRESS, new TelecomAddress("11", "WP"), new TelecomAddress("22", "WP"),
                        new TelecomAddress("a@b.dk", "WP"))), GEN.createLocation(new Location(null, null, null, null, null))));
    }

    @Test
    void nullValuesGiveNiAndSectionAndBodyCarryTheirCodes() throws Exception {
        String ni = "<x nullFlavor=\"NI\"/>";
        // Text and ED put the string as content, a boolean becomes a value attribute, and each
        // gives NI for null.
        assertEquals("<x>a</x>" + ni + "<x>b</x>" + ni + "<x value=\"false\"/>" + ni,
                xml(GEN.createText("a"), GEN.createText(null), GEN.createED("b"), GEN.createED(null), GEN.createBoolean(false), GEN.createBoolean(null)));
        assertEquals("<x classCode=\"DOCSECT\" moodCode=\"EVN\"><text>TODO: Add narrative text</text></x>"
                + "<x classCode=\"DOCBODY\" moodCode=\"EVN\"/>", xml(GEN.createSection(), GEN.createStructuredBody()));
    }

    @Test
    void recordTargetTakesBirthDateAndGenderFromCpr() throws Exception {
        // Trace: for 1503364001 the first six digits give 15 March 36, the seventh digit 4 with
        // year 36 gives 2036, and the odd last digit 1 gives M; 0101001234 ends in an even 4, so
        // F; 0101109997 has seventh digit 9 and year 10, so 2010.
        Name name = new Name("A", null, "B");
        // seventh digit 0-3: 1900s; 4 and 9: 2000s up to year 36, else 1900s; 5-8: 2000s up to year 57, else 1800s
        String[][] cases = {{"0101001234", "19000101", "F"}, {"1503364001", "20360315", "M"}, {"1503374001", "19370315", "M"},
                {"0107575123", "20570701", "M"}, {"0107588124", "18580701", "F"}, {"0101109997", "20100101", "M"}};
        for (String[] c : cases) {
            String xml = xml(GEN.createRecordTarget(c[0], name, null));
            // Only the fragment of gender code and birth time is matched, so the rest of the
            // record target is not checked here.
            assertTrue(xml.contains("<administrativeGenderCode code=\"" + c[2] + "\" codeSystem=\"2.16.840.1.113883.5.1\"/>"
                    + "<birthTime value=\"" + c[1] + "\"/>"), xml);
        }
        // 29 February 1900 does not exist; a number of another length gives no date and no gender
        assertTrue(xml(GEN.createRecordTarget("2902001003", name, null)).contains("code=\"M\" codeSystem=\"2.16.840.1.113883.5.1\"/>"
                + "<birthTime nullFlavor=\"NI\"/>"));
        assertTrue(xml(GEN.createRecordTarget("12345", name, null)).contains("</name><birthTime nullFlavor=\"NI\"/></patient>"));
        // no name: no patient element; the id is still written, with NI when missing
        assertEquals("<x typeCode=\"RCT\" contextControlCode=\"OP\"><patientRole classCode=\"PAT\">"
                + "<id root=\"1.2.208.176.1.2\" assigningAuthorityName=\"CPR\" nullFlavor=\"NI\"/></patientRole></x>",
                xml(GEN.createRecordTarget(null, null, null)));
    }
}
