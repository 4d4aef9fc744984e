/*
 * Builds a small CDA document inline and checks how CDADocument and CDAComponent find observations
 * and sections by template id: the first match depth-first in document order, searches scoped to
 * one component, collecting every match, and null for a missing template or an empty document.
 */
package dk.lansabex.nsp.maternity.observationreader;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import dk.lansabex.nsp.maternity.CDADocumentParser;
import dk.lansabex.nsp.maternity.cdadefinitions.CDAComponentTemplateID;
import dk.lansabex.nsp.maternity.cdadefinitions.CDAObservationTemplateID;

import java.util.List;

import org.hl7.v3.ClinicalDocument;
import org.junit.jupiter.api.Test;

class CDADocumentTest {

    private static final CDAObservationTemplateID GOAL = CDAObservationTemplateID.DKMaternityPlanGoalObservation;

    private static String goal(String text) {
        // The xsi prefix used here is declared on the root element built in the test, so these
        // fragments parse only inside it.
        return "<observation><templateId root=\"" + GOAL.getIdString() + "\"/><value xsi:type=\"ST\">" + text + "</value></observation>";
    }

    private static String section(String templateId, String content) {
        return "<section><templateId root=\"" + templateId + "\"/>" + content + "</section>";
    }

    @Test
    void templateLookupsSearchDepthFirstInDocumentOrder() {
        String plan = CDAComponentTemplateID.DKMaternityPlanSection.getIdString();
        // The first section has another template and an observation with a non-matching template,
        // so the search must pass over it; the plan section then holds one goal inside an
        // organizer, one directly in an entry and one in a nested goal section.
        ClinicalDocument document = CDADocumentParser.parseCDADocument(
                "<ClinicalDocument xmlns=\"urn:hl7-org:v3\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">"
                + "<code code=\"81215-6\"/><component><structuredBody>"
                + "<component>" + section("other", "<entry><observation><templateId root=\"x\"/></observation></entry>") + "</component>"
                + "<component>" + section(plan, "<entry><organizer><component>" + goal("in organizer") + "</component></organizer></entry>"
                        + "<entry>" + goal("in entry") + "</entry>"
                        + "<component>" + section(CDAComponentTemplateID.DKMaternityPlanGoal.getIdString(), "<entry>" + goal("in nested section") + "</entry>") + "</component>") + "</component>"
                + "</structuredBody></component></ClinicalDocument>");
        CDADocument reader = new CDADocument(document);

        // The organizer goal lies deeper than the entry goal but comes first in the document, so a
        // breadth-first search would return in entry and this assertion would fail.
        CDAComponent first = reader.getComponent(GOAL);
        assertEquals("in organizer", first.getStringValue());
        // A component that itself carries the template answers with its own value.
        assertEquals("in organizer", first.getStringValue(GOAL));
        // Searching inside the nested section sees only that section's goal.
        assertEquals("in nested section", reader.getComponent(CDAComponentTemplateID.DKMaternityPlanGoal).getStringValue(GOAL));
        // getComponents keeps document order across all three nesting styles.
        assertEquals(List.of("in organizer", "in entry", "in nested section"), reader.getComponent(CDAComponentTemplateID.DKMaternityPlanSection)
                .getComponents(GOAL).stream().map(CDAComponent::getStringValue).toList());
        assertNull(reader.getComponent(CDAComponentTemplateID.Resume));
        // A document with no component body gives null instead of throwing.
        assertNull(new CDADocument(new ClinicalDocument()).getComponent(GOAL));
    }
}
