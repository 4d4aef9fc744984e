package dk.lansabex.nsp.maternity.observationreader;

import dk.lansabex.nsp.maternity.cdadefinitions.CDASectionCode;

import java.util.List;
import java.util.stream.Collectors;

import org.hl7.v3.POCDMT000040Component3;

/**
 * Reads the observations of a PHMR structured body by the code of their section.
 */
public class MeasurementReader {
    private final List<POCDMT000040Component3> components;

    public MeasurementReader(List<POCDMT000040Component3> components) {
        this.components = components;
    }

    /**
     * The observations in the entries of the sections (nested ones too) coded with the section
     * code, those in organizers included, in document order. An observation belongs to its nearest
     * section only, so it is never returned twice.
     */
    public List<CDAObservation> getEntriesByCode(CDASectionCode sectionCode) {
        // Takes a matching section's direct children, drops its nested sections, then walks below
        // the rest. A nested section with the same code is still reached by bodyElements and
        // matches on its own. Sections without a code are skipped.
        return CDAComponent.bodyElements(components)
                .filter(component -> component.isSection() && component.getCode() != null
                        && sectionCode.getCode().equals(component.getCode().getCode()))
                .flatMap(CDAComponent::children)
                .filter(component -> !component.isSection())
                .flatMap(CDAComponent::subtree)
                .filter(component -> component instanceof CDAObservation)
                .map(component -> (CDAObservation) component)
                .collect(Collectors.toList());
    }
}
