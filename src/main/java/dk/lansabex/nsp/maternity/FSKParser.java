/*
 * Builds an FSKData record from one CDA ClinicalDocument. parseStamkort first takes the document's
 * single recordTarget and reads the patient ID, name, home address and provider organization from
 * it. It then wraps the document in a CDADocument reader and looks up components by template ID
 * for contact telecoms, a temporary address and relatives. Every loader writes into the same
 * FSKData instance. A loader whose optional component or value is absent returns without touching
 * its fields. A recordTarget or name count other than one raises a RuntimeException.
 */
package dk.lansabex.nsp.maternity;

import dk.lansabex.nsp.cdagenerator.maternity.common.OID;
import dk.lansabex.nsp.maternity.cdadefinitions.CDAObservationTemplateID;
import dk.lansabex.nsp.maternity.observationreader.CDAComponent;
import dk.lansabex.nsp.maternity.observationreader.CDADocument;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.xml.bind.JAXBElement;

import org.hl7.v3.AD;
import org.hl7.v3.AdxpCity;
import org.hl7.v3.AdxpCountry;
import org.hl7.v3.AdxpPostalCode;
import org.hl7.v3.AdxpStreetAddressLine;
import org.hl7.v3.CD;
import org.hl7.v3.ClinicalDocument;
import org.hl7.v3.II;
import org.hl7.v3.IVLTS;
import org.hl7.v3.PN;
import org.hl7.v3.POCDMT000040Organization;
import org.hl7.v3.POCDMT000040PatientRole;
import org.hl7.v3.POCDMT000040RecordTarget;
import org.hl7.v3.ST;
import org.hl7.v3.TEL;

public class FSKParser {

    /**
     * Fetching the recordTarget comes first, so a document with the wrong number of recordTargets
     * fails before any field is filled.
     */
    public static FSKData parseStamkort(ClinicalDocument stamkort) {
        FSKData fskData = new FSKData();
        POCDMT000040RecordTarget recordTarget = getRecordTarget(stamkort);
        CDADocument documentReader = new CDADocument(stamkort);

        fskData.setPatientID(getPatientID(recordTarget));
        loadPatientName(recordTarget, fskData);
        loadPatientAddress(recordTarget, fskData);
        loadGeneralPractitioner(recordTarget, fskData);
        loadPatientTelecoms(documentReader, fskData);
        loadTemporaryAddress(documentReader, fskData);
        loadRelatives(documentReader, fskData);
        return fskData;
    }

    private static POCDMT000040RecordTarget getRecordTarget(ClinicalDocument clinicalDocument) {
        // Rejects zero recordTargets as well as two or more.
        if (clinicalDocument.getRecordTargets().size() != 1) {
            throw new RuntimeException("Found multiple 'recordTarget' elements in 'POCD_MT000040.ClinicalDocument'. Expected precisely 1.");
        }

        return clinicalDocument.getRecordTargets().get(0);
    }

    private static void loadPatientTelecoms(CDADocument documentReader, FSKData fskData) {
        CDAComponent component = documentReader.getComponent(CDAObservationTemplateID.FSKPatientContactInformation);

        // With no contact-information component, the telecoms field keeps whatever FSKData holds
        // by default.
        if (component == null) return;

        List<TEL> teleComs = component.getValueListByClass(TEL.class);
        // A null list leaves telecoms unset, while an empty list sets an empty list.
        if (teleComs != null) {
            fskData.setTelecoms(teleComs.stream()
                    .map(tel -> CDAUtils.readTelecom(tel))
                    .collect(Collectors.toList()));
        }
    }

    private static void loadPatientAddress(POCDMT000040RecordTarget recordTarget, FSKData fskData) {
        POCDMT000040PatientRole patientRole = recordTarget.getPatientRole();
        // Only the first addr element is used, and a patient role without addresses sets the
        // address to null.
        CDAUtils.CDAAddress cdaAddress = patientRole.getAddrs().stream()
                .map(address -> CDAUtils.readAddress(address))
                .findFirst().orElse(null);
        fskData.setAddress(cdaAddress);
    }

    private static String getPatientID(POCDMT000040RecordTarget recordTarget) {
        // Takes the extension of the first id regardless of its root, so an empty id list throws
        // IndexOutOfBoundsException.
        return recordTarget.getPatientRole().getIds().get(0).getExtension();
    }

    private static void loadPatientName(POCDMT000040RecordTarget recordTarget, FSKData fskData) {
        List<PN> names = recordTarget.getPatientRole().getPatient().getNames();

        // Both zero names and two or more names end here.
        if (names.size() != 1) {
            throw new RuntimeException("Found multiple names for patient. Expected precisely 1.");
        }

        loadName(names.get(0), fskData);
    }

    private static void loadName(PN personName, FSKData fskData) {
        CDAUtils.CDAName cdaName = CDAUtils.readName(personName);

        for (String givenName : cdaName.getGivenNames()) {
            // Each given name is split on single spaces, so a given name of "Anne Marie" is added
            // as "Anne" and "Marie".
            for (String givenNameSplit : givenName.split(" ")) {
                fskData.addGivenName(givenNameSplit);
            }
        }

        fskData.setFamilyName(cdaName.getFamilyName());
    }

    private static void loadGeneralPractitioner(POCDMT000040RecordTarget recordTarget, FSKData fskData) {
        POCDMT000040PatientRole patientRole = recordTarget.getPatientRole();
        POCDMT000040Organization providerOrganization = patientRole.getProviderOrganization();

        // Without a provider organization, none of the general practitioner fields are set.
        if (providerOrganization != null) {
            // The identifier is the extension of the first id whose root equals OID.YDER, or null
            // when none matches.
            fskData.setGeneralPractitionerIdentifier(providerOrganization.getIds().stream()
                    .filter(id -> OID.YDER.equals(id.getRoot()))
                    .map(II::getExtension).findFirst().orElse(null));
            fskData.setGeneralPractitionerAddress(providerOrganization.getAddrs().stream()
                    .map(CDAUtils::readAddress)
                    .findFirst().orElse(null));
            // Null results from readTelecom are filtered out, so the list holds only readable
            // telecoms and may be empty.
            fskData.setGeneralPractitionerTelecom(providerOrganization.getTelecoms().stream()
                    .map(CDAUtils::readTelecom).filter(Objects::nonNull)
                    .collect(Collectors.toCollection(ArrayList::new)));
            // The name is the string form of the first content item of the first name, or null
            // when there are no names.
            fskData.setGeneralPractitionerName(providerOrganization.getNames().stream()
                    .map(name -> name.getContent().get(0).toString())
                    .findFirst().orElse(null));
        }
    }

    private static void loadTemporaryAddress(CDADocument documentReader, FSKData fskData) {
        CDAComponent component = documentReader.getComponent(CDAObservationTemplateID.FSKPatientTemporaryAddress);

        if (component == null) return;

        AD address = component.getUniqueValueByClass(AD.class);
        IVLTS effectiveTime = component.getEffectiveTime();

        CDAUtils.CDAAddress tempAddress = new CDAUtils.CDAAddress();

        // Both the AD value and the effective time must be present; otherwise neither the
        // temporary address nor its dates are set.
        if (address != null && effectiveTime != null) {
            // The address parts are JAXB elements told apart by their element name
            Supplier<Stream<JAXBElement>> streamSupplier = () -> address.getContent().stream()
                    .filter(o -> o instanceof JAXBElement)
                    .map(o -> (JAXBElement) o);

            // A Supplier is used because a Stream can be consumed only once, and each of the four
            // lookups below needs a fresh pass over the content. Every street line is added in
            // document order.
            streamSupplier.get()
                    .filter(el -> "streetAddressLine".equals(el.getName().getLocalPart()))
                    .map(el -> (AdxpStreetAddressLine) (el.getValue()))
                    .forEach(adxpStreetAddressLine -> tempAddress.addAddressLine(adxpStreetAddressLine.getContent().get(0).toString()));

            // Postal code, city and country each take only the first matching part, or null when
            // that part is missing.
            Optional<String> tempPostalCode = streamSupplier.get()
                    .filter(el -> "postalCode".equals(el.getName().getLocalPart()))
                    .map(el -> (AdxpPostalCode) (el.getValue()))
                    .map(adxpPostalCode -> adxpPostalCode.getContent().get(0).toString())
                    .findFirst();
            tempAddress.setPostalCode(tempPostalCode.orElse(null));

            Optional<String> tempCity = streamSupplier.get()
                    .filter(el -> "city".equals(el.getName().getLocalPart()))
                    .map(el -> (AdxpCity) (el.getValue()))
                    .map(adxpCity -> adxpCity.getContent().get(0).toString())
                    .findFirst();
            tempAddress.setCity(tempCity.orElse(null));

            Optional<String> tempCountry = streamSupplier.get()
                    .filter(el -> "country".equals(el.getName().getLocalPart()))
                    .map(el -> (AdxpCountry) (el.getValue()))
                    .map(adxpCountry -> adxpCountry.getContent().get(0).toString())
                    .findFirst();
            tempAddress.setCountry(tempCountry.orElse(null));

            fskData.setTemporaryAddress(tempAddress);

            // Each bound's value is converted with CDAUtils.readDate from its string form, and a
            // null value gives a null date.
            fskData.setTemporaryAddresValidFrom(effectiveTime.getLow().getValue() != null ? CDAUtils.readDate(effectiveTime.getLow().getValue().toString()) : null);
            fskData.setTemporaryAddresValidTo(effectiveTime.getHigh().getValue() != null ? CDAUtils.readDate(effectiveTime.getHigh().getValue().toString()) : null);
        }
    }

    private static void loadRelatives(CDADocument documentReader, FSKData fskData) {
        // Relatives are components of the FSKRelatives template nested inside the
        // FSKPatientSection component.
        List<CDAComponent> components = documentReader.getComponent(CDAObservationTemplateID.FSKPatientSection).getComponents(CDAObservationTemplateID.FSKRelatives);

        // A null or empty list leaves the relatives field unset rather than setting an empty list.
        if (components == null || components.isEmpty()) return;

        List<FSKData.Relative> relatives = components.stream().map(relativeObservation -> {

            List<TEL> telecoms = relativeObservation.getValueListByClass(TEL.class);
            PN relativeName = relativeObservation.getUniqueValueByClass(PN.class);
            CD relation = relativeObservation.getUniqueValueByClass(CD.class);
            ST note = relativeObservation.getUniqueValueByClass(ST.class);

            FSKData.Relative relative = new FSKData.Relative();
            // The Relative setters return the instance, which allows this chain. Each part that is
            // absent becomes null: the relation is the CD code, and the note is the first content
            // item of the ST value.
            return relative.setTelecoms(telecoms != null ? telecoms.stream().map(CDAUtils::readTelecom).collect(Collectors.toList()) : null)
                    .setName(relativeName != null ? CDAUtils.readName(relativeName) : null)
                    .setRelation(relation != null ? relation.getCode().toString() : null)
                    .setNote(note != null ? note.getContent().get(0).toString() : null);

        }).collect(Collectors.toList());
        fskData.setRelatives(relatives);
    }
}
