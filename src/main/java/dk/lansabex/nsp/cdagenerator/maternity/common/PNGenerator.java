package dk.lansabex.nsp.cdagenerator.maternity.common;

import dk.lansabex.nsp.cdagenerator.maternity.Name;

import org.hl7.v3.EnFamily;
import org.hl7.v3.EnGiven;
import org.hl7.v3.ObjectFactory;
import org.hl7.v3.PN;

/**
 * Builds HL7 v3 person names (PN). A Name with every part null gives an empty PN with no null
 * flavour.
 */
public class PNGenerator {

    private final ObjectFactory o;

    public PNGenerator(ObjectFactory o) {
        this.o = o;
    }

    /**
     * Parts are added in the order first name, middle name (both as given), last name (as
     * family); null parts are left out. The name itself must not be null; callers check it.
     */
    public PN createPersonName(Name name) {
        PN pn = o.createPN();
        addGiven(pn, name.getFirstName());
        addGiven(pn, name.getMiddleName());
        if (name.getLastName() != null) {
            EnFamily family = o.createEnFamily();
            family.getContent().add(name.getLastName());
            pn.getContent().add(o.createENFamily(family));
        }
        return pn;
    }

    /**
     * An empty string is not null, so it still adds an empty given element.
     */
    private void addGiven(PN pn, String givenName) {
        if (givenName != null) {
            EnGiven given = o.createEnGiven();
            given.getContent().add(givenName);
            pn.getContent().add(o.createENGiven(given));
        }
    }
}
