/*
 * Builds HL7 coded values on the shared ObjectFactory: CE and CD codes for fixed code systems such
 * as SNOMED CT, NPU and LOINC, and status codes. The shorter CE overloads all pass nulls for the
 * missing parts into the four-argument form. CD creation goes through one private method that
 * swaps a null code for a null-flavored CD.
 */
package dk.lansabex.nsp.cdagenerator.maternity.common;

import org.hl7.v3.CD;
import org.hl7.v3.CE;
import org.hl7.v3.ObjectFactory;
import org.hl7.v3.StatusCode;

public class CodeGenerator {

    private final ObjectFactory o;

    public CodeGenerator(ObjectFactory o) {
        this.o = o;
    }

    /**
     * Every attribute is set as given, so a null argument leaves that attribute null.
     */
    public CE createCECode(String code, String codeSystem, String displayName, String codeSystemName) {
        CE c = o.createCE();
        c.setCode(code);
        c.setCodeSystem(codeSystem);
        c.setDisplayName(displayName);
        c.setCodeSystemName(codeSystemName);
        return c;
    }

     public CE createCECode(String code, String codeSystem, String displayName) {
        return createCECode(code, codeSystem, displayName, null);
     }

     public CE createCECode(String code, String codeSystem) {
        return createCECode(code, codeSystem, null, null);
     }

    public StatusCode createStatusCode(String code) {
        StatusCode c = o.createStatusCode();
        c.setCode(code);
        return c;
    }

    /**
     * Only a non-null code yields a real CD. A null code returns a CD with the NO_INFORMATION null
     * flavor and no code system or display name, whatever codeSystem was passed.
     */
    private CD createCDCode(String code, String codeSystem, String displayName) {
         if (code != null) {
             CD c = o.createCD();
             c.setCode(code);
             c.setCodeSystem(codeSystem);
             c.setDisplayName(displayName);
             return c;
         } else {
             return createSnomedCode(NullFlavor.NO_INFORMATION);
         }
    }

    public CD createSnomedCode(NullFlavor nullFlavor) {
        CD c = o.createCD();
        c.getNullFlavors().add(nullFlavor.getCode());
        return c;
    }

    public CD createSnomedCode(String code, String displayName) {
        return createCDCode(code, OID.SNOMED_CT, displayName);
    }

    /**
     * The literal "NI" is passed as the code, so this takes the non-null path and yields a CD with
     * that code, not a null flavor.
     */
    public CD createMDCDynamicCode() {
         return createCDCode("NI", "2.16.840.1.113883.6.24", "MDC Dynamic");
    }

    public CE createNpuCode(String code) {
        return createCECode(code, OID.NPU_TERMINOLOGY);
    }

    public CE createNpuCode(String code, String displayname) {
        return createCECode(code, OID.NPU_TERMINOLOGY, displayname);
    }

    public CE createLoincCode(String code) {
        return createCECode(code, OID.LOINC, null, null);
    }

}
