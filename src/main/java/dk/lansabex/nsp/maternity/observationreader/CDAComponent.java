package dk.lansabex.nsp.maternity.observationreader;

import dk.lansabex.nsp.maternity.cdadefinitions.CDAActTemplateID;
import dk.lansabex.nsp.maternity.cdadefinitions.CDAComponentTemplateID;
import dk.lansabex.nsp.maternity.cdadefinitions.CDAObservationTemplateID;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.v3.ANY;
import org.hl7.v3.CD;
import org.hl7.v3.CE;
import org.hl7.v3.II;
import org.hl7.v3.IVLTS;
import org.hl7.v3.POCDMT000040Act;
import org.hl7.v3.POCDMT000040Author;
import org.hl7.v3.POCDMT000040Component3;
import org.hl7.v3.POCDMT000040Component4;
import org.hl7.v3.POCDMT000040Component5;
import org.hl7.v3.POCDMT000040Encounter;
import org.hl7.v3.POCDMT000040Entry;
import org.hl7.v3.POCDMT000040Observation;
import org.hl7.v3.POCDMT000040Organizer;
import org.hl7.v3.POCDMT000040Participant2;
import org.hl7.v3.POCDMT000040Performer2;
import org.hl7.v3.POCDMT000040Section;
import org.hl7.v3.PQ;
import org.hl7.v3.ST;
import org.hl7.v3.StatusCode;

/**
 * One element of a structured body: a section, observation, organizer, act or encounter. Lookups
 * by template id search the element and everything below it (section entries, nested sections,
 * organizer components) depth first in document order. Readers return null where the element has
 * no such part.
 */
public class CDAComponent {
    /**
     * Kept as Object; every reader dispatches on its runtime type, and a type that reader does not
     * handle gives null or an empty list.
     */
    private final Object element;

    CDAComponent(Object element) {
        this.element = element;
    }

    /**
     * Wraps an element; observations become CDAObservations.
     */
    static CDAComponent of(Object element) {
        // All wrapping in these classes goes through here, so every observation a lookup finds can
        // be cast to CDAObservation, as MeasurementReader does.
        return element instanceof POCDMT000040Observation observation ? new CDAObservation(observation) : new CDAComponent(element);
    }

    /**
     * Every element of a structured body, depth first in document order.
     */
    static Stream<CDAComponent> bodyElements(List<POCDMT000040Component3> components) {
        // When a component has no section, an element wrapping null is emitted; it has no template
        // ids and is no section, so every filter here drops it.
        return components.stream().map(component -> of(component.getSection())).flatMap(CDAComponent::subtree);
    }

    static Stream<CDAComponent> withTemplateId(Stream<CDAComponent> elements, String templateId) {
        // Only the root is compared and the extension is ignored, so templates that share a root
        // but differ in extension all match.
        return elements.filter(element -> element.getTemplateIds().stream().anyMatch(id -> templateId.equals(id.getRoot())));
    }

    /**
     * This element and everything below it, depth first in document order.
     */
    Stream<CDAComponent> subtree() {
        // Streams are lazy, so findFirst stops walking the tree at the first match.
        return Stream.concat(Stream.of(this), children().flatMap(CDAComponent::subtree));
    }

    /**
     * A section's entries, then its nested sections; an organizer's components.
     */
    Stream<CDAComponent> children() {
        List<Object> children = new ArrayList<>();
        if (element instanceof POCDMT000040Section section) {
            for (POCDMT000040Entry entry : section.getEntries()) {
                // All four are added and the nulls are dropped at the end, so whichever one an
                // entry holds keeps its place. Other entry kinds, such as procedures, are not
                // walked.
                Collections.addAll(children, entry.getAct(), entry.getObservation(), entry.getOrganizer(), entry.getEncounter());
            }
            // Nested sections come after all of the section's entries, so a match in its own
            // entries is found before one in a subsection.
            for (POCDMT000040Component5 component : section.getComponents()) {
                children.add(component.getSection());
            }
        } else if (element instanceof POCDMT000040Organizer organizer) {
            for (POCDMT000040Component4 component : organizer.getComponents()) {
                Collections.addAll(children, component.getAct(), component.getObservation(), component.getOrganizer(), component.getEncounter());
            }
        }
        return children.stream().filter(Objects::nonNull).map(CDAComponent::of);
    }

    boolean isSection() {
        return element instanceof POCDMT000040Section;
    }

    public CDAComponent getComponent(CDAComponentTemplateID templateID) {
        return getComponent(templateID.getIdString());
    }

    public CDAComponent getComponent(CDAObservationTemplateID templateID) {
        return getComponent(templateID.getIdString());
    }

    public CDAComponent getComponent(CDAActTemplateID templateID) {
        return getComponent(templateID.getIdString());
    }

    public List<CDAComponent> getComponents(CDAComponentTemplateID templateID) {
        return withTemplateId(subtree(), templateID.getIdString()).collect(Collectors.toList());
    }

    public List<CDAComponent> getComponents(CDAObservationTemplateID templateID) {
        return withTemplateId(subtree(), templateID.getIdString()).collect(Collectors.toList());
    }

    /**
     * The element itself is checked before anything below it, so an element whose own template id
     * matches wins over its descendants.
     */
    private CDAComponent getComponent(String templateId) {
        return withTemplateId(subtree(), templateId).findFirst().orElse(null);
    }

    /**
     * The string value of the first element with the template id, or null when there is none.
     */
    public String getStringValue(CDAObservationTemplateID templateID) {
        CDAComponent component = getComponent(templateID);
        return component == null ? null : component.getStringValue();
    }

    /**
     * The first value as text: the content of an ST, the value of a PQ, the code of a CD. Null for
     * any other value or none.
     */
    public String getStringValue() {
        // Only the first value counts; an observation's later values are ignored here.
        ANY value = getFirstValue();
        if (value instanceof ST st) return getText(st);
        // The quantity's number as text, without its unit.
        if (value instanceof PQ pq) return pq.getValue();
        // A CE is a CD as well, so a coded value of either type returns its code.
        if (value instanceof CD cd) return cd.getCode();
        return null;
    }

    /**
     * The first value when it is a CE, else null.
     */
    public CE getCE() {
        return getFirstValue() instanceof CE ce ? ce : null;
    }

    /**
     * The values of the given type, or null when there are none.
     */
    public <T extends ANY> List<T> getValueListByClass(Class<T> type) {
        List<T> values = getValues().stream().filter(type::isInstance).map(type::cast).collect(Collectors.toList());
        // Null rather than an empty list when nothing matches, unlike getComponents, which returns
        // an empty list.
        return values.isEmpty() ? null : values;
    }

    /**
     * The first value of the given type, or null when there is none.
     */
    public <T extends ANY> T getUniqueValueByClass(Class<T> type) {
        // Searches all of the values, not only the first, unlike getStringValue and getCE.
        return getValues().stream().filter(type::isInstance).map(type::cast).findFirst().orElse(null);
    }

    public IVLTS getEffectiveTime() {
        // A section has no effective time here and gives null.
        if (element instanceof POCDMT000040Observation observation) return observation.getEffectiveTime();
        if (element instanceof POCDMT000040Organizer organizer) return organizer.getEffectiveTime();
        if (element instanceof POCDMT000040Act act) return act.getEffectiveTime();
        if (element instanceof POCDMT000040Encounter encounter) return encounter.getEffectiveTime();
        return null;
    }

    public CD getCode() {
        if (element instanceof POCDMT000040Section section) return section.getCode();
        if (element instanceof POCDMT000040Observation observation) return observation.getCode();
        if (element instanceof POCDMT000040Organizer organizer) return organizer.getCode();
        if (element instanceof POCDMT000040Act act) return act.getCode();
        if (element instanceof POCDMT000040Encounter encounter) return encounter.getCode();
        return null;
    }

    public StatusCode getStatusCode() {
        if (element instanceof POCDMT000040Observation observation) return observation.getStatusCode();
        if (element instanceof POCDMT000040Organizer organizer) return organizer.getStatusCode();
        if (element instanceof POCDMT000040Act act) return act.getStatusCode();
        if (element instanceof POCDMT000040Encounter encounter) return encounter.getStatusCode();
        return null;
    }

    /**
     * The extension of the first id.
     */
    public String getId() {
        // A section has a single id; the other types take the first in their id list. The root is
        // dropped.
        II id = null;
        if (element instanceof POCDMT000040Section section) id = section.getId();
        if (element instanceof POCDMT000040Observation observation) id = first(observation.getIds());
        if (element instanceof POCDMT000040Organizer organizer) id = first(organizer.getIds());
        if (element instanceof POCDMT000040Act act) id = first(act.getIds());
        if (element instanceof POCDMT000040Encounter encounter) id = first(encounter.getIds());
        // Null both when there is no id and when the first id has no extension.
        return id == null ? null : id.getExtension();
    }

    /**
     * The text of a section's title.
     */
    public String getTitle() {
        return element instanceof POCDMT000040Section section ? getText(section.getTitle()) : null;
    }

    /**
     * Performers and participants are read from encounters only, and only the first of each.
     */
    public POCDMT000040Performer2 getPerformer() {
        return element instanceof POCDMT000040Encounter encounter ? first(encounter.getPerformers()) : null;
    }

    public POCDMT000040Participant2 getParticipant() {
        return element instanceof POCDMT000040Encounter encounter ? first(encounter.getParticipants()) : null;
    }

    public POCDMT000040Author getAuthor() {
        // Only the first author, and only from acts and encounters.
        if (element instanceof POCDMT000040Act act) return first(act.getAuthors());
        if (element instanceof POCDMT000040Encounter encounter) return first(encounter.getAuthors());
        return null;
    }

    ANY getFirstValue() {
        return first(getValues());
    }

    private List<ANY> getValues() {
        // Non-observations have no values, so every value reader returns null for them.
        return element instanceof POCDMT000040Observation observation ? observation.getValues() : List.of();
    }

    private List<II> getTemplateIds() {
        if (element instanceof POCDMT000040Section section) return section.getTemplateIds();
        if (element instanceof POCDMT000040Observation observation) return observation.getTemplateIds();
        if (element instanceof POCDMT000040Organizer organizer) return organizer.getTemplateIds();
        if (element instanceof POCDMT000040Act act) return act.getTemplateIds();
        if (element instanceof POCDMT000040Encounter encounter) return encounter.getTemplateIds();
        // An unhandled type has no template ids, so withTemplateId never matches it.
        return List.of();
    }

    /**
     * The first content item, which plain text unmarshals to.
     */
    private static String getText(ST st) {
        // Later content items, such as text that follows inline markup, are not included.
        return st == null || st.getContent().isEmpty() ? null : (String) st.getContent().get(0);
    }

    private static <T> T first(List<T> list) {
        // Expects a non-null list; an empty one gives null.
        return list.isEmpty() ? null : list.get(0);
    }
}
