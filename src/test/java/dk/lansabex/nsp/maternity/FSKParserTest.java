/*
 * Checks FSKParser.parseStamkort against the classpath resource fsk.xml, first as given and then
 * with parts cut out by regular expressions. Each document first goes through CDADocumentParser,
 * so the resource must be classified as FSK. The helpers flatten telecoms and addresses to
 * strings, letting one assertEquals cover several fields.
 */
package dk.lansabex.nsp.maternity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import dk.lansabex.nsp.maternity.CDADocumentParser.CDADocumentType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import java.util.List;

import org.junit.jupiter.api.Test;

class FSKParserTest {

    /**
     * Package-visible so GCPParserTest can load its resource too; reads /cda/<name> from the
     * classpath as UTF-8 and closes the stream afterwards.
     */
    static String resource(String name) throws IOException {
        try (InputStream in = FSKParserTest.class.getResourceAsStream("/cda/" + name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static FSKData parse(String xml) {
        return FSKParser.parseStamkort(CDADocumentParser.parseCDADocumentsFromString(List.of(xml)).get(CDADocumentType.FSK).get(0));
    }

    private static List<String> telecoms(List<CDAUtils.CDATelecom> telecoms) {
        return telecoms.stream().map(t -> t.getType() + " " + t.getValue() + " " + t.getUse()).toList();
    }

    /**
     * Address lines print in list form, and a missing field prints as null through string
     * concatenation, as the practitioner address shows.
     */
    private static String address(CDAUtils.CDAAddress a) {
        return a.getAddressLines() + " " + a.getPostalCode() + " " + a.getCity() + " " + a.getCountry();
    }

    @Test
    void parseStamkortReadsPatientPractitionerTemporaryAddressAndRelatives() throws IOException {
        FSKData fsk = parse(resource("fsk.xml"));

        assertEquals("2512489996", fsk.getPatientID());
        assertEquals(List.of("Nancy", "Ann"), fsk.getGivenNames());
        assertEquals("Berggren", fsk.getFamilyName());
        assertEquals("[Skovvejen 12] 8200 Aarhus N Danmark", address(fsk.getAddress()));

        assertEquals("047011", fsk.getGeneralPractitionerIdentifier());
        assertEquals("Lægehuset", fsk.getGeneralPractitionerName());
        assertEquals("[Lægevej 2] 8000 Aarhus C null", address(fsk.getGeneralPractitionerAddress()));
        // the telecom without a use is dropped
        assertEquals(List.of("tel 86000000 WP"), telecoms(fsk.getGeneralPractitionerTelecom()));

        assertEquals(List.of("tel 12345678 MC", "mailto nancy@example.dk H"), telecoms(fsk.getTelecoms()));

        assertEquals("[Strandvej 3] 8400 Ebeltoft null", address(fsk.getTemporaryAddress()));
        // The validity bounds are OffsetDateTime values, so the start must carry +01:00 at local
        // midnight and the end a zero offset.
        assertEquals(OffsetDateTime.parse("2024-01-05T00:00+01:00"), fsk.getTemporaryAddresValidFrom());
        assertEquals(OffsetDateTime.parse("2024-07-01T12:00Z"), fsk.getTemporaryAddresValidTo());

        assertEquals(1, fsk.getRelatives().size());
        FSKData.Relative relative = fsk.getRelatives().get(0);
        assertEquals(List.of("Jens"), relative.getName().getGivenNames());
        assertEquals("Berggren", relative.getName().getFamilyName());
        assertEquals(List.of("tel 22222222 MC"), telecoms(relative.getTelecoms()));
        assertEquals("FTH", relative.getRelation());
        assertEquals("Ring ved fødsel", relative.getNote());
    }

    @Test
    void optionalPartsThatAreMissingStayUnset() throws IOException {
        // With DOTALL and a greedy .*, each replacement removes everything from the first opening
        // tag to the last closing one, so all entries go at once.
        String xml = resource("fsk.xml")
                .replaceAll("(?s)<providerOrganization>.*</providerOrganization>", "")
                .replaceAll("(?s)<entry>.*</entry>", "");
        FSKData fsk = parse(xml);

        assertEquals("2512489996", fsk.getPatientID());
        // Absent parts leave the getters null, not empty lists.
        assertNull(fsk.getGeneralPractitionerIdentifier());
        assertNull(fsk.getGeneralPractitionerName());
        assertNull(fsk.getGeneralPractitionerAddress());
        assertNull(fsk.getGeneralPractitionerTelecom());
        assertNull(fsk.getTelecoms());
        assertNull(fsk.getTemporaryAddress());
        assertNull(fsk.getTemporaryAddresValidFrom());
        assertNull(fsk.getRelatives());

        // a temporary address without a validity period is not stored
        FSKData noPeriod = parse(resource("fsk.xml").replaceAll("(?s)<effectiveTime>.*</effectiveTime>", ""));
        assertNull(noPeriod.getTemporaryAddress());
        assertNull(noPeriod.getTemporaryAddresValidTo());
    }
}
