package dk.lansabex.nsp.cdagenerator.maternity;

import java.util.List;

/**
 * A postal address as ADGenerator writes it: street lines, postal code, city and country. Every
 * field may be null; ADGenerator writes a null part as an "NI" null flavour.
 */
public class Address {
    private final List<String> addressLines;
    private final String postalCode;
    private final String city;
    private final String country;

    /**
     * The list is kept as passed, not copied, so a caller changing it afterwards changes this
     * address too.
     */
    public Address(List<String> addressLines, String postalCode, String city, String country) {
        this.addressLines = addressLines;
        this.postalCode = postalCode;
        this.city = city;
        this.country = country;
    }

    public List<String> getAddressLines() {
        return addressLines;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }
}
