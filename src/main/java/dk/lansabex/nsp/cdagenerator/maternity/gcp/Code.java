package dk.lansabex.nsp.cdagenerator.maternity.gcp;

/**
 * A coded value: code, code system and display name.
 */
public class Code {
    private final String code;
    private final String system;
    private final String display;

    public Code(String code, String system, String display) {
        this.code = code;
        this.system = system;
        this.display = display;
    }

    public String getCode() {
        return code;
    }

    public String getSystem() {
        return system;
    }

    public String getDisplay() {
        return display;
    }
}
