package dk.lansabex.nsp.maternity.observationreader;

import dk.lansabex.nsp.maternity.cdadefinitions.CDAComponentTemplateID;
import dk.lansabex.nsp.maternity.cdadefinitions.CDAObservationTemplateID;

import java.util.List;

import org.hl7.v3.ClinicalDocument;
import org.hl7.v3.POCDMT000040Component3;

/**
 * Finds elements of a document's structured body by template id. A document without a structured
 * body has none.
 */
public class CDADocument {
    private final List<POCDMT000040Component3> components;

    public CDADocument(ClinicalDocument document) {
        // A missing component and a component without a structuredBody both give an empty list, so
        // every lookup returns null instead of throwing. A document with a nonXMLBody is read as
        // having no elements.
        components = document.getComponent() == null || document.getComponent().getStructuredBody() == null
                ? List.of()
                : document.getComponent().getStructuredBody().getComponents();
    }

    public CDAComponent getComponent(CDAComponentTemplateID templateID) {
        return getComponent(templateID.getIdString());
    }

    public CDAComponent getComponent(CDAObservationTemplateID templateID) {
        return getComponent(templateID.getIdString());
    }

    /**
     * The first element, depth first in document order, with the template id; null when none.
     */
    private CDAComponent getComponent(String templateId) {
        return CDAComponent.withTemplateId(CDAComponent.bodyElements(components), templateId).findFirst().orElse(null);
    }
}
