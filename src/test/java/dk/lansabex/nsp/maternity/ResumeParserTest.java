/*
 * Round-trips a resume: the mapper builds a CDA resume, the JAXB context held by CDADocumentParser
 * marshals it to XML text, and that text is parsed back through parseCDADocumentsFromString and
 * ResumeParser so each field can be compared with what went in. The second test edits the same XML
 * with regular expressions, first removing the author's organisation and then the patient, and
 * pins which fields become null and which fall back. The address and telecom helpers flatten
 * parsed values into strings so one assertEquals checks a whole address or list.
 */
package dk.lansabex.nsp.maternity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import dk.lansabex.nsp.cdagenerator.maternity.Address;
import dk.lansabex.nsp.cdagenerator.maternity.Name;
import dk.lansabex.nsp.cdagenerator.maternity.Performer;
import dk.lansabex.nsp.cdagenerator.maternity.TelecomAddress;
import dk.lansabex.nsp.cdagenerator.maternity.resume.ResumeClinicalDocumentMapper;
import dk.lansabex.nsp.maternity.CDADocumentParser.CDADocumentType;

import java.io.StringWriter;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.util.List;

import org.junit.jupiter.api.Test;

class ResumeParserTest {

    private static String resumeXml() throws Exception {
        // The midwife becomes the author: her SOR code and organisation name come back as
        // authorSor and authorName, and her two telecoms come back in this order.
        Performer midwife = new Performer(new Name("Jette", null, "Jordemoder"), "123456789012345", "SOR", "Klinikken",
                new Address(List.of("Hospitalsvej 1"), "8000", "Aarhus C", "Danmark"),
                new TelecomAddress("87654321", "WP"), null, new TelecomAddress("klinik@example.dk", "WP"));
        StringWriter xml = new StringWriter();
        // The creation instant is 08:30Z; the parser returns it at offset +02:00, which is why the
        // assertions expect 10:30+02:00, and OffsetDateTime.equals compares the offset as well as
        // the instant.
        CDADocumentParser.jaxbContext.createMarshaller().marshal(new ResumeClinicalDocumentMapper().createResumeCDA(
                "resume-1", 3, Instant.parse("2024-07-05T08:30:00Z"), "EOC-42", "2512489996", new Name("Nancy", "Ann", "Berggren"),
                new Address(List.of("Skovvejen 12"), "8200", "Aarhus N", "Danmark"), midwife, "Forløber normalt.", "Resumé"), xml);
        return xml.toString();
    }

    /**
     * Fails if the XML is not classified as a RESUME document; only the first such document is
     * parsed.
     */
    private static ResumeData parse(String xml) {
        return new ResumeParser(CDADocumentParser.parseCDADocumentsFromString(List.of(xml)).get(CDADocumentType.RESUME).get(0)).parseResume();
    }

    /**
     * getAddressLines is a list, so its toString supplies the brackets: the single line Skovvejen
     * 12 gives [Skovvejen 12] 8200 Aarhus N Danmark.
     */
    private static String address(CDAUtils.CDAAddress a) {
        return a.getAddressLines() + " " + a.getPostalCode() + " " + a.getCity() + " " + a.getCountry();
    }

    /**
     * Each telecom becomes type, value and use, for example tel 87654321 WP, so the expected
     * strings show the scheme held apart from the number or mail address given to the mapper.
     */
    private static List<String> telecoms(List<CDAUtils.CDATelecom> telecoms) {
        return telecoms.stream().map(t -> t.getType() + " " + t.getValue() + " " + t.getUse()).toList();
    }

    @Test
    void parseResumeReadsBackTheGeneratedResume() throws Exception {
        ResumeData resume = parse(resumeXml());

        assertEquals("resume-1", resume.getDocumentId());
        assertEquals(3, resume.getVersion());
        assertEquals(OffsetDateTime.parse("2024-07-05T10:30+02:00"), resume.getCreatedDate());
        assertEquals("EOC-42", resume.getEpisodeOfCareIdentifier());
        assertEquals("Resumé", resume.getTitle());
        assertEquals("Forløber normalt.", resume.getDescription());
        assertEquals("2512489996", resume.getPatientId());
        // The middle name Ann is read back as a second given name.
        assertEquals(List.of("Nancy", "Ann"), resume.getName().getGivenNames());
        assertEquals("Berggren", resume.getName().getFamilyName());
        assertEquals("[Skovvejen 12] 8200 Aarhus N Danmark", address(resume.getAddress()));

        assertEquals(OffsetDateTime.parse("2024-07-05T10:30+02:00"), resume.getAuthorTime());
        assertEquals(List.of("Jette"), resume.getAuthorPerson().getGivenNames());
        assertEquals("Jordemoder", resume.getAuthorPerson().getFamilyName());
        assertEquals("Klinikken", resume.getAuthorName());
        assertEquals("123456789012345", resume.getAuthorSor());
        assertEquals("[Hospitalsvej 1] 8000 Aarhus C Danmark", address(resume.getAuthorAddress()));
        assertEquals(List.of("tel 87654321 WP", "mailto klinik@example.dk WP"), telecoms(resume.getAuthorTelecoms()));
    }

    @Test
    void authorWithoutOrganisationFallsBackToTheProviderOrganisation() throws Exception {
        // (?s) lets the lazy .*? span lines, so each representedOrganization element is removed on
        // its own; author address and telecoms still match afterwards, so they are read from
        // elsewhere in the document.
        String noAuthorOrg = resumeXml().replaceAll("(?s)<representedOrganization>.*?</representedOrganization>", "");
        ResumeData resume = parse(noAuthorOrg);
        assertNull(resume.getAuthorName());
        assertEquals("[Hospitalsvej 1] 8000 Aarhus C Danmark", address(resume.getAuthorAddress()));
        assertEquals(List.of("tel 87654321 WP", "mailto klinik@example.dk WP"), telecoms(resume.getAuthorTelecoms()));

        // The greedy pattern removes everything from the first recordTarget to the last closing
        // tag; author address and telecoms become null as well, so their fallback source lies
        // inside recordTarget.
        ResumeData noPatient = parse(noAuthorOrg.replaceAll("(?s)<recordTarget.*</recordTarget>", ""));
        assertNull(noPatient.getPatientId());
        assertNull(noPatient.getName());
        assertNull(noPatient.getAuthorAddress());
        assertNull(noPatient.getAuthorTelecoms());
    }
}
