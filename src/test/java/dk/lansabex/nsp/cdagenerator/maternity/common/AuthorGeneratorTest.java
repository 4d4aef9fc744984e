/*
 * Checks the XML that AuthorGenerator writes for authors built from a ServiceActor or a Performer,
 * using the shared GEN and xml helper of ClinicalDocumentGeneratorTest. Each test marshals several
 * authors in one xml call and compares the concatenation with one expected string, so the order of
 * the calls must match the order of the expected fragments.
 */
package dk.lansabex.nsp.cdagenerator.maternity.common;

import static dk.lansabex.nsp.cdagenerator.maternity.common.ClinicalDocumentGeneratorTest.GEN;
import static dk.lansabex.nsp.cdagenerator.maternity.common.ClinicalDocumentGeneratorTest.xml;
import static org.junit.jupiter.api.Assertions.assertEquals;

import dk.lansabex.nsp.cdagenerator.maternity.Performer;
import dk.lansabex.nsp.cdagenerator.maternity.ServiceActor;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;

import org.junit.jupiter.api.Test;

class AuthorGeneratorTest {

    private final AuthorGenerator gen = GEN.author();
    /**
     * The assigned author that each ServiceActor variant writes for actor S1/Org, ending with the
     * closing tag of its x element, so each expected part is "<x>", an optional time element, then
     * this.
     */
    private static final String ACTOR = "<assignedAuthor><id root=\"1.2.208.176.1.1\" extension=\"S1\" assigningAuthorityName=\"SOR\"/>"
            + "<representedOrganization><name>Org</name></representedOrganization></assignedAuthor></x>";

    @Test
    void serviceActorVariantsWriteTimeInCopenhagen() throws Exception {
        // Worked numbers: the Instant 10:00Z in July becomes 12:00 at +0200, the OffsetDateTime
        // 10:00Z is written as 10:00 with +0200, and the January LocalDateTime gets +0100; a null
        // time leaves out the time element, and a null actor leaves an empty assignedAuthor.
        ServiceActor actor = new ServiceActor("S1", "Org");
        // an Instant is converted into Copenhagen time; an OffsetDateTime keeps its wall-clock time
        assertEquals("<x><time value=\"20240715120000+0200\"/>" + ACTOR + "<x><time value=\"20240715100000+0200\"/>" + ACTOR
                + "<x><time value=\"20240115100000+0100\"/>" + ACTOR + "<x>" + ACTOR + "<x><assignedAuthor/></x>",
                xml(gen.createAuthorWithIdInRepresentedOrganisations(Instant.parse("2024-07-15T10:00:00Z"), actor),
                        gen.createAuthorWithIdInRepresentedOrganisations(OffsetDateTime.parse("2024-07-15T10:00:00Z"), actor),
                        gen.createAuthorWithRepresentedOrgFromServiceActor(LocalDateTime.of(2024, 1, 15, 10, 0), actor),
                        gen.createAuthorWithIdInRepresentedOrganisations((Instant) null, actor),
                        gen.createAuthorWithIdInRepresentedOrganisations((OffsetDateTime) null, null)));
    }

    /**
     * An all-null Performer still gives an SOR id with NI, an NA person and an organisation with
     * an NI name and NA telecom and addr; a null performer gives an empty x element.
     */
    @Test
    void performerVariantFlagsMissingParts() throws Exception {
        // a full performer is checked through the resume document; here each missing part gets its null flavour
        assertEquals("<x><assignedAuthor><id root=\"1.2.208.176.1.1\" assigningAuthorityName=\"SOR\" nullFlavor=\"NI\"/>"
                + "<assignedPerson nullFlavor=\"NA\"/><representedOrganization><name nullFlavor=\"NI\"/>"
                + "<telecom nullFlavor=\"NA\"/><addr nullFlavor=\"NA\"/></representedOrganization></assignedAuthor></x><x/>",
                xml(gen.createAuthorWithRepresentedOrgFromPerfomer(null, new Performer(null, null, null, null, null, null, null, null)),
                        gen.createAuthorWithRepresentedOrgFromPerfomer(null, null)));
    }
}
