/*
 * Reads HL7 CDA data types (person names, organisation names, telecoms, addresses and timestamps)
 * out of JAXB objects into small holder classes or java.time values. Name and address readers walk
 * the mixed content list, act only on JAXBElement entries, switch on the element's local name and
 * take the first content item of each part. Holders drop blank strings through hasContent, so
 * repeated parts either accumulate (given names, address lines) or let the last non-blank value
 * win. Timestamps follow the HL7 yyyyMMddHHmmss layout with an optional offset, and a missing
 * offset is resolved in the Europe/Copenhagen zone.
 */
package dk.lansabex.nsp.maternity;

import java.io.Serializable;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoField;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;

import org.hl7.v3.AD;
import org.hl7.v3.AdxpCity;
import org.hl7.v3.AdxpCountry;
import org.hl7.v3.AdxpPostalCode;
import org.hl7.v3.AdxpStreetAddressLine;
import org.hl7.v3.ENXP;
import org.hl7.v3.EnFamily;
import org.hl7.v3.EnGiven;
import org.hl7.v3.EnPrefix;
import org.hl7.v3.EnSur;
import org.hl7.v3.ON;
import org.hl7.v3.PN;
import org.hl7.v3.POCDMT000040Organization;
import org.hl7.v3.TEL;

public class CDAUtils {

    /**
     * Patterns are named by the digit count of the date part; the 14-plus pattern adds a Z offset
     * such as +0100 after the fourteen digits.
     */
    private static final String DATE_FORMAT_14_PLUS = "yyyyMMddHHmmssZ";
    private static final String DATE_FORMAT_14 = "yyyyMMddHHmmss";
    private static final String DATE_FORMAT_12 = "yyyyMMddHHmm";
    private static final String DATE_FORMAT_8 = "yyyyMMdd";
    private static final String DATE_FORMAT_4 = "yyyy";
    /** Timestamps without an offset are Danish local time. */
    private static final ZoneId DANISH_TIME_ZONE = ZoneId.of("Europe/Copenhagen");

    /**
     * Text nodes between parts are skipped; given names accumulate in document order, while family
     * and sur both feed the one family name, so the last non-blank one wins.
     */
    public static CDAName readName(PN personName) {
        CDAName cdaName = new CDAName();

        for (Serializable content : personName.getContent()) {

            if (content instanceof JAXBElement) {

                JAXBElement<?> jaxbElement = (JAXBElement<?>) content;

                switch (jaxbElement.getName().getLocalPart()) {
                    case "given":
                        if (jaxbElement.getValue() instanceof EnGiven) {
                            EnGiven given = (EnGiven) jaxbElement.getValue();
                            if (!given.getContent().isEmpty()) {
                                cdaName.addGivenName((String)given.getContent().get(0));
                            }
                        }
                        break;
                    case "prefix":
                        if (jaxbElement.getValue() instanceof EnPrefix) {
                            EnPrefix prefix = (EnPrefix) jaxbElement.getValue();
                            if (!prefix.getContent().isEmpty()) {
                                // Prefix is stored without the blank check used for the other
                                // parts, so a later prefix always replaces an earlier one.
                                cdaName.setPrefixName((String)prefix.getContent().get(0));
                            }
                        }
                        break;
                    case "family":
                        if (jaxbElement.getValue() instanceof EnFamily) {
                            EnFamily family = (EnFamily) jaxbElement.getValue();
                            if (!family.getContent().isEmpty()) {
                                cdaName.setFamilyName((String) family.getContent().get(0));
                            }
                        }
                        break;
                    case "sur":
                        if (jaxbElement.getValue() instanceof EnSur) {
                            EnSur family = (EnSur) jaxbElement.getValue();
                            if (!family.getContent().isEmpty()) {
                                cdaName.setFamilyName((String) family.getContent().get(0));
                            }
                        }
                        break;
                }

            }

        }

        return cdaName;
    }


    /**
     * Unlike readName, every ENXP part is taken in document order regardless of its kind; example:
     * given X then family Y gives "X Y". A name with no parts gives an empty string, and only a
     * null name gives null.
     */
    public static String readNameAsString(PN personName) {
        if (personName == null) return null;

        StringBuilder b = new StringBuilder();

        for (Serializable content : personName.getContent()) {

            if (content instanceof JAXBElement) {

                JAXBElement<?> jaxbElement = (JAXBElement<?>) content;

                if (jaxbElement.getValue() instanceof ENXP) {
                    ENXP enxp = (ENXP) jaxbElement.getValue();
                    if (!enxp.getContent().isEmpty()) {
                        if (b.length() > 0) b.append(' ');
                        b.append((String) enxp.getContent().get(0));
                    }
                }
            }
        }

        return b.toString();
    }

    /**
     * Mutable holder filled by readName; fields start null and the given-name list starts empty.
     */
    public static class CDAName {
        private final List<String> givenNames = new ArrayList<>();
        String familyName = null;
        private String prefixName;

        public void addGivenName(String givenName) {
            if (hasContent(givenName)) {
                givenNames.add(givenName);
            }
        }

        public List<String> getGivenNames() {
            return givenNames;
        }

        /**
         * Blank values are ignored, so an empty later part cannot erase a family name already set.
         */
        public void setFamilyName(String familyName) {
            if (hasContent(familyName)) {
                this.familyName = familyName;
            }
        }

        public String getFamilyName() {
            return familyName;
        }

        public void setPrefixName(String prefixName) {
            this.prefixName = prefixName;
        }

        public String getPrefixName() {
            return prefixName;
        }
    }

    /**
     * Only the first content item of the first name is used, converted with toString; a missing
     * organisation, name list or content gives null.
     */
    public static String getOrganizationName(POCDMT000040Organization organization){
        if(organization == null) return null;

        List<ON> names = organization.getNames();
        if(names == null || names.isEmpty()) return null;

        List<Serializable> content = names.get(0).getContent();
        if(content == null || content.isEmpty()) return null;

        return content.get(0).toString();
    }

    /**
     * False for null and for whitespace-only strings, which keeps blank XML values out of the
     * holders.
     */
    private static boolean hasContent(String s) {
        return s != null && s.trim().length() > 0;
    }

    /**
     * Both the value and the first use code must be non-blank, otherwise null is returned; any
     * further use codes are ignored.
     */
    public static CDATelecom readTelecom(TEL tel) {
        if (!hasContent(tel.getValue()) || !hasContent(tel.getUses().stream().findFirst().orElse(null))) {
            return null;
        }

        return new CDATelecom(tel.getValue(), tel.getUses().stream().findFirst().orElse(null));
    }

    public static class CDATelecom {
        private final String value;
        private final String use;
        private final String type;

        /**
         * The value must contain a colon: the text before it becomes the type and the text after
         * it the value, e.g. "tel:12345678" gives type "tel" and value "12345678".
         */
        public CDATelecom(String value, String use) {
            String[] split = value.split(":");
            this.value = split[1];
            this.type = split[0];
            this.use = use;
        }

        public String getValue() {
            return value;
        }

        public String getUse() {
            return use;
        }

        public String getType() {
            return type;
        }
    }


    /**
     * Street lines accumulate in order; city, postal code and country keep the last non-blank
     * value seen.
     */
    public static CDAAddress readAddress(AD address) {
        CDAAddress cdaAddress = new CDAAddress();

        for (Serializable content : address.getContent()) {

            if (content instanceof JAXBElement) {

                JAXBElement<?> jaxbElement = (JAXBElement<?>) content;

                switch (jaxbElement.getName().getLocalPart()) {
                    case "streetAddressLine":
                        if (jaxbElement.getValue() instanceof AdxpStreetAddressLine) {
                            AdxpStreetAddressLine element = (AdxpStreetAddressLine) jaxbElement.getValue();
                            if (!element.getContent().isEmpty()) {
                                cdaAddress.addAddressLine((String) element.getContent().get(0));
                            }
                        }
                        break;
                    case "city":
                        if (jaxbElement.getValue() instanceof AdxpCity) {
                            AdxpCity element = (AdxpCity) jaxbElement.getValue();
                            if (!element.getContent().isEmpty()) {
                                cdaAddress.setCity((String) element.getContent().get(0));
                            }
                        }
                        break;
                    case "postalCode":
                        if (jaxbElement.getValue() instanceof AdxpPostalCode) {
                            AdxpPostalCode element = (AdxpPostalCode) jaxbElement.getValue();
                            if (!element.getContent().isEmpty()) {
                                cdaAddress.setPostalCode((String) element.getContent().get(0));
                            }
                        }
                        break;

                    case "country":
                        if (jaxbElement.getValue() instanceof AdxpCountry) {
                            AdxpCountry element = (AdxpCountry) jaxbElement.getValue();
                            if (!element.getContent().isEmpty()) {
                                cdaAddress.setCountry((String) element.getContent().get(0));
                            }
                        }
                        break;
                }
            }
        }

        return cdaAddress;
    }

    /**
     * Mutable holder filled by readAddress; every setter and addAddressLine ignore blank input.
     */
    public static class CDAAddress {
        private final List<String> addressLines = new ArrayList<>();
        private String postalCode;
        private String city;
        private String country;

        public List<String> getAddressLines() {
            return addressLines;
        }

        public void addAddressLine(String addressLine) {
            if (hasContent(addressLine)) {
                addressLines.add(addressLine);
            }
        }

        public String getPostalCode() {
            return postalCode;
        }

        public void setPostalCode(String postalCode) {
            if (hasContent(postalCode)) {
                this.postalCode = postalCode;
            }
        }

        public void setCity(String city) {
            if (hasContent(city)) {
                this.city = city;
            }
        }
        public String getCity() {
            return city;
        }

        public void setCountry(String country) {
            if (hasContent(country)) {
                this.country = country;
            }
        }
        public String getCountry() {
            return country;
        }
    }

    /**
     * Splits off any offset, pads the date part to fourteen digits and parses it with that offset.
     * Example: "2020+0200" becomes "20200101000000+0200"; "20200315" has no offset, so
     * Copenhagen's +0100 for that local time is added.
     */
    public static OffsetDateTime readDate(String dateString){

        String timezone = null;

        if ( dateString == null ) {
            return null;
        }
        // The offset keeps its sign and everything after it, and the date part keeps only what
        // comes before it.
        if (dateString.contains("+")) {
            timezone = dateString.substring(dateString.indexOf("+"));
            dateString = dateString.substring(0,dateString.indexOf("+"));
        }
        if (dateString.contains("-")) {
            timezone = dateString.substring(dateString.indexOf("-"));
            dateString = dateString.substring(0,dateString.indexOf("-"));
        }
        // A year alone gains month 01 here and then day 01 in the next check, since both checks
        // run in sequence.
        if (dateString.length() == 4){
            dateString += "01";
        }

        if (dateString.length() == 6){
            dateString += "01";
        }

        // Left-justified padding to width 14 with spaces turned into zeros sets missing hours,
        // minutes and seconds to 00.
        dateString = String.format("%-14s", dateString).replace(' ', '0');

        if (timezone != null){
            dateString += timezone;
        } else {
            // Dates without an offset are interpreted as Danish local time
            LocalDateTime localDateTime  = LocalDateTime.parse(dateString, DateTimeFormatter.ofPattern(DATE_FORMAT_14));

            // The offset depends on the local date, so summer dates get +02:00 and winter dates
            // +01:00.
            ZoneOffset zoneOffset = DANISH_TIME_ZONE.getRules().getOffset(localDateTime);

            // The colon is removed because the Z pattern expects the form +0100.
            dateString += zoneOffset.toString().replace(":","");
        }

        return OffsetDateTime.parse(dateString, DateTimeFormatter.ofPattern(DATE_FORMAT_14_PLUS));
    }

    /**
     * Picks a pattern from the string length alone: over 14 means an offset follows, and exactly
     * 14, 12, 8 or 4 digits are accepted. Any other length, such as 6 or 10, returns null.
     * Example: "202003151230" is read as 12:30 Copenhagen time, which is 11:30 UTC.
     */
    public static Instant toInstant(String dateTimeString) {
        if (dateTimeString == null) {
            return null;
        }
        String dateTimeFormat;
        if (dateTimeString.length() > 14) {
            dateTimeFormat = DATE_FORMAT_14_PLUS;
        } else if (dateTimeString.length() == 14) {
            dateTimeFormat = DATE_FORMAT_14;
        } else if (dateTimeString.length() == 12) {
            dateTimeFormat = DATE_FORMAT_12;
        } else if (dateTimeString.length() == 8) {
            dateTimeFormat = DATE_FORMAT_8;
        } else if (dateTimeString.length() == 4) {
            dateTimeFormat = DATE_FORMAT_4;
        } else {
            return null;
        }
        try {
            // Missing parts default to the start of the period; without an offset the time is
            // Danish local time, as in readDate.
            DateTimeFormatter formatter = new DateTimeFormatterBuilder().appendPattern(dateTimeFormat)
                    .parseDefaulting(ChronoField.MONTH_OF_YEAR, 1).parseDefaulting(ChronoField.DAY_OF_MONTH, 1)
                    .parseDefaulting(ChronoField.HOUR_OF_DAY, 0).toFormatter().withZone(DANISH_TIME_ZONE);
            return Instant.from(formatter.parse(dateTimeString));
        } catch (DateTimeParseException exception) {
            return null;
        }
    }
}
