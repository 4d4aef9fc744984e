/*
 * Builds the HL7 CDA (POCD_HD000040) objects for maternity documents on one ObjectFactory: the
 * document header, record target, performer, location, custodian, organization, sections and
 * several data types. The constructor wires up small per-type generators. They all share the same
 * factory and a single TimeFormatter built from the given formats and zone. The accessor methods
 * hand those same instances to callers, so every part of a document is built the same way.
 * Builders add the fixed class, mood and type codes and delegate value formatting to the
 * sub-generators, and each call returns a new object tree for the caller to attach.
 */
package dk.lansabex.nsp.cdagenerator.maternity.common;

import dk.lansabex.nsp.cdagenerator.maternity.Address;
import dk.lansabex.nsp.cdagenerator.maternity.Location;
import dk.lansabex.nsp.cdagenerator.maternity.Name;
import dk.lansabex.nsp.cdagenerator.maternity.Performer;
import dk.lansabex.nsp.cdagenerator.maternity.gcp.RequestStatus;

import java.math.BigInteger;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Collections;
import java.util.List;

import org.hl7.v3.BN;
import org.hl7.v3.CD;
import org.hl7.v3.CE;
import org.hl7.v3.ClinicalDocument;
import org.hl7.v3.ED;
import org.hl7.v3.II;
import org.hl7.v3.INT;
import org.hl7.v3.ObjectFactory;
import org.hl7.v3.PN;
import org.hl7.v3.POCDMT000040AssignedCustodian;
import org.hl7.v3.POCDMT000040AssignedEntity;
import org.hl7.v3.POCDMT000040Custodian;
import org.hl7.v3.POCDMT000040CustodianOrganization;
import org.hl7.v3.POCDMT000040InfrastructureRootTypeId;
import org.hl7.v3.POCDMT000040Organization;
import org.hl7.v3.POCDMT000040Participant2;
import org.hl7.v3.POCDMT000040ParticipantRole;
import org.hl7.v3.POCDMT000040Patient;
import org.hl7.v3.POCDMT000040PatientRole;
import org.hl7.v3.POCDMT000040Performer2;
import org.hl7.v3.POCDMT000040Person;
import org.hl7.v3.POCDMT000040PlayingEntity;
import org.hl7.v3.POCDMT000040RecordTarget;
import org.hl7.v3.POCDMT000040Section;
import org.hl7.v3.POCDMT000040StructuredBody;
import org.hl7.v3.ST;
import org.hl7.v3.StatusCode;
import org.hl7.v3.StrucDocText;
import org.hl7.v3.TS;

public class ClinicalDocumentGenerator {

    /**
     * Shared factory for every HL7 object built here; it is also passed to each sub-generator.
     */
    private final ObjectFactory o;
    private final TimeFormatter timeFormatter;
    private final DocumentationOfGenerator documentationOfGenerator;
    private final CodeGenerator codeGenerator;
    private final IIGenerator IIGenerator;
    private final IVLTGenerator IVLTGenerator;
    private final NumberGenerator numberGenerator;
    private final PQGenerator PQGenerator;
    private final TELGenerator TELGenerator;
    private final AuthorGenerator authorGenerator;
    private final ONGenerator ONGenerator;
    private final PNGenerator PNGenerator;
    private final ADGenerator ADGenerator;
    private final OrganizationGenerator organizationGenerator;
    /**
     * The constructor replaces these three initial values with its arguments and hands the same
     * values to TimeFormatter, which does the actual date formatting.
     */
    String dateTimeFormat = "yyyyMMddHHmmssZ";
    String dateFormat = "yyyyMMdd";
    ZoneId zoneId = ZoneId.of("Europe/Copenhagen");

    /**
     * Builds the leaf generators first and then the composite ones (organization, author,
     * documentationOf), which take them as arguments. As a result every generator reuses the same
     * II, ON, AD, TEL, code and time instances instead of creating its own.
     */
    public ClinicalDocumentGenerator(ObjectFactory o,
                                     String dateTimeFormat,
                                     String dateFormat,
                                     ZoneId zoneId) {
        this.o = o;
        this.dateTimeFormat = dateTimeFormat;
        this.dateFormat = dateFormat;
        this.zoneId = zoneId;

        this.IIGenerator = new IIGenerator(o);
        this.timeFormatter = new TimeFormatter(o, dateTimeFormat, dateFormat, zoneId);
        this.codeGenerator = new CodeGenerator(o);
        this.IVLTGenerator = new IVLTGenerator(o, timeFormatter);
        this.numberGenerator = new NumberGenerator(o);
        this.PQGenerator = new PQGenerator(o);
        this.TELGenerator = new TELGenerator(o);
        this.ONGenerator = new ONGenerator(o);
        this.PNGenerator = new PNGenerator(o);
        this.ADGenerator = new ADGenerator(o);
        this.organizationGenerator = new OrganizationGenerator(o, IIGenerator, ONGenerator, ADGenerator, TELGenerator);
        this.authorGenerator = new AuthorGenerator(o, IIGenerator, timeFormatter, TELGenerator, ONGenerator, PNGenerator, ADGenerator);
        this.documentationOfGenerator = new DocumentationOfGenerator(o, codeGenerator, IIGenerator, IVLTGenerator);
    }

    /**
     * Builds the header: realm DK, CDA type id, the document id under the MedCom OID, title,
     * creation time, normal confidentiality and Danish language. A null title becomes a
     * null-flavored ST through createText, and a null creation time falls back to the current
     * local time. Status is set only when given. versionNumber and setId are set only together,
     * when a version is given, and setId reuses documentId: version 2 of document "abc" gets an id
     * and a setId both built from "abc" and versionNumber 2.
     */
    public ClinicalDocument createDocument(String documentId, String title, LocalDateTime createdDateTime, RequestStatus statusCodeCode, Integer version) {
        ClinicalDocument doc = o.createClinicalDocument();
        StatusCode realmCode = o.createStatusCode();
        realmCode.setCode("DK");
        doc.getRealmCodes().add(realmCode);
        doc.setTypeId(createTypeId(OID.HL7_REGISTEREDE_RMIMS, "POCD_HD000040"));
        doc.setId(IIGenerator.createId(OID.ISO_MEMBERBODY_DK_MEDCOM, documentId, "MedCom"));
        doc.setTitle(createText(title));
        doc.setEffectiveTime(createTimestamp(createdDateTime != null ? createdDateTime : LocalDateTime.now()));
        doc.setConfidentialityCode(createCode("N", OID.CONFIDENTIALITYCODE));
        // The single-argument createCode overload returns a StatusCode, not a CE, and that is what
        // the language code is set to.
        doc.setLanguageCode(createCode("da-DK"));

        if (statusCodeCode != null) {
            StatusCode statusCode = o.createStatusCode();
            statusCode.setCode(statusCodeCode.getCode());
            doc.setStatusCode(statusCode);
        }

        if (version != null) {
            INT versionNumber = o.createINT();
            versionNumber.setValue(BigInteger.valueOf(version));
            doc.setVersionNumber(versionNumber);
            doc.setSetId(IIGenerator.createId(documentId));
        }

        return doc;
    }

    /**
     * This and the accessors below return the instances created in the constructor, not new ones,
     * so objects built through them use the same factory and time settings as this class.
     */
    public DocumentationOfGenerator documentationOf() {
        return documentationOfGenerator;
    }

    public IIGenerator II() {
        return IIGenerator;
    }

    public PQGenerator PQ() {
        return PQGenerator;
    }

    public IVLTGenerator IVLTS() {
        return IVLTGenerator;
    }

    public NumberGenerator INT() {
        return numberGenerator;
    }

    public CodeGenerator code() {
        return codeGenerator;
    }

    public AuthorGenerator author() {
        return authorGenerator;
    }

    public PNGenerator PN() {
        return PNGenerator;
    }

    public ADGenerator AD() {
        return ADGenerator;
    }

    public TELGenerator TEL() {
        return TELGenerator;
    }

    public OrganizationGenerator organization() {
        return organizationGenerator;
    }


    /**
     * Delegates to IIGenerator; used in this class to build the template id lists.
     */
    public List<II> createIIs(String... iis) {
        return IIGenerator.createIIs(iis);
    }

    /**
     * Built with the constructor rather than the factory; root and extension are stored exactly as
     * given.
     */
    public POCDMT000040InfrastructureRootTypeId createTypeId(String root, String extension) {
        POCDMT000040InfrastructureRootTypeId typeId = new POCDMT000040InfrastructureRootTypeId();
        typeId.setRoot(root);
        typeId.setExtension(extension);
        return typeId;
    }

    /**
     * Same BigInteger conversion that createDocument applies to its version argument, for callers
     * that set the version number separately.
     */
    public INT createVersionNumber(int version) {
        INT versionNumber = o.createINT();
        versionNumber.setValue(BigInteger.valueOf(version));
        return versionNumber;
    }

    /**
     * Non-null text is added as content. A null gives an ST with no content and only the
     * NO_INFORMATION null flavor, so the caller always gets an ST to set.
     */
    public ST createText(String text) {
        ST st = o.createST();
        if (text != null) {
            st.getContent().add(text);
        } else {
            st.getNullFlavors().add(NullFlavor.NO_INFORMATION.getCode());
        }
        return st;
    }

    public StatusCode createStatusCode(String code) {
        StatusCode statusCode = new StatusCode();
        statusCode.setCode(code);
        return statusCode;
    }

    /**
     * Same null handling as createText: a null Boolean becomes a BN carrying only the
     * NO_INFORMATION null flavor.
     */
    public BN createBoolean(Boolean value) {
        BN bn = o.createBN();
        if (value != null) {
            bn.setValue(value);
        } else {
            bn.getNullFlavors().add(NullFlavor.NO_INFORMATION.getCode());
        }
        return bn;
    }

    /**
     * Mirrors createText for the ED type, including the null-flavor case.
     */
    public ED createED(String text) {
        ED ed = o.createED();
        if (text != null) {
            ed.getContent().add(text);
        } else {
            ed.getNullFlavors().add(NullFlavor.NO_INFORMATION.getCode());
        }
        return ed;
    }

    /**
     * Returns a section already marked as a document section in event mood with a default
     * narrative; title, code and entries are left to the caller.
     */
    public POCDMT000040Section createSection() {
        POCDMT000040Section section = o.createPOCDMT000040Section();
        section.getClassCodes().add("DOCSECT");
        section.getMoodCodes().add("EVN");

        StrucDocText text = createStrucDocText("TODO: Add narrative text");
        section.setText(text);
        return section;
    }

    public StrucDocText createStrucDocText(String text) {
        StrucDocText strucDocText = o.createStrucDocText();
        strucDocText.getContent().add(text);
        return strucDocText;
    }

    /**
     * Takes no input and always builds the same custodian organization with a fixed id, name,
     * address and work-place telephone. Each call creates new objects, so custodians are never
     * shared between documents.
     */
    public POCDMT000040Custodian createCustodian() {
        POCDMT000040Custodian custodian = o.createPOCDMT000040Custodian();
        POCDMT000040AssignedCustodian assignedCustodian = o.createPOCDMT000040AssignedCustodian();
        POCDMT000040CustodianOrganization custodianOrganisation = o.createPOCDMT000040CustodianOrganization();
        II id = o.createII();
        id.setRoot("1.2.208.176");
        id.setExtension("NI");
        custodianOrganisation.getIds().add(id);
        custodianOrganisation.setName(ONGenerator.createOrganisationName("Sundhedsdatastyrelsen"));
        custodianOrganisation.setAddr(ADGenerator.createAddress(Collections.singletonList("Eksempelvej 1"), "0000", "Eksempelby", "Danmark"));
        custodianOrganisation.setTelecom(TELGenerator.telephone("00000000", Collections.singletonList("WP")));
        assignedCustodian.setRepresentedCustodianOrganization(custodianOrganisation);
        custodian.setAssignedCustodian(assignedCustodian);
        return custodian;
    }

    /**
     * Every organization gets the two fixed template ids. The SOR id and the name are added only
     * for non-empty strings, with idSource as the id's assigning authority. The address is added
     * unconditionally, so all-null address parts still produce an addr element in whatever form
     * ADGenerator builds it.
     */
    public POCDMT000040Organization createOrganization(String id, String idSource, String name, List<String> addressLines, String postalCode, String city, String country) {
        POCDMT000040Organization organization = o.createPOCDMT000040Organization();

        organization.getTemplateIds().addAll(createIIs("1.2.208.184.2.10.17", "1.2.208.184.2.10.20"));
        if (id != null && !id.isEmpty()) {
            organization.getIds().add(IIGenerator.createId(OID.SOR, id, idSource));
        }

        if (name != null && !name.isEmpty()) {
            organization.getNames().add(ONGenerator.createOrganisationName(name));
        }
        organization.getAddrs().add(ADGenerator.createAddress(addressLines, postalCode, city, country));
        return organization;
    }

    /**
     * Requires a non-null location, because its getters are called directly. Wraps the location as
     * a LOC participant with an SDLOC role and a fixed location code.
     */
    public POCDMT000040Participant2 createLocation(Location location) {
        POCDMT000040Participant2 participant = o.createPOCDMT000040Participant2();
        participant.getTypeCodes().add("LOC");

        POCDMT000040ParticipantRole role = new POCDMT000040ParticipantRole();
        role.getClassCodes().add("SDLOC");

        participant.setParticipantRole(role);
        role.setCode(createCode("1160-1", "2.16.840.1.113883.6.259", "Location"));
        // The organization name is carried as a PN on the playing entity; without a name no
        // playing entity is set.
        if (location.getOrgName() != null) {
            POCDMT000040PlayingEntity entity = o.createPOCDMT000040PlayingEntity();
            PN pn = o.createPN();
            pn.getContent().add(location.getOrgName());
            entity.getNames().add(pn);
            role.setPlayingEntity(entity);
        }

        if (location.getAddress() != null) {
            Address address = location.getAddress();
            role.getAddrs().add(ADGenerator.createAddress(address.getAddressLines(), address.getPostalCode(), address.getCity(), address.getCountry()));
        }
        if (location.getTelephoneNumber() != null) {
            // Location telecoms pass null as their use list, unlike createPerformer, which passes
            // each contact's own use.
            role.getTelecoms().add(TELGenerator.telephone(location.getTelephoneNumber().getValue(), null));
        }
        if (location.getFaxNumber() != null) {
            role.getTelecoms().add(TELGenerator.fax(location.getFaxNumber().getValue(), null));
        }
        if (location.getEmailAddress() != null) {
            role.getTelecoms().add(TELGenerator.email(location.getEmailAddress().getValue(), null));
        }

        participant.setParticipantRole(role);
        return participant;
    }


    /**
     * A null performer gives a performer element carrying only the NO_INFORMATION null flavor.
     * Otherwise the assigned entity gets an id with the NA null flavor, a person only when a name
     * is present, telecoms for whichever contacts exist, and always a represented organization.
     */
    public POCDMT000040Performer2 createPerformer(Performer p) {
        POCDMT000040Performer2 performer = o.createPOCDMT000040Performer2();
        if (p != null) {
            POCDMT000040AssignedEntity assignedEntity = o.createPOCDMT000040AssignedEntity();
            II id = o.createII();
            id.getNullFlavors().add("NA");
            assignedEntity.getIds().add(id);

            Name n = p.getName();
            if (n != null) {
                POCDMT000040Person person = o.createPOCDMT000040Person();
                person.getNames().add(PNGenerator.createPersonName(n));
                assignedEntity.setAssignedPerson(person);
            }

            Address address = p.getAddress();
            // The organization is built even when identifier, name and address are all null. "SOR"
            // is passed as the id source only alongside an identifier, and a missing address turns
            // into null for each address part.
            POCDMT000040Organization organization = createOrganization(
                    p.getIdentifier(),
                    p.getIdentifier() != null ? "SOR" : null,
                    p.getOrgName(),
                    address != null ? address.getAddressLines() : null,
                    address != null ? address.getPostalCode() : null,
                    address != null ? address.getCity() : null,
                    address != null ? address.getCountry() : null
            );
            if (p.getTelephoneNumber() != null) {
                assignedEntity.getTelecoms().add(TELGenerator.telephone(p.getTelephoneNumber().getValue(), Collections.singletonList(p.getTelephoneNumber().getUse())));
            }
            if (p.getFaxNumber() != null) {
                assignedEntity.getTelecoms().add(TELGenerator.fax(p.getFaxNumber().getValue(), Collections.singletonList(p.getFaxNumber().getUse())));
            }
            if (p.getEmailAddress() != null) {
                assignedEntity.getTelecoms().add(TELGenerator.email(p.getEmailAddress().getValue(), Collections.singletonList(p.getEmailAddress().getUse())));
            }
            assignedEntity.setRepresentedOrganization(organization);

            performer.setAssignedEntity(assignedEntity);

        } else {
            performer.getNullFlavors().add(NullFlavor.NO_INFORMATION.getCode());
        }



        return performer;
    }

    /**
     * Wraps the patient in an RCT record target with context control OP. The CPR id is added even
     * when personIdentifier is null, leaving that case to IIGenerator.
     */
    public POCDMT000040RecordTarget createRecordTarget(String personIdentifier, Name patientName, Address patientAddress) {
        POCDMT000040RecordTarget recordTarget = o.createPOCDMT000040RecordTarget();
        recordTarget.getTypeCodes().add("RCT");
        recordTarget.setContextControlCode("OP");

        POCDMT000040PatientRole patientRole = o.createPOCDMT000040PatientRole();
        patientRole.getClassCodes().add("PAT");
        patientRole.getIds().add(IIGenerator.createId(OID.CPR, personIdentifier, "CPR"));

        // Name, birth time and gender are set only when a name is given; TimeFormatter derives the
        // birth time from the identifier.
        if (patientName != null) {
            PN personName = PNGenerator.createPersonName(patientName);
            POCDMT000040Patient patient = o.createPOCDMT000040Patient();
            patient.getClassCodes().add("PSN");
            patient.setDeterminerCode("INSTANCE");
            patient.getNames().add(personName);
            patient.setBirthTime(timeFormatter.createBirthTimeFromIdentifier(personIdentifier));
            if (personIdentifier != null && personIdentifier.length() == 10) {
                // The last digit of a CPR number is odd for men and even for women
                boolean male = "13579".contains(personIdentifier.substring(9));
                // Only identifiers of exactly 10 characters get a gender, decided by the last
                // character alone. Anything that is not one of those odd digits, including a
                // letter, yields F: an identifier ending in 4 gives F and one ending in 7 gives M.
                CE genderCode = createCode(male ? "M" : "F", OID.ADMINISTRATIVE_GENDER);
                patient.setAdministrativeGenderCode(genderCode);
            }
            patientRole.setPatient(patient);
        }
        if (patientAddress != null) {
            // The fifth argument marks this as a home ("H") address.
            patientRole.getAddrs().add(
                     ADGenerator.createAddress(patientAddress.getAddressLines(), patientAddress.getPostalCode(), patientAddress.getCity(), patientAddress.getCountry(), "H")
            );
        }

        recordTarget.setPatientRole(patientRole);

        return recordTarget;
    }

    /**
     * Uses the shared TimeFormatter, so the format and zone given to the constructor apply.
     */
    public TS createTimestamp(LocalDateTime timestamp) {
        return timeFormatter.createTimestamp(timestamp);
    }

    public CE createCode(String code, String codeSystem, String displayName) {
        return codeGenerator.createCECode(code, codeSystem, displayName);
    }

    /**
     * Same as the three-argument form but with no display name.
     */
    public CE createCode(String code, String codeSystem) {
        return codeGenerator.createCECode(code, codeSystem, null);
    }

    /**
     * Unlike the other createCode overloads, this returns a StatusCode, not a CE.
     */
    public StatusCode createCode(String code) {
        return codeGenerator.createStatusCode(code);
    }

    /**
     * A null code yields a CD with only the NO_INFORMATION null flavor instead of a SNOMED CT
     * code.
     */
    public CD createSnomedCode(String code, String displayName) {
        return codeGenerator.createSnomedCode(code, displayName);
    }

    /**
     * Builds a CD holding only the given null flavor, with no code or code system.
     */
    public CD createSnomedCode(NullFlavor nullFlavor) {
        return codeGenerator.createSnomedCode(nullFlavor);
    }

    /**
     * Returns an empty body marked DOCBODY in event mood; sections are added by the caller.
     */
    public POCDMT000040StructuredBody createStructuredBody() {
        POCDMT000040StructuredBody structuredBody = new POCDMT000040StructuredBody();
        structuredBody.getClassCodes().add("DOCBODY");
        structuredBody.getMoodCodes().add("EVN");
        return structuredBody;
    }

}
