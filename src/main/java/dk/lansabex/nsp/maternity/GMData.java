/*
 * Holds values read back from a document as mutable beans. The base fields are set either all at
 * once by the three-argument constructor or one by one through setters after the empty one. The
 * nested classes are filled step by step through setters and add methods. Their equals and
 * hashCode compare field by field, so data read from two separate documents can be compared by
 * value.
 */
package dk.lansabex.nsp.maternity;

import dk.lansabex.nsp.cdagenerator.maternity.Name;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Base of the parsed maternity documents: the document id, its version and the author's SOR code,
 * plus the performer, location and address types that GMParser fills.
 */
public class GMData {
    private String documentId;
    private Integer versionNumber;
    private String authorSor;

    /**
     * Leaves all three fields null until the setters run.
     */
    public GMData() {
    }

    public GMData(String documentId, Integer versionNumber, String authorSor) {
        this.documentId = documentId;
        this.versionNumber = versionNumber;
        this.authorSor = authorSor;
    }

    public String getDocumentId() {
        return documentId;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public Integer getVersionNumber() {
        return versionNumber;
    }

    public void setVersionNumber(Integer versionNumber) {
        this.versionNumber = versionNumber;
    }

    public String getAuthorSor() {
        return authorSor;
    }

    public void setAuthorSor(String authorSor) {
        this.authorSor = authorSor;
    }

    /**
     * A performing person and organisation. Telecoms are kept in the order they are added.
     */
    public static class Performer {
        /**
         * This is the generator's Name class, whose equals compares first, middle and last name.
         * Two performers therefore match only when all three name parts match.
         */
        private Name name;
        private String sorCode;
        private String orgName;
        /**
         * Address here is the nested GMData.Address, not the generator's Address, because the
         * nested class shadows it inside GMData.
         */
        private Address address;
        /**
         * The list is created empty and never replaced, so it is never null. getTelecoms hands out
         * this same list, so anything a caller adds to it changes the performer.
         */
        private final List<Telecom> telecoms = new ArrayList<>();

        public Name getName() {
            return name;
        }

        public void setName(Name name) {
            this.name = name;
        }

        public String getSorCode() {
            return sorCode;
        }

        public void setSorCode(String sorCode) {
            this.sorCode = sorCode;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public Address getAddress() {
            return address;
        }

        public void setAddress(Address address) {
            this.address = address;
        }

        public List<Telecom> getTelecoms() {
            return telecoms;
        }

        public void addTelecom(Telecom telecom) {
            telecoms.add(telecom);
        }

        /**
         * The telecom list is compared element by element in order. The same two telecoms added in
         * the opposite order make the performers unequal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Performer performer = (Performer) o;
            return Objects.equals(name, performer.name) &&
                    Objects.equals(sorCode, performer.sorCode) &&
                    Objects.equals(orgName, performer.orgName) &&
                    Objects.equals(address, performer.address) &&
                    Objects.equals(telecoms, performer.telecoms);
        }

        @Override
        public int hashCode() {
            // The hash uses the same five fields as equals, and they are mutable. A Performer
            // changed after it was put into a hash-based set or map is no longer found under its
            // new hash.
            return Objects.hash(name, sorCode, orgName, address, telecoms);
        }
    }

    /**
     * Only the name and the address take part in equality.
     */
    public static class Location {
        private String name;
        private Address address;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Address getAddress() {
            return address;
        }

        public void setAddress(Address address) {
            this.address = address;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Location location = (Location) o;
            return Objects.equals(name, location.name) &&
                    Objects.equals(address, location.address);
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, address);
        }
    }

    /**
     * Street address lines are kept in the order they are added.
     */
    public static class Address {
        /**
         * Created empty and never replaced. The order lines are added in is the order compared in
         * equals.
         */
        private final List<String> streetAddressLines = new ArrayList<>();
        private String postalCode;
        private String city;
        private String country;

        public List<String> getStreetAddressLines() {
            return streetAddressLines;
        }

        public void addStreetAddressLine(String streetAddressLine) {
            streetAddressLines.add(streetAddressLine);
        }

        public String getPostalCode() {
            return postalCode;
        }

        public void setPostalCode(String postalCode) {
            this.postalCode = postalCode;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Address address = (Address) o;
            // The street line lists must hold equal lines in the same order, and a null postal
            // code, city or country equals only another null.
            return Objects.equals(streetAddressLines, address.streetAddressLines) &&
                    Objects.equals(postalCode, address.postalCode) &&
                    Objects.equals(city, address.city) &&
                    Objects.equals(country, address.country);
        }

        @Override
        public int hashCode() {
            return Objects.hash(streetAddressLines, postalCode, city, country);
        }
    }

    /**
     * A telecom value as written in the document (for example "tel:12345678") and its use code.
     */
    public static class Telecom {
        /**
         * The value is kept as written, scheme prefix included, so "tel:12345678" and "12345678"
         * are different telecoms.
         */
        private String value;
        private String use;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getUse() {
            return use;
        }

        public void setUse(String use) {
            this.use = use;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Telecom telecom = (Telecom) o;
            return Objects.equals(value, telecom.value) &&
                    Objects.equals(use, telecom.use);
        }

        @Override
        public int hashCode() {
            return Objects.hash(value, use);
        }
    }
}
