/*
 * Mutable holder for one person's data: patient identifier, names, permanent and temporary
 * addresses with validity times, telecoms, general practitioner details and relatives. It does no
 * parsing or checking and only stores what callers set, reusing CDAUtils holder types for
 * addresses, telecoms and relative names. Most setters return this for chaining, but setPatientID,
 * setFamilyName, setAddress and addGivenName return void and break a chain.
 */
package dk.lansabex.nsp.maternity;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

public class FSKData {


    /**
     * Stays null until set; there is no setter for given names as a list, only addGivenName.
     */
    private String patientID = null;
    /**
     * Created empty with the object and returned live by getGivenNames, so callers that change the
     * returned list change this object.
     */
    private final List<String> givenNames = new ArrayList<>();
    private String familyName = null;
    private CDAUtils.CDAAddress address;
    private CDAUtils.CDAAddress temporaryAddress;
    /**
     * Unlike givenNames, this and the other list fields stay null until a setter stores a list;
     * the reference is kept as given, not copied.
     */
    private List<CDAUtils.CDATelecom> telecoms;
    /**
     * Paired with temporaryAddresValidTo to bound temporaryAddress; nothing here checks that from
     * precedes to or that an address is set.
     */
    private OffsetDateTime temporaryAddresValidFrom;
    private OffsetDateTime temporaryAddresValidTo;
    private String generalPractitionerIdentifier;
    private String generalPractitionerName;
    private CDAUtils.CDAAddress generalPractitionerAddress;
    private List<CDAUtils.CDATelecom> generalPractitionerTelecom;
    private List<Relative> relatives;


    public void setPatientID(String patientID) {
        this.patientID = patientID;
    }

    public String getPatientID() {
        return patientID;
    }

    public List<String> getGivenNames() {
        return givenNames;
    }

    /**
     * Adds the value as given, with no blank filtering, unlike CDAName.addGivenName, so null or
     * blank names end up in the list.
     */
    public void addGivenName(String givenName) {
        givenNames.add(givenName);
    }

    public String getFamilyName() {
        return familyName;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public List<CDAUtils.CDATelecom> getTelecoms() {
        return telecoms;
    }

    public FSKData setTelecoms(List<CDAUtils.CDATelecom> telecoms) {
        this.telecoms = telecoms;
        return this;
    }

    public void setAddress(CDAUtils.CDAAddress cdaAddress) {
        this.address = cdaAddress;
    }

    public CDAUtils.CDAAddress getAddress() {
        return address;
    }
    public CDAUtils.CDAAddress getTemporaryAddress() {
        return temporaryAddress;
    }

    public FSKData setTemporaryAddress(CDAUtils.CDAAddress temporaryAddress) {
        this.temporaryAddress = temporaryAddress;
        return this;
    }

    public OffsetDateTime getTemporaryAddresValidFrom() {
        return temporaryAddresValidFrom;
    }

    public FSKData setTemporaryAddresValidFrom(OffsetDateTime temporaryAddresValidFrom) {
        this.temporaryAddresValidFrom = temporaryAddresValidFrom;
        return this;
    }

    public OffsetDateTime getTemporaryAddresValidTo() {
        return temporaryAddresValidTo;
    }

    public FSKData setTemporaryAddresValidTo(OffsetDateTime temporaryAddresValidTo) {
        this.temporaryAddresValidTo = temporaryAddresValidTo;
        return this;
    }

    public String getGeneralPractitionerIdentifier() {
        return generalPractitionerIdentifier;
    }

    public FSKData setGeneralPractitionerIdentifier(String generalPractitionerIdentifier) {
        this.generalPractitionerIdentifier = generalPractitionerIdentifier;
        return this;
    }

    public CDAUtils.CDAAddress getGeneralPractitionerAddress() {
        return generalPractitionerAddress;
    }

    public FSKData setGeneralPractitionerAddress(CDAUtils.CDAAddress generalPractitionerAddress) {
        this.generalPractitionerAddress = generalPractitionerAddress;
        return this;
    }

    public String getGeneralPractitionerName() {
        return generalPractitionerName;
    }

    public FSKData setGeneralPractitionerName(String generalPractitionerName) {
        this.generalPractitionerName = generalPractitionerName;
        return this;
    }

    public List<CDAUtils.CDATelecom> getGeneralPractitionerTelecom() {
        return generalPractitionerTelecom;
    }

    public FSKData setGeneralPractitionerTelecom(List<CDAUtils.CDATelecom> generalPractitionerTelecom) {
        this.generalPractitionerTelecom = generalPractitionerTelecom;
        return this;
    }

    public List<Relative> getRelatives() {
        return relatives;
    }

    public FSKData setRelatives(List<Relative> relatives) {
        this.relatives = relatives;
        return this;
    }

    /**
     * One relative of the person: a parsed CDAName, telecoms, and free-text note and relation,
     * each stored as given, with every setter returning this for chaining.
     */
    public static class Relative {

        /**
         * May hold a CDAName whose given-name list is empty and whose family name is null when the
         * source name had no usable parts.
         */
        private CDAUtils.CDAName name;
        private List<CDAUtils.CDATelecom> telecoms;
        private String note;
        private String relation;

        public CDAUtils.CDAName getName() {
            return name;
        }

        public Relative setName(CDAUtils.CDAName name) {
            this.name = name;
            return this;
        }

        public List<CDAUtils.CDATelecom> getTelecoms() {
            return telecoms;
        }

        public Relative setTelecoms(List<CDAUtils.CDATelecom> telecoms) {
            this.telecoms = telecoms;
            return this;
        }

        public String getNote() {
            return note;
        }

        public Relative setNote(String note) {
            this.note = note;
            return this;
        }

        public String getRelation() {
            return relation;
        }

        public Relative setRelation(String relation) {
            this.relation = relation;
            return this;
        }
    }
}
