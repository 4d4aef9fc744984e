/*
 * Checks how CDAUtils.readDate turns HL7 timestamps of varying length, with or without an offset,
 * into OffsetDateTime values.
 */
package dk.lansabex.nsp.maternity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.time.OffsetDateTime;

import org.junit.jupiter.api.Test;

class CDAUtilsTest {

    /**
     * OffsetDateTime equality also compares the offset, so each expectation fixes both wall time
     * and offset.
     */
    private static void assertDate(String expected, String hl7) {
        assertEquals(OffsetDateTime.parse(expected), CDAUtils.readDate(hl7), hl7);
    }

    @Test
    void readDateKeepsAGivenOffsetAndOtherwiseUsesCopenhagenTime() {
        assertDate("2024-03-05T10:30:15+01:00", "20240305103015+0100");
        assertDate("2024-03-05T10:30:15-05:00", "20240305103015-0500");
        assertDate("2024-03-05T10:30:15Z", "20240305103015+0000");
        // Without an offset the Copenhagen zone rules apply: January gives +01:00 and July +02:00.
        assertDate("2024-01-15T10:30+01:00", "20240115103000");
        assertDate("2024-07-15T10:30+02:00", "20240715103000");
        assertNull(CDAUtils.readDate(null));
    }

    @Test
    void readDatePadsShortForms() {
        // Missing month, day or time take their earliest value, so 2024 becomes 1 January at
        // midnight; an offset after a short date is kept.
        assertDate("2024-01-01T00:00+01:00", "2024");
        assertDate("2024-07-01T00:00+02:00", "202407");
        assertDate("2024-07-05T00:00+02:00", "20240705");
        assertDate("2024-07-05T13:45+02:00", "202407051345");
        assertDate("2024-07-05T00:00+05:00", "20240705+0500");
    }
}
