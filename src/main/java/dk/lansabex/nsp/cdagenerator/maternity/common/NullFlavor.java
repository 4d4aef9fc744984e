package dk.lansabex.nsp.cdagenerator.maternity.common;

/**
 * The HL7 null flavours the generators write in place of a missing value.
 */
public enum NullFlavor {
    NO_INFORMATION("NI"),
    NOT_APPLICABLE("NA");

    /**
     * The HL7 code that goes into an element's nullFlavor list, such as NI.
     */
    private final String code;

    NullFlavor(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
