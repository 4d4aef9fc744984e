/*
 * Builds HL7 v3 AD address elements through the supplied ObjectFactory. The parts are appended in
 * a fixed order: street lines, postal code, city, country. A null part is never dropped; it
 * becomes an element carrying the NI null flavour instead. The four-argument and Address overloads
 * forward to the five-argument method with use WP. createNullFlavor gives an empty address flagged
 * NA, which AuthorGenerator uses when a performer has no address.
 */
package dk.lansabex.nsp.cdagenerator.maternity.common;

import dk.lansabex.nsp.cdagenerator.maternity.Address;

import java.util.List;

import org.hl7.v3.AD;
import org.hl7.v3.AdxpCity;
import org.hl7.v3.AdxpCountry;
import org.hl7.v3.AdxpPostalCode;
import org.hl7.v3.AdxpStreetAddressLine;
import org.hl7.v3.ObjectFactory;

public class ADGenerator {
    private final ObjectFactory objectFactory;

    public ADGenerator(final ObjectFactory objectFactory) {
        this.objectFactory = objectFactory;
    }

    public AD createAddress(final List<String> addressLines,
                            final String postalCode,
                            final String city,
                            final String country) {
        // Callers that give no use code get WP; calling the five-argument form with a null use
        // leaves the use list empty instead.
        return createAddress(addressLines, postalCode, city, country, "WP");
    }

    public AD createAddress(final List<String> addressLines,
                            final String postalCode,
                            final String city,
                            final String country,
                            final String use) {
        final AD address = objectFactory.createAD();
        // Setting isNotOrdered to false marks the sequence of parts as meaningful, which matches
        // the fixed order in which they are appended below.
        address.setIsNotOrdered(false);
        // A non-null list yields one street-line element per entry, so an empty list yields no
        // street line at all; only a null list gets the single NI placeholder line.
        if (addressLines != null) {
            for (String addressLine : addressLines) {
                final AdxpStreetAddressLine adxpStreetAddressLine = objectFactory.createAdxpStreetAddressLine();
                adxpStreetAddressLine.getContent().add(addressLine);
                address.getContent().add(objectFactory.createADStreetAddressLine(adxpStreetAddressLine));
            }
        } else {
            final AdxpStreetAddressLine adxpStreetAddressLine = objectFactory.createAdxpStreetAddressLine();
            adxpStreetAddressLine.getNullFlavors().add("NI");
            address.getContent().add(objectFactory.createADStreetAddressLine(adxpStreetAddressLine));
        }
        final AdxpPostalCode adxpPostalCode = objectFactory.createAdxpPostalCode();
        if (postalCode != null) {
            adxpPostalCode.getContent().add(postalCode);
        } else {
            adxpPostalCode.getNullFlavors().add("NI");
        }
        address.getContent().add(objectFactory.createADPostalCode(adxpPostalCode));
        final AdxpCity adxpCity = objectFactory.createAdxpCity();
        if (city != null) {
            adxpCity.getContent().add(city);
        } else {
            adxpCity.getNullFlavors().add("NI");
        }
        address.getContent().add(objectFactory.createADCity(adxpCity));
        final AdxpCountry adxpCountry = objectFactory.createAdxpCountry();
        if (country != null) {
            adxpCountry.getContent().add(country);
        } else {
            adxpCountry.getNullFlavors().add("NI");
        }
        address.getContent().add(objectFactory.createADCountry(adxpCountry));
        // A null use adds nothing, rather than a null entry in the use list.
        if (use != null) {
            address.getUses().add(use);
        }
        return address;
    }

    public AD createAddress(final Address address) {
        // This dereferences address, so a null argument throws NullPointerException;
        // AuthorGenerator checks for null before calling.
        return createAddress(address.getAddressLines(), address.getPostalCode(), address.getCity(), address.getCountry());
    }

    public AD createNullFlavor() {
        final AD cdaAddress = objectFactory.createAD();
        cdaAddress.getNullFlavors().add("NA");
        return cdaAddress;
    }
}
