/*
 * Assembles CDA author elements from either a ServiceActor or a Performer, handing identifiers,
 * names, telecoms, addresses and timestamps to the injected helper generators. The two
 * createAuthorWithIdInRepresentedOrganisations overloads turn an Instant or an OffsetDateTime into
 * a LocalDateTime and forward it to the service-actor builder. The performer builder also fills in
 * telecoms, an address and an assigned person. In both builders a null timestamp leaves the author
 * time unset.
 */
package dk.lansabex.nsp.cdagenerator.maternity.common;

import dk.lansabex.nsp.cdagenerator.maternity.Performer;
import dk.lansabex.nsp.cdagenerator.maternity.ServiceActor;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.util.Collections;

import org.hl7.v3.ObjectFactory;
import org.hl7.v3.POCDMT000040AssignedAuthor;
import org.hl7.v3.POCDMT000040Author;
import org.hl7.v3.POCDMT000040Organization;
import org.hl7.v3.POCDMT000040Person;

public class AuthorGenerator {

    private final ObjectFactory objectFactory;
    private final IIGenerator IIGenerator;
    private final TimeFormatter timeFormatter;
    private final TELGenerator TELGenerator;
    private final ONGenerator ONGenerator;
    private final PNGenerator PNGenerator;
    private final ADGenerator ADGenerator;

    public AuthorGenerator(final ObjectFactory objectFactory,
                           final IIGenerator IIGenerator,
                           final TimeFormatter timeFormatter,
                           final TELGenerator TELGenerator,
                           final ONGenerator ONGenerator,
                           final PNGenerator PNGenerator,
                           final ADGenerator ADGenerator) {
        this.objectFactory = objectFactory;
        this.IIGenerator = IIGenerator;
        this.timeFormatter = timeFormatter;
        this.TELGenerator = TELGenerator;
        this.ONGenerator = ONGenerator;
        this.PNGenerator = PNGenerator;
        this.ADGenerator = ADGenerator;
    }

    public POCDMT000040Author createAuthorWithIdInRepresentedOrganisations(final Instant timestamp,
                                                                           final ServiceActor serviceActor) {
        // The Instant becomes wall-clock time in the zone of the formatter's DateTimeFormatter, so
        // that formatter must carry a zone: getZone returns null otherwise, and ofInstant rejects
        // a null zone.
        return createAuthorWithRepresentedOrgFromServiceActor(
                timestamp != null ?
                        LocalDateTime.ofInstant(timestamp, timeFormatter.getDateTimeFormatter().getZone()) :
                        null,
                serviceActor);
    }

    public POCDMT000040Author createAuthorWithIdInRepresentedOrganisations(final OffsetDateTime timestamp,
                                                                           final ServiceActor serviceActor) {
        // toLocalDateTime keeps the local fields and drops the offset without shifting to the
        // formatter's zone, unlike the Instant overload, so the same instant given at two
        // different offsets produces two different author times.
        return createAuthorWithRepresentedOrgFromServiceActor(
                timestamp != null ?
                        timestamp.toLocalDateTime() :
                        null,
                serviceActor);
    }

    /**
     * A null serviceActor still attaches an empty assignedAuthor to the author; with an actor,
     * only the id and the organisation name are set, with no telecom, address or person.
     */
    public POCDMT000040Author createAuthorWithRepresentedOrgFromServiceActor(final LocalDateTime timestamp,
                                                                             final ServiceActor serviceActor) {
        final POCDMT000040Author author = objectFactory.createPOCDMT000040Author();
        if (timestamp != null) {
            author.setTime(timeFormatter.createTimestamp(timestamp));
        }
        final POCDMT000040AssignedAuthor assignedAuthor = objectFactory.createPOCDMT000040AssignedAuthor();
        if (serviceActor != null) {
            // createSorII receives the whole ServiceActor here, whereas the performer builder
            // passes only the identifier string.
            assignedAuthor.getIds().add(IIGenerator.createSorII(serviceActor));
            final POCDMT000040Organization organization = objectFactory.createPOCDMT000040Organization();
            organization.getNames().add(ONGenerator.createOrganisationName(serviceActor.getOrganizationName()));
            assignedAuthor.setRepresentedOrganization(organization);
        }
        author.setAssignedAuthor(assignedAuthor);
        return author;
    }

    /**
     * Unlike the service-actor builder, a null performer leaves the author with no assignedAuthor
     * at all, holding at most a time.
     */
    public POCDMT000040Author createAuthorWithRepresentedOrgFromPerfomer(final LocalDateTime timestamp,
                                                                             final Performer performer) {
        final POCDMT000040Author author = objectFactory.createPOCDMT000040Author();
        if (timestamp != null) {
            author.setTime(timeFormatter.createTimestamp(timestamp));
        }
        final POCDMT000040AssignedAuthor assignedAuthor = objectFactory.createPOCDMT000040AssignedAuthor();
        if (performer != null) {
            assignedAuthor.getIds().add(IIGenerator.createSorII(performer.getIdentifier()));
            final POCDMT000040Organization representedOrganization = objectFactory.createPOCDMT000040Organization();
            representedOrganization.getNames().add(ONGenerator.createOrganisationName(performer.getOrgName()));
            // After this call the organisation has at least one telecom entry, because addTelecoms
            // falls back to a null-flavour placeholder.
            addTelecoms(performer, representedOrganization);
            // A missing address is stood in for by an NA-flagged AD, so the organisation carries
            // exactly one addr in either branch.
            if (performer.getAddress() == null) {
                representedOrganization.getAddrs().add(ADGenerator.createNullFlavor());
            } else {
                representedOrganization.getAddrs().add(ADGenerator.createAddress(performer.getAddress()));
            }

            assignedAuthor.setRepresentedOrganization(representedOrganization);

            final POCDMT000040Person assignedPerson = objectFactory.createPOCDMT000040Person();
            // Without a name, the person element is still attached but flagged NA instead of
            // holding a name.
            if (performer.getName() != null) {
                assignedPerson.getNames().add(PNGenerator.createPersonName(performer.getName()));
            } else {
                assignedPerson.getNullFlavors().add("NA");
            }
            assignedAuthor.setAssignedPerson(assignedPerson);

            author.setAssignedAuthor(assignedAuthor);
        }
        return author;
    }

    /**
     * Adds telephone, email and fax in that order, each only when it is present, passing the use
     * as a one-element list; for example, a performer with only a fax gets a single fax entry.
     */
    private void addTelecoms(Performer performer, POCDMT000040Organization organization) {
        if (performer.getTelephoneNumber() != null) {
            organization.getTelecoms().add(
                    TELGenerator.telephone(
                            performer.getTelephoneNumber().getValue(),
                            Collections.singletonList(performer.getTelephoneNumber().getUse())));
        }
        if (performer.getEmailAddress() != null) {
            organization.getTelecoms().add(
                    TELGenerator.email(
                            performer.getEmailAddress().getValue(),
                            Collections.singletonList(performer.getEmailAddress().getUse())));
        }
        if (performer.getFaxNumber() != null) {
            organization.getTelecoms().add(
                    TELGenerator.fax(
                            performer.getFaxNumber().getValue(),
                            Collections.singletonList(performer.getFaxNumber().getUse())));
        }
        // When none of the three contacts is present, one not-applicable null-flavour telecom
        // keeps the list non-empty.
        if (organization.getTelecoms().isEmpty()) {
            organization.getTelecoms().add(
                    TELGenerator.createNullFlavor(NullFlavor.NOT_APPLICABLE));
        }
    }
}
