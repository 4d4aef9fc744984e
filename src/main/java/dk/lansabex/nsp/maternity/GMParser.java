/*
 * Shared extraction helpers for parsers of maternity CDA documents, such as GCPParser. They find
 * an author's SOR code, build a performer with name, organization and telecoms, and map an HL7
 * address into GMData. The class holds no state. Each helper works only on the element it is
 * passed and returns a GMData value or null.
 */
package dk.lansabex.nsp.maternity;

import dk.lansabex.nsp.cdagenerator.maternity.Name;
import dk.lansabex.nsp.cdagenerator.maternity.common.OID;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.JAXBElement;

import org.hl7.v3.AD;
import org.hl7.v3.AdxpCity;
import org.hl7.v3.AdxpCountry;
import org.hl7.v3.AdxpPostalCode;
import org.hl7.v3.AdxpStreetAddressLine;
import org.hl7.v3.ClinicalDocument;
import org.hl7.v3.II;
import org.hl7.v3.POCDMT000040Author;
import org.hl7.v3.POCDMT000040Organization;
import org.hl7.v3.POCDMT000040Performer2;
import org.hl7.v3.POCDMT000040Person;
import org.hl7.v3.TEL;

public abstract class GMParser {

    /**
     * Makes two passes and returns the extension of the first SOR-rooted id found. An organization
     * SOR on the second author therefore beats an own SOR id on the first author. Returns null
     * when no author has a SOR id.
     */
    protected String getAuthorSor(ClinicalDocument maternityDataCard) {
        // Look in the represented organizations first, then in the authors' own ids
        for (POCDMT000040Author author : maternityDataCard.getAuthors()) {
            if (author.getAssignedAuthor() != null && author.getAssignedAuthor().getRepresentedOrganization() != null)  {
                POCDMT000040Organization representedOrganization = author.getAssignedAuthor().getRepresentedOrganization();
                for (II id : representedOrganization.getIds()) {
                    if (OID.SOR.equals(id.getRoot())) {
                        return id.getExtension();
                    }
                }
            }
        }
        for (POCDMT000040Author author : maternityDataCard.getAuthors()) {
            if (author.getAssignedAuthor() != null) {
                for (II id : author.getAssignedAuthor().getIds()) {
                    if (OID.SOR.equals(id.getRoot())) {
                        return id.getExtension();
                    }
                }
            }
        }

        return null;
    }


    /**
     * Returns null without a performer or an assigned entity. The name comes from the person's
     * first name: with no given names, only the family name is kept. With one given name, it
     * becomes the first name. With given names Anna, Marie and Louise, the result is Anna, Marie
     * plus the family name, and Louise is dropped.
     */
    protected GMData.Performer getPerformer(POCDMT000040Performer2 p) {
        if (p != null && p.getAssignedEntity() != null) {
            GMData.Performer performer = new GMData.Performer();

            Name name = null;
            POCDMT000040Person person = p.getAssignedEntity().getAssignedPerson();
            if (person != null && person.getNames() != null && !person.getNames().isEmpty()) {
                CDAUtils.CDAName cdaName = CDAUtils.readName(person.getNames().get(0));
                if (cdaName.getGivenNames().isEmpty()) {
                    name = new Name(null, null, cdaName.getFamilyName());
                } else if (cdaName.getGivenNames().size() == 1) {
                    name = new Name(cdaName.getGivenNames().get(0), null, cdaName.getFamilyName());
                } else if (cdaName.getGivenNames().size() > 1) {
                    name = new Name(cdaName.getGivenNames().get(0), cdaName.getGivenNames().get(1), cdaName.getFamilyName());
                }
                performer.setName(name);
            }

            POCDMT000040Organization organization = p.getAssignedEntity().getRepresentedOrganization();

            if (organization != null) {
                if (organization.getIds() != null && !organization.getIds().isEmpty()) {
                    // Takes the extension of the first organization id whatever its root, unlike
                    // getAuthorSor, which filters on the SOR root.
                    performer.setSorCode(organization.getIds().get(0).getExtension());
                }
                if (organization.getNames() != null && !organization.getNames().isEmpty()) {
                    // Casts the first content item of the first organization name to String.
                    performer.setOrgName((String) organization.getNames().get(0).getContent().get(0));
                }
                if (organization.getAddrs() != null && !organization.getAddrs().isEmpty()) {
                    performer.setAddress(getAddress(organization.getAddrs().get(0)));
                }
            }

            List<TEL> telecoms = p.getAssignedEntity().getTelecoms();
            // Every telecom is kept in document order, and its value is copied as it stands.
            for (TEL tel : telecoms) {
                GMData.Telecom telecom = new GMData.Telecom();
                telecom.setValue(tel.getValue());
                if (!tel.getUses().isEmpty()) {
                    // Only the first use code is kept.
                    telecom.setUse(tel.getUses().get(0));
                }
                performer.addTelecom(telecom);
            }

            return performer;
        }
        return null;
    }

    /**
     * Walks the address's mixed content and acts only on JAXBElement parts, so loose text between
     * elements is ignored. Street lines accumulate, while a repeated postal code, city or country
     * overwrites the earlier one. Parts with other local names are skipped.
     */
    protected GMData.Address getAddress(AD ad) {
        if (ad == null) {
            return null;
        }

        GMData.Address address = new GMData.Address();

        for (Serializable s : ad.getContent()) {
            if (s instanceof JAXBElement) {
                JAXBElement jaxbElement = (JAXBElement)s;
                if (jaxbElement.getName() != null && jaxbElement.getName().getLocalPart() != null) {
                    switch (jaxbElement.getName().getLocalPart()) {
                        case "streetAddressLine":
                            address.addStreetAddressLine(getStringValue(((AdxpStreetAddressLine)jaxbElement.getValue()).getContent()));
                            break;
                        case "postalCode":
                            address.setPostalCode(getStringValue(((AdxpPostalCode)jaxbElement.getValue()).getContent()));
                            break;
                        case "city":
                            address.setCity(getStringValue(((AdxpCity)jaxbElement.getValue()).getContent()));
                            break;
                        case "country":
                            address.setCountry(getStringValue(((AdxpCountry)jaxbElement.getValue()).getContent()));
                            break;
                    }
                }
            }
        }

        return address;
    }

    /**
     * Returns null for a null or empty list; otherwise the first item is cast to String.
     */
    private String getStringValue(List<Serializable> content) {
        return content == null || content.isEmpty() ? null : (String)content.get(0);
    }
}
