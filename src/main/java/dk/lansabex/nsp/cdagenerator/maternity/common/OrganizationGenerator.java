/*
 * Maps a Performer onto a CDA organization element, delegating each part to an injected generator:
 * names to ONGenerator, ids to IIGenerator, addresses to ADGenerator and telecoms to TELGenerator.
 * A null performer yields an organization holding only the "NA" null flavor. Otherwise the
 * organization always gets one name, one SOR id and one address, which is a null-flavor address
 * when none is given. Telecoms are added in the order phone, email, fax, and a NOT_APPLICABLE
 * entry is added if none of them exist.
 */
package dk.lansabex.nsp.cdagenerator.maternity.common;

import dk.lansabex.nsp.cdagenerator.maternity.Performer;

import java.util.Collections;

import org.hl7.v3.ObjectFactory;
import org.hl7.v3.POCDMT000040Organization;

public class OrganizationGenerator {
  private final ObjectFactory o;

  private final IIGenerator IIGenerator;
  private final ONGenerator ONGenerator;
  private final ADGenerator ADGenerator;
  private final TELGenerator TELGenerator;

  public OrganizationGenerator(
      ObjectFactory o,
      IIGenerator IIGenerator,
      ONGenerator ONGenerator,
      ADGenerator ADGenerator,
      TELGenerator TELGenerator) {
    this.o = o;
    this.IIGenerator = IIGenerator;
    this.ONGenerator = ONGenerator;
    this.ADGenerator = ADGenerator;
    this.TELGenerator = TELGenerator;
  }

  public POCDMT000040Organization createProviderOrganization(Performer performer) {
    POCDMT000040Organization organization = o.createPOCDMT000040Organization();

    // Returns before any child elements are added, so a null performer produces no names, ids,
    // addresses or telecoms.
    if (performer == null) {
      organization.getNullFlavors().add("NA");
      return organization;
    }

    // Name and SOR id are added even if the performer's values are null, leaving those cases to
    // the two generators.
    organization.getNames().add(ONGenerator.createOrganisationName(performer.getOrgName()));
    organization.getIds().add(IIGenerator.createSorII(performer.getIdentifier()));

    // Address
    if (performer.getAddress() == null) {
      // Keeps the address list non-empty when the performer has no address.
      organization.getAddrs().add(ADGenerator.createNullFlavor());
    } else {
      organization.getAddrs().add(ADGenerator.createAddress(performer.getAddress()));
    }

    // Telecom
    if (performer.getTelephoneNumber() != null) {
      // Each channel passes its single use as a one-element list. If that use is null,
      // TELGenerator drops it because the list then contains null. A non-null contact with a null
      // value still adds a NO_INFORMATION telecom, which keeps the list non-empty.
      organization
          .getTelecoms()
          .add(
              TELGenerator.telephone(
                  performer.getTelephoneNumber().getValue(),
                  Collections.singletonList(performer.getTelephoneNumber().getUse())));
    }
    if (performer.getEmailAddress() != null) {
      organization
          .getTelecoms()
          .add(
              TELGenerator.email(
                  performer.getEmailAddress().getValue(),
                  Collections.singletonList(performer.getEmailAddress().getUse())));
    }
    if (performer.getFaxNumber() != null) {
      organization
          .getTelecoms()
          .add(
              TELGenerator.fax(
                  performer.getFaxNumber().getValue(),
                  Collections.singletonList(performer.getFaxNumber().getUse())));
    }
    // Runs only when phone, email and fax objects are all null, adding exactly one NOT_APPLICABLE
    // telecom.
    if (organization.getTelecoms().isEmpty()) {
      organization.getTelecoms().add(TELGenerator.createNullFlavor(NullFlavor.NOT_APPLICABLE));
    }

    return organization;
  }
}
