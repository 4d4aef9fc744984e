/*
 * Builds a resume CDA with ResumeClinicalDocumentMapper and marshals it through the JAXB context
 * held by CDADocumentParser. The XML text is then checked by substring, pattern and occurrence
 * counts. The midwife Performer is author of the document, author of the entry act and the
 * patient's provider organization, so the same id, name, telecom and address markup is expected in
 * several places.
 */
package dk.lansabex.nsp.cdagenerator.maternity.resume;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dk.lansabex.nsp.cdagenerator.maternity.Address;
import dk.lansabex.nsp.cdagenerator.maternity.Name;
import dk.lansabex.nsp.cdagenerator.maternity.Performer;
import dk.lansabex.nsp.cdagenerator.maternity.TelecomAddress;
import dk.lansabex.nsp.maternity.CDADocumentParser;

import java.io.StringWriter;
import java.time.Instant;
import java.util.List;

import org.junit.jupiter.api.Test;

class ResumeClinicalDocumentMapperTest {

    @Test
    void createsResumeDocumentInCopenhagenTime() throws Exception {
        // The Performer gets three TelecomAddress values; the second one passed, 22, is rendered
        // last and as fax, after the mailto value.
        Performer midwife = new Performer(new Name("Jette", null, "Lund"), "S1", "SOR", "Klinik", new Address(List.of("Vej 1"), "8000", "By", "DK"),
                new TelecomAddress("11", "WP"), new TelecomAddress("22", "WP"), new TelecomAddress("a@b.dk", "WP"));
        StringWriter w = new StringWriter();
        // The Instant 2024-07-15T08:30Z falls in summer time, so document and author times print
        // as 20240715103000+0200.
        CDADocumentParser.jaxbContext.createMarshaller().marshal(new ResumeClinicalDocumentMapper().createResumeCDA("doc-1", 3,
                Instant.parse("2024-07-15T08:30:00Z"), "label-42", "2512489996", new Name("Nancy", null, "Berg"),
                new Address(List.of("Sti 2"), "8200", "Aby", "DK"), midwife, "Alt normalt.", "Resumé"), w);
        String xml = w.toString();

        // The midwife's SOR id, expected both in the assigned author and in the patient's provider
        // organization.
        String sor = "<id root=\"1.2.208.176.1.1\" extension=\"S1\" assigningAuthorityName=\"SOR\"/>";
        String org = "<name>Klinik</name><telecom value=\"tel:11\" use=\"WP\"/><telecom value=\"mailto:a@b.dk\" use=\"WP\"/>"
                + "<telecom value=\"fax:22\" use=\"WP\"/><addr use=\"WP\" isNotOrdered=\"false\"><streetAddressLine>Vej 1</streetAddressLine>"
                + "<postalCode>8000</postalCode><city>By</city><country>DK</country></addr>";
        String author = sor + "<assignedPerson><name><given>Jette</given><family>Lund</family></name></assignedPerson>"
                + "<representedOrganization>" + org + "</representedOrganization>";
        String time = "<time value=\"20240715103000+0200\"/>";
        // Each part must appear verbatim somewhere in the document, so elements not listed do not
        // affect the check. Gender and birth time are not passed to the mapper; the birth time
        // 19481225 matches the first six digits of the patient id, 251248.
        for (String part : List.of(
                "<id root=\"1.2.208.184\" extension=\"doc-1\" assigningAuthorityName=\"MedCom\"/>"
                        + "<code code=\"57059-8\" codeSystem=\"2.16.840.1.113883.6.1\" displayName=\"Pregnancy visit summary note Narrative\"/>"
                        + "<title>Pregnancy Visit Summary for 2512489996</title><effectiveTime value=\"20240715103000+0200\"/>",
                "<setId root=\"doc-1\"/><versionNumber value=\"3\"/>",
                "<patientRole classCode=\"PAT\"><id root=\"1.2.208.176.1.2\" extension=\"2512489996\" assigningAuthorityName=\"CPR\"/>"
                        + "<addr use=\"H\" isNotOrdered=\"false\"><streetAddressLine>Sti 2</streetAddressLine><postalCode>8200</postalCode>"
                        + "<city>Aby</city><country>DK</country></addr><patient classCode=\"PSN\" determinerCode=\"INSTANCE\">"
                        + "<name><given>Nancy</given><family>Berg</family></name>"
                        + "<administrativeGenderCode code=\"F\" codeSystem=\"2.16.840.1.113883.5.1\"/><birthTime value=\"19481225\"/></patient>"
                        + "<providerOrganization>" + sor + org + "</providerOrganization>",
                "<author>" + time + "<assignedAuthor>" + author + "</assignedAuthor></author>",
                "<representedCustodianOrganization><id root=\"1.2.208.176\" extension=\"NI\"/><name>Sundhedsdatastyrelsen</name>",
                "<templateId root=\"1.2.208.184.10.1.10\"/><id root=\"1.2.208.184.100.2\" extension=\"prvs-v0.9\" assigningAuthorityName=\"MedCom\"/>",
                "<id root=\"1.2.208.176.7.1.10.83\" extension=\"label-42\" assigningAuthorityName=\"Sundhedsvæsenets Klassifikations System\"/>"
                        + "<code code=\"ALAL51\" codeSystem=\"1.2.208.176.2.4\" displayName=\"Graviditet, fødsel og barsel\"/>",
                "<title>Resumé</title>",
                "<entry><act classCode=\"INFRM\" moodCode=\"EVN\"><templateId root=\"1.2.208.184.18.12.1\"/>"
                        + "<code xsi:type=\"CE\" code=\"NI\" displayName=\"Alt normalt.\"/><statusCode code=\"completed\"/>"
                        + "<author><functionCode code=\"JRMD\" codeSystem=\"1.2.208.184.100.1\" displayName=\"Jordmoder\"/>" + time
                        + "<assignedAuthor>" + author + "</assignedAuthor></author></act></entry></section>")) {
            assertTrue(xml.contains(part), part);
        }
        // The template-11 start time is matched only by shape: fourteen digits, a signed
        // four-digit offset and an open high bound. The count below splits with limit -1, which
        // keeps trailing empty pieces, so pieces minus one equals the occurrences even at the end
        // of the text.
        assertTrue(xml.matches(".*<templateId root=\"1\\.2\\.208\\.184\\.10\\.1\\.11\"/><effectiveTime>"
                + "<low value=\"\\d{14}[+-]\\d{4}\"/><high nullFlavor=\"NA\"/></effectiveTime>.*"), xml);
        // three documentationOf, one section, one entry, and only the act's author marked JRMD
        assertEquals(List.of(3, 1, 1, 1), List.of("<documentationOf ", "<section ", "<entry>", "<functionCode ").stream()
                .map(s -> xml.split(s, -1).length - 1).toList());
    }
}
