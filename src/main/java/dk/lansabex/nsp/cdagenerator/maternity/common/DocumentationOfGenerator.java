/*
 * Builds the documentationOf entries of a maternity document header. Each holds one service event
 * marked DOC, MPROT and EVN and is told apart by its template id. One variant records the
 * episode-of-care classification code and label, one the profile start time as an interval, and
 * one the profile version as an id. The II, code and interval work is delegated to the generators
 * passed in, which ClinicalDocumentGenerator supplies from its shared instances.
 */
package dk.lansabex.nsp.cdagenerator.maternity.common;

import dk.lansabex.nsp.maternity.cdadefinitions.CDADocumentationOfTemplateID;
import dk.lansabex.nsp.maternity.cdadefinitions.CDAServiceEventID;

import java.time.LocalDateTime;

import org.hl7.v3.ObjectFactory;
import org.hl7.v3.POCDMT000040DocumentationOf;
import org.hl7.v3.POCDMT000040ServiceEvent;

public class DocumentationOfGenerator {

    private final ObjectFactory o;
    private final CodeGenerator codeGenerator;
    private final IVLTGenerator IVLTGenerator;
    private final IIGenerator IIGenerator;

    public DocumentationOfGenerator(ObjectFactory o,
                                    CodeGenerator codeGenerator,
                                    IIGenerator IIGenerator,
                                    IVLTGenerator IVLTGenerator) {
        this.o = o;
        this.codeGenerator = codeGenerator;
        this.IIGenerator = IIGenerator;
        this.IVLTGenerator = IVLTGenerator;
    }

    /**
     * The service event always carries the fixed ALAL51 code in the code system the caller
     * supplies. The episode-of-care id is added only for a non-empty label, so null or "" gives an
     * event with template and code but no id.
     */
    public POCDMT000040DocumentationOf createDocumentationOfEpisodeOfCareLabel(String episodeOfCareLabel, String ALAL51CodeSystem) {
        POCDMT000040DocumentationOf documentationOf = o.createPOCDMT000040DocumentationOf();
        documentationOf.getTypeCodes().add("DOC");

        POCDMT000040ServiceEvent serviceEvent = o.createPOCDMT000040ServiceEvent();
        serviceEvent.getTemplateIds().addAll(IIGenerator.createIIs(
                CDADocumentationOfTemplateID.EpisodeOfCare.getTemplateId()
        ));
        serviceEvent.getClassCodes().add("MPROT");
        serviceEvent.getMoodCodes().add("EVN");
        serviceEvent.setCode(codeGenerator.createCECode("ALAL51", ALAL51CodeSystem, "Graviditet, fødsel og barsel"));
        if (episodeOfCareLabel != null && !episodeOfCareLabel.isEmpty()) {
            serviceEvent.getIds().add(IIGenerator.createId(CDAServiceEventID.EpisodeOfCare.getRoot(), episodeOfCareLabel, "Sundhedsvæsenets Klassifikations System"));
        }

        documentationOf.setServiceEvent(serviceEvent);

        return documentationOf;
    }

    public POCDMT000040DocumentationOf createDocumentationOfProfileStartAndEndTime(LocalDateTime timestamp) {
        POCDMT000040DocumentationOf documentationOf = o.createPOCDMT000040DocumentationOf();
        documentationOf.getTypeCodes().add("DOC");

        POCDMT000040ServiceEvent serviceEvent = o.createPOCDMT000040ServiceEvent();
        serviceEvent.getTemplateIds().addAll(IIGenerator.createIIs("1.2.208.184.10.1.11"));
        serviceEvent.getClassCodes().add("MPROT");
        serviceEvent.getMoodCodes().add("EVN");
        // Only the start is given; null is passed as the second bound, and how that is rendered is
        // left to IVLTGenerator.
        serviceEvent.setEffectiveTime(
                IVLTGenerator.createIVLTS(timestamp, null)
        );

        documentationOf.setServiceEvent(serviceEvent);
        return documentationOf;
    }

    public POCDMT000040DocumentationOf createDocumentationOfProfileVersion(String profileVersion) {
        POCDMT000040DocumentationOf documentationOf = o.createPOCDMT000040DocumentationOf();
        documentationOf.getTypeCodes().add("DOC");

        POCDMT000040ServiceEvent serviceEvent = o.createPOCDMT000040ServiceEvent();
        serviceEvent.getTemplateIds().addAll(IIGenerator.createIIs("1.2.208.184.10.1.10"));
        serviceEvent.getClassCodes().add("MPROT");
        serviceEvent.getMoodCodes().add("EVN");
        // Unlike the episode label, the version id is added even when profileVersion is null or
        // empty.
        serviceEvent.getIds().add(IIGenerator.createId(CDAServiceEventID.ProfileVersion.getRoot(), profileVersion, "MedCom"));

        documentationOf.setServiceEvent(serviceEvent);
        return documentationOf;
    }
}
