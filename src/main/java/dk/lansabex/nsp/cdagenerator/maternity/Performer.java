/*
 * Holds a performer's name, identifier, identifier type, organisation name, postal address and
 * three telecom contacts in final fields that only the constructor sets. AuthorGenerator reads it
 * to fill a CDA author's assigned person and represented organisation. The constructor stores
 * every argument as given, with no null checks, and later readers decide how a missing value is
 * shown.
 */
package dk.lansabex.nsp.cdagenerator.maternity;

public class Performer {
    private final Name name;
    private final String identifier;
    private final String identifierType;
    private final String orgName;
    private final Address address;
    /**
     * Each of the three telecom contacts may be null; AuthorGenerator then leaves that entry out,
     * and puts a single not-applicable placeholder in the list only when all three are null.
     */
    private final TelecomAddress telephoneNumber;
    private final TelecomAddress faxNumber;
    private final TelecomAddress emailAddress;

    public Performer(Name name, String identifier, String identifierType, String orgName, Address address, TelecomAddress telephoneNumber, TelecomAddress faxNumber, TelecomAddress emailAddress) {
        this.name = name;
        this.identifier = identifier;
        this.identifierType = identifierType;
        this.orgName = orgName;
        this.address = address;
        this.telephoneNumber = telephoneNumber;
        this.faxNumber = faxNumber;
        this.emailAddress = emailAddress;
    }

    public Name getName() {
        return name;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getIdentifierType() {return identifierType; }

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
