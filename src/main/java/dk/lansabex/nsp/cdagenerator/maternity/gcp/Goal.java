package dk.lansabex.nsp.cdagenerator.maternity.gcp;

/**
 * A goal of a care plan activity, either coded or free text, as GCPData.Code reads goals back.
 * The field of the other form stays null.
 */
public class Goal {
    private final Code code;
    private final String text;

    public Goal(Code code) {
        this.code = code;
        this.text = null;
    }

    public Goal(String text) {
        this.code = null;
        this.text = text;
    }

    public Code getCode() {
        return code;
    }

    public String getText() {
        return text;
    }
}
