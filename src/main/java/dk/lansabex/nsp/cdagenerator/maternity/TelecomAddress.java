/*
 * Pairs a telecom value with its use code; AuthorGenerator hands both to TELGenerator, with the
 * use wrapped in a one-element list.
 */
package dk.lansabex.nsp.cdagenerator.maternity;

public class TelecomAddress {

    private final String value;
    private final String use;

    public TelecomAddress(final String value, final String use) {
        this.value = value;
        this.use = use;
    }

    public String getValue() {
        return value;
    }

    public String getUse() {
        return use;
    }
}
