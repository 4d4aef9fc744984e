package dk.lansabex.nsp.cdagenerator.maternity.phmr;

import dk.lansabex.nsp.maternity.cdadefinitions.CDATranslationCode;

import static dk.lansabex.nsp.cdagenerator.maternity.common.OID.NPU_TERMINOLOGY;
import static dk.lansabex.nsp.cdagenerator.maternity.common.OID.SNOMED_CT;

// Picks the code system of a translation code from the form of the code
public class CodeHelper {

    /**
     * NPU and DNK codes belong to the NPU terminology; the purely numeric codes are SNOMED CT
     * concept ids.
     */
    public static String getCodeSystem(CDATranslationCode code) {
        String value = code.getCode();
        // The test is case-sensitive and looks only at the prefix: npu123, or any other code,
        // numeric or not, counts as SNOMED CT. A null code throws.
        if (value.startsWith("NPU") || value.startsWith("DNK")) {
            return NPU_TERMINOLOGY;
        }
        return SNOMED_CT;
    }
}
