package dk.lansabex.nsp.cdagenerator.maternity.common;

import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import org.hl7.v3.ObjectFactory;
import org.hl7.v3.TS;

/**
 * Formats dates and times for HL7 v3 time values with one date-time pattern, one date pattern and
 * one zone. With "yyyyMMddHHmmssZ" and Europe/Copenhagen a local time prints as
 * 20240115103000+0100 in winter and 20240715103000+0200 in summer.
 */
public class TimeFormatter {

    private final ObjectFactory o;
    private final DateTimeFormatter dateTimeFormatter;
    private final DateTimeFormatter dateFormatter;
    private final ZoneId zoneId;

    public TimeFormatter(ObjectFactory o, String dateTimeFormat, String dateFormat, ZoneId zoneId) {
        this.o = o;
        // Only the date-time formatter carries the zone; a LocalDate has no time or offset, so the
        // date pattern needs none.
        this.dateTimeFormatter = DateTimeFormatter.ofPattern(dateTimeFormat).withZone(zoneId);
        this.dateFormatter = DateTimeFormatter.ofPattern(dateFormat);
        this.zoneId = zoneId;
    }

    /**
     * The date-time pattern with the zone attached, so a zoned or offset time is printed in this
     * zone.
     */
    public DateTimeFormatter getDateTimeFormatter() {
        return dateTimeFormatter;
    }

    public TS createTimestamp(LocalDateTime timestamp) {
        TS ts = o.createTS();
        ts.setValue(formatDateTime(timestamp));
        return ts;
    }

    /**
     * The local time is taken as a time in the zone, so the offset printed is the zone's offset
     * at that time (daylight saving included).
     */
    public String formatDateTime(LocalDateTime timestamp) {
        // In the spring gap atZone moves the time later by the gap, so 02:30 on the changeover
        // night prints as 03:30 with +0200. In the autumn overlap the earlier offset is used.
        return timestamp.atZone(zoneId).format(dateTimeFormatter);
    }

    public String formatDate(LocalDate date) {
        return date.format(dateFormatter);
    }

    /**
     * The birth date of a Danish CPR number (DDMMYY followed by four digits), formatted with the
     * date pattern. The century follows from the seventh digit. Anything that is not ten digits
     * making a real date gives the "NI" null flavour.
     */
    public TS createBirthTimeFromIdentifier(String identifier) {
        TS ts = o.createTS();
        LocalDate birthDate = birthDateOf(identifier);
        if (birthDate != null) {
            ts.setValue(formatDate(birthDate));
        } else {
            ts.getNullFlavors().add(NullFlavor.NO_INFORMATION.getCode());
        }
        return ts;
    }

    private static LocalDate birthDateOf(String identifier) {
        // matches needs the whole string to be digits, so a hyphen or spaces between the parts
        // give NI.
        if (identifier == null || !identifier.matches("\\d{10}")) {
            return null;
        }
        int day = Integer.parseInt(identifier.substring(0, 2));
        int month = Integer.parseInt(identifier.substring(2, 4));
        int year = Integer.parseInt(identifier.substring(4, 6));
        int seventh = identifier.charAt(6) - '0';
        // 0-3: 1900s; 4 and 9: 2000s up to year 36, else 1900s; 5-8: 2000s up to year 57, else 1800s
        int century;
        // Example: 2512489996 has seventh digit 9 and year 48, above 36, so the century is 1900
        // and the year 1948.
        if (seventh <= 3) {
            century = 1900;
        } else if (seventh == 4 || seventh == 9) {
            century = year <= 36 ? 2000 : 1900;
        } else {
            century = year <= 57 ? 2000 : 1800;
        }
        try {
            // Impossible dates such as day 30 in month 02, month 13, or 29 February in a non-leap
            // year throw here and become NI.
            return LocalDate.of(century + year, month, day);
        } catch (DateTimeException e) {
            return null;
        }
    }
}
