/*
 * Checks the markup of several shared CDA element generators from GEN. The helper xml renders each
 * argument as an element named x, in argument order, so each expected string joins one x element
 * per call. Each check mixes filled and null or empty arguments, which fixes the nullFlavor, NI or
 * NA, that every missing value becomes.
 */
package dk.lansabex.nsp.cdagenerator.maternity.common;

import static dk.lansabex.nsp.cdagenerator.maternity.common.ClinicalDocumentGeneratorTest.GEN;
import static dk.lansabex.nsp.cdagenerator.maternity.common.ClinicalDocumentGeneratorTest.xml;
import static org.junit.jupiter.api.Assertions.assertEquals;

import dk.lansabex.nsp.cdagenerator.maternity.Performer;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

/** IVLTGenerator, DocumentationOfGenerator, TELGenerator, ADGenerator, CodeGenerator and OrganizationGenerator. */
class CommonGeneratorsTest {

    /**
     * The markup for a value that is wholly absent, appended once per such call in the expected
     * strings.
     */
    private static final String NI = "<x nullFlavor=\"NI\"/>";

    @Test
    void intervalsFormatBoundsAndFlagMissingOnes() throws Exception {
        // Worked example: 2024-01-15T10:00Z falls in winter time, so the low bound prints as
        // 110000+0100. The LocalDateTime 2024-07-15 10:00 keeps its wall time and gets the summer
        // offset +0200. The casts on null pick the LocalDate and Integer overloads.
        IVLTGenerator t = GEN.IVLTS();
        // an offset time is printed in Copenhagen time; missing bounds are NA, a wholly missing interval NI
        assertEquals("<x><low value=\"20240115110000+0100\"/><high nullFlavor=\"NA\"/></x>"
                + "<x><low nullFlavor=\"NA\"/><high value=\"20240715100000+0200\"/></x>"
                + "<x><low value=\"20240115\"/><high nullFlavor=\"NA\"/></x><x><low value=\"3\"/><high value=\"7\"/></x>"
                + "<x value=\"20240115\"/><x value=\"2021\"/>" + NI + NI + NI + NI,
                xml(t.createIVLTS(OffsetDateTime.parse("2024-01-15T10:00:00Z"), null), t.createIVLTS(null, LocalDateTime.of(2024, 7, 15, 10, 0)),
                        t.createIVLTS(LocalDate.of(2024, 1, 15), null), t.createIVLTS(3, 7),
                        t.createIVLTS(LocalDate.of(2024, 1, 15)), t.createYear(2021), t.createIVLTS((LocalDate) null, null),
                        t.createIVLTS((Integer) null, null), t.createIVLTS((LocalDate) null), t.createYear(null)));
    }

    @Test
    void documentationOfEntries() throws Exception {
        // The start-time entry fills only the low bound: local 10:00 on 15 January gets the winter
        // offset +0100, and the codeSystem S passed to the label entry is written as given.
        DocumentationOfGenerator d = GEN.documentationOf();
        // Shared start of every entry; the templateId root then ends in 12, 10 or 11 depending on
        // which factory method built it.
        String head = "<x typeCode=\"DOC\"><serviceEvent classCode=\"MPROT\" moodCode=\"EVN\"><templateId root=\"1.2.208.184.10.1.";
        // an empty label gives no episode id; a missing profile version still gives the id, flagged NI
        assertEquals(head + "12\"/><code code=\"ALAL51\" codeSystem=\"S\" displayName=\"Graviditet, fødsel og barsel\"/></serviceEvent></x>"
                + head + "10\"/><id root=\"1.2.208.184.100.2\" assigningAuthorityName=\"MedCom\" nullFlavor=\"NI\"/></serviceEvent></x>"
                + head + "11\"/><effectiveTime><low value=\"20240115100000+0100\"/><high nullFlavor=\"NA\"/></effectiveTime></serviceEvent></x>",
                xml(d.createDocumentationOfEpisodeOfCareLabel("", "S"), d.createDocumentationOfProfileVersion(null),
                        d.createDocumentationOfProfileStartAndEndTime(LocalDateTime.of(2024, 1, 15, 10, 0))));
    }

    @Test
    void telecomsAddressesCodesAndOrganizations() throws Exception {
        // Use codes are joined by a space into one use attribute; because the fax list holds a
        // null, the fax element gets no use attribute at all.
        TELGenerator tel = GEN.TEL();
        // use codes only from a list without nulls; no value gives NI
        assertEquals("<x value=\"tel:1\" use=\"WP H\"/><x value=\"fax:2\"/>" + NI,
                xml(tel.telephone("1", Arrays.asList("WP", "H")), tel.fax("2", Arrays.asList("WP", null)), tel.email(null, null)));
        ADGenerator ad = GEN.AD();
        // Each address line becomes its own streetAddressLine, and a null postal code or country
        // still yields the element, flagged NI. The five-argument call, with null last, has no use
        // attribute, while the four-argument call carries use WP.
        assertEquals("<x isNotOrdered=\"false\"><streetAddressLine>L1</streetAddressLine><streetAddressLine>L2</streetAddressLine>"
                + "<postalCode nullFlavor=\"NI\"/><city>By</city><country nullFlavor=\"NI\"/></x>"
                + "<x use=\"WP\" isNotOrdered=\"false\"><postalCode>8000</postalCode><city>By</city><country>DK</country></x>",
                xml(ad.createAddress(List.of("L1", "L2"), null, "By", null, null), ad.createAddress(List.of(), "8000", "By", "DK")));
        CodeGenerator c = GEN.code();
        // A null SNOMED code turns the whole element into NI even though a display name is given;
        // the MDC dynamic code instead keeps NI as its code inside a full element.
        assertEquals("<x code=\"c\" codeSystem=\"2.16.840.1.113883.6.96\" displayName=\"d\"/>" + NI
                + "<x code=\"NI\" codeSystem=\"2.16.840.1.113883.6.24\" displayName=\"MDC Dynamic\"/>",
                xml(c.createSnomedCode("c", "d"), c.createSnomedCode(null, "d"), c.createMDCDynamicCode()));
        // a provider organization always has an id, a name, a telecom and an address, or is NA as a whole
        OrganizationGenerator org = GEN.organization();
        // With every Performer field null, id and name come out NI while telecom and addr come out
        // NA.
        assertEquals("<x><id root=\"1.2.208.176.1.1\" assigningAuthorityName=\"SOR\" nullFlavor=\"NI\"/><name nullFlavor=\"NI\"/>"
                + "<telecom nullFlavor=\"NA\"/><addr nullFlavor=\"NA\"/></x><x nullFlavor=\"NA\"/>",
                xml(org.createProviderOrganization(new Performer(null, null, null, null, null, null, null, null)), org.createProviderOrganization(null)));
    }
}
