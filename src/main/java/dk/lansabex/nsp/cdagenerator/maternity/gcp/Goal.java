package dk.lansabex.nsp.cdagenerator.maternity.gcp;

import dk.lansabex.nsp.maternity.GCPData;

/**
 * A goal of a care plan activity, either coded or free text, as GCPData reads goals back.
 */
public class Goal extends GCPData.Code {

    public Goal(String code, String system, String display) {
        super(code, system, display);
    }

    /**
     * A goal given only as free text, passed to GCPData.Code unchanged.
     */
    public Goal(String text) {
        super(text);
    }
}
