package dk.lansabex.nsp.maternity;

import java.util.List;

import org.hl7.v3.POCDMT000040DocumentationOf;
import org.hl7.v3.POCDMT000040ServiceEvent;

/**
 * Base of the parsers that read the episode of care label, which the documents carry as the id of
 * the service event coded ALAL51 (see DocumentationOfGenerator.createDocumentationOfEpisodeOfCareLabel).
 */
public abstract class DocumentationOfAlalParser {

    private static final String EPISODE_OF_CARE_CODE = "ALAL51";

    /**
     * Returns the extension of the first id of the first ALAL51 service event that has an id, or
     * null when there is none.
     */
    protected String getEpisodeOfCareIdentifier(List<POCDMT000040DocumentationOf> documentationOves) {
        for (POCDMT000040DocumentationOf documentationOf : documentationOves) {
            // Each documentationOf must hold a service event; the result is used without a null
            // check.
            POCDMT000040ServiceEvent serviceEvent = documentationOf.getServiceEvent();
            if (serviceEvent.getCode() != null && EPISODE_OF_CARE_CODE.equals(serviceEvent.getCode().getCode())
                    && !serviceEvent.getIds().isEmpty()) {
                // Only the first id counts. A null extension is returned as null, the same result
                // as no ALAL51 event at all.
                return serviceEvent.getIds().get(0).getExtension();
            }
        }
        return null;
    }
}
