package dk.lansabex.nsp.cdagenerator.maternity;

/**
 * Where an activity takes place. Every field may be null, and the constructor does no checks.
 * ClinicalDocumentGenerator.createLocation writes only the parts that are present.
 */
public class Location {
    private final String orgName;
    private final Address address;
    private final TelecomAddress telephoneNumber;
    private final TelecomAddress faxNumber;
    private final TelecomAddress emailAddress;

    /**
     * Telephone, fax and email share one type, so the compiler does not catch them passed in the
     * wrong order.
     */
    public Location(String orgName, Address address, TelecomAddress telephoneNumber, TelecomAddress faxNumber, TelecomAddress emailAddress) {
        this.orgName = orgName;
        // The address is kept by reference, not copied.
        this.address = address;
        this.telephoneNumber = telephoneNumber;
        this.faxNumber = faxNumber;
        this.emailAddress = emailAddress;
    }

    public String getOrgName() {
        return orgName;
    }

    public Address getAddress() {
        return address;
    }

    public TelecomAddress getTelephoneNumber() {
        return telephoneNumber;
    }

    public TelecomAddress getFaxNumber() {
        return faxNumber;
    }

    public TelecomAddress getEmailAddress() {
        return emailAddress;
    }
}
