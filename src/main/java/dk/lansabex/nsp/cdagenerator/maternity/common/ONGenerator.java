package dk.lansabex.nsp.cdagenerator.maternity.common;

import org.hl7.v3.ON;
import org.hl7.v3.ObjectFactory;

/**
 * Builds HL7 v3 organisation names (ON). An empty string is not null, so it becomes empty content,
 * not a null flavour.
 */
public class ONGenerator {

    private final ObjectFactory o;

    public ONGenerator(ObjectFactory o) {
        this.o = o;
    }

    /**
     * The name is the whole content of the ON. Callers pass names without a null check, so a null
     * name gives the "NI" null flavour, as createText does.
     */
    public ON createOrganisationName(String name) {
        ON on = o.createON();
        if (name != null) {
            on.getContent().add(name);
        } else {
            on.getNullFlavors().add(NullFlavor.NO_INFORMATION.getCode());
        }
        return on;
    }
}
