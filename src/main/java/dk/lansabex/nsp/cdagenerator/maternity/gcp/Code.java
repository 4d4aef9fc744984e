package dk.lansabex.nsp.cdagenerator.maternity.gcp;

import dk.lansabex.nsp.maternity.GCPData;

/**
 * A coded value of a care plan activity: code, code system and display name, as GCPData reads an
 * activity's code back.
 */
public class Code extends GCPData.Code {

    /**
     * Hands all three values unchanged to GCPData.Code.
     */
    public Code(String code, String system, String display) {
        super(code, system, display);
    }
}
