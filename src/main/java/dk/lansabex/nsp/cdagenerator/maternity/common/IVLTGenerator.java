/*
 * Builds HL7 IVLTS time values from Java dates, date-times, integers or a null flavor, using the
 * injected ObjectFactory for every element and the TimeFormatter for every date text. The
 * two-bound methods set low and high, and each missing bound gets the "NA" null flavor. The
 * LocalDate and Integer variants, like the single-value methods, turn a fully missing input into
 * one interval flagged NO_INFORMATION through createIVLTS(NullFlavor). The OffsetDateTime and
 * LocalDateTime variants have no such check, so two nulls give two "NA" bounds.
 */
package dk.lansabex.nsp.cdagenerator.maternity.common;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;

import org.hl7.v3.IVLTS;
import org.hl7.v3.IVXBTS;
import org.hl7.v3.ObjectFactory;

public class IVLTGenerator {

  private final ObjectFactory o;
  private final TimeFormatter timeFormatter;

  public IVLTGenerator(ObjectFactory o, TimeFormatter timeFormatter) {
    this.o = o;
    this.timeFormatter = timeFormatter;
  }

  /**
   * Formats with the formatter's DateTimeFormatter directly, so the text shows whatever that
   * pattern writes for the offset.
   */
  public IVLTS createIVLTS(OffsetDateTime lowDT, OffsetDateTime highDT) {
    IVLTS time = o.createIVLTS();

    IVXBTS low = o.createIVXBTS();
    if (lowDT != null) {
      low.setValue(lowDT.format(timeFormatter.getDateTimeFormatter()));
    } else {
      low.getNullFlavors().add("NA");
    }
    time.setLow(low);

    IVXBTS high = o.createIVXBTS();
    if (highDT != null) {
      high.setValue(highDT.format(timeFormatter.getDateTimeFormatter()));
    } else {
      high.getNullFlavors().add("NA");
    }
    time.setHigh(high);

    return time;
  }

  /**
   * Uses formatDateTime rather than a raw formatter. The null handling matches the OffsetDateTime
   * variant.
   */
  public IVLTS createIVLTS(LocalDateTime lowDT, LocalDateTime highDT) {
    IVLTS time = o.createIVLTS();

    IVXBTS low = o.createIVXBTS();
    if (lowDT != null) {
      low.setValue(timeFormatter.formatDateTime(lowDT));
    } else {
      low.getNullFlavors().add("NA");
    }
    time.setLow(low);

    IVXBTS high = o.createIVXBTS();
    if (highDT != null) {
      high.setValue(timeFormatter.formatDateTime(highDT));
    } else {
      high.getNullFlavors().add("NA");
    }
    time.setHigh(high);

    return time;
  }

  public IVLTS createIVLTS(LocalDate lowDT, LocalDate highDT) {
    // Checks both bounds first, so an empty interval gets one NO_INFORMATION flag instead of two
    // "NA" bounds.
    if (lowDT == null && highDT == null) {
      return createIVLTS(NullFlavor.NO_INFORMATION);
    }

    IVLTS time = o.createIVLTS();

    IVXBTS low = o.createIVXBTS();
    if (lowDT != null) {
      low.setValue(timeFormatter.formatDate(lowDT));
    } else {
      low.getNullFlavors().add("NA");
    }
    time.setLow(low);

    IVXBTS high = o.createIVXBTS();
    if (highDT != null) {
      high.setValue(timeFormatter.formatDate(highDT));
    } else {
      high.getNullFlavors().add("NA");
    }
    time.setHigh(high);

    return time;
  }

  /**
   * Writes bounds as plain decimal strings. For example, min 3 and max 7 give low "3" and high
   * "7", while min 3 and max null give low "3" and high "NA".
   */
  public IVLTS createIVLTS(Integer min, Integer max) {
    if (min == null && max == null) {
      return createIVLTS(NullFlavor.NO_INFORMATION);
    }

    IVLTS time = o.createIVLTS();

    IVXBTS low = o.createIVXBTS();
    if (min != null) {
      low.setValue(String.valueOf(min));
    } else {
      low.getNullFlavors().add("NA");
    }
    time.setLow(low);

    IVXBTS high = o.createIVXBTS();
    if (max != null) {
      high.setValue(String.valueOf(max));
    } else {
      high.getNullFlavors().add("NA");
    }
    time.setHigh(high);

    return time;
  }

  /**
   * Sets the value on the interval itself with no low or high, giving a single point in time.
   */
  public IVLTS createIVLTS(LocalDate localDate) {
    if (localDate != null) {
      IVLTS time = o.createIVLTS();
      time.setValue(timeFormatter.formatDate(localDate));
      return time;
    }

    return createIVLTS(NullFlavor.NO_INFORMATION);
  }

  /**
   * Writes the year as its decimal string with no date formatting.
   */
  public IVLTS createYear(Integer year) {
    if (year != null) {
      IVLTS time = o.createIVLTS();
      time.setValue(String.valueOf(year));
      return time;
    }

    return createIVLTS(NullFlavor.NO_INFORMATION);
  }

  /**
   * The result carries only the null flavor code, with no value or bounds.
   */
  public IVLTS createIVLTS(NullFlavor nullFlavor) {
    IVLTS time = o.createIVLTS();
    time.getNullFlavors().add(nullFlavor.getCode());
    return time;
  }
}
