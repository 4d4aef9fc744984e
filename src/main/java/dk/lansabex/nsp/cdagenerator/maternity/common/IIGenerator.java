package dk.lansabex.nsp.cdagenerator.maternity.common;

import dk.lansabex.nsp.cdagenerator.maternity.ServiceActor;

import java.util.ArrayList;
import java.util.List;

import org.hl7.v3.II;
import org.hl7.v3.ObjectFactory;

/**
 * Builds HL7 v3 instance identifiers (II). A missing identifying value gives the "NI" null
 * flavour, as createText does for a missing text.
 */
public class IIGenerator {

    private final ObjectFactory o;

    public IIGenerator(ObjectFactory o) {
        this.o = o;
    }

    /**
     * One II per root, in argument order, each carrying only its root (template ids). No roots
     * give an empty list.
     */
    public List<II> createIIs(String... roots) {
        List<II> iis = new ArrayList<>();
        // A null array, unlike no arguments at all, throws NullPointerException; a null element
        // gives an II with a null root.
        for (String root : roots) {
            II ii = o.createII();
            ii.setRoot(root);
            iis.add(ii);
        }
        return iis;
    }

    /**
     * Root and assigning authority are always set, since readers pick ids by root; a null
     * extension adds the "NI" null flavour beside them.
     */
    public II createId(String root, String extension, String assigningAuthorityName) {
        II ii = o.createII();
        // Only the extension decides the null flavour; a null root or authority is set as null
        // with no flavour.
        if (extension == null) {
            ii.getNullFlavors().add(NullFlavor.NO_INFORMATION.getCode());
        }
        ii.setRoot(root);
        ii.setExtension(extension);
        ii.setAssigningAuthorityName(assigningAuthorityName);
        return ii;
    }

    /**
     * An identifier given by its root alone, such as the set id; a null root gives only the "NI"
     * null flavour.
     */
    public II createId(String root) {
        II ii = o.createII();
        if (root != null) {
            ii.setRoot(root);
        } else {
            ii.getNullFlavors().add(NullFlavor.NO_INFORMATION.getCode());
        }
        return ii;
    }

    /**
     * A SOR code under the SOR root, with assigning authority "SOR". A null code keeps root and
     * authority and adds the "NI" null flavour.
     */
    public II createSorII(String sorCode) {
        // For example, code 123456789012345 gives root OID.SOR, extension 123456789012345 and
        // authority SOR.
        return createId(OID.SOR, sorCode, "SOR");
    }

    /**
     * The service actor's SOR code as in createSorII(String). The actor must not be null; its
     * callers check it first.
     */
    public II createSorII(ServiceActor serviceActor) {
        return createSorII(serviceActor.getSorCode());
    }
}
