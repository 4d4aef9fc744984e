/*
 * Builds HL7 TEL contact values by prefixing the raw value with a URL scheme: "tel:", "mailto:" or
 * "fax:". A null value yields a TEL carrying only the NO_INFORMATION null flavor. Use codes are
 * copied only alongside a value.
 */
package dk.lansabex.nsp.cdagenerator.maternity.common;

import java.util.List;

import org.hl7.v3.ObjectFactory;
import org.hl7.v3.TEL;

public class TELGenerator {

  private final ObjectFactory o;
  private static final String PREFIX_TELEPHONE = "tel:";
  private static final String PREFIX_EMAIL = "mailto:";
  private static final String PREFIX_FAX = "fax:";

  public TELGenerator(ObjectFactory o) {
    this.o = o;
  }

  /**
   * Shared by the three public builders. For example, telephone("1234", list) returns value
   * "tel:1234".
   */
  private TEL createTel(String prefix, String value, List<String> use) {
    TEL tel = o.createTEL();

    if (value != null) {
      tel.setValue(prefix + value);
      // The use list is all-or-nothing: one null entry drops every use code, and an empty or null
      // list adds none.
      if (use != null && !use.isEmpty() && !use.contains(null)) {
        tel.getUses().addAll(use);
      }
    } else {
      return createNullFlavor(NullFlavor.NO_INFORMATION);
    }

    return tel;
  }

  public TEL telephone(String value, List<String> use) {
    return createTel(PREFIX_TELEPHONE, value, use);
  }

  public TEL email(String value, List<String> use) {
    return createTel(PREFIX_EMAIL, value, use);
  }

  public TEL fax(String value, List<String> use) {
    return createTel(PREFIX_FAX, value, use);
  }

  public TEL createNullFlavor(NullFlavor nullFlavor) {
    TEL tel = o.createTEL();
    tel.getNullFlavors().add(nullFlavor.getCode());
    return tel;
  }
}
