/*
 * Checks that createDocumentationOfs turns measurements into one documentationOf entry per
 * distinct measurement type, in a fixed order, with the right code and code system for each
 * CDATranslationCode.
 */
package dk.lansabex.nsp.cdagenerator.maternity.phmr;

import static dk.lansabex.nsp.cdagenerator.maternity.common.ClinicalDocumentGeneratorTest.GEN;
import static dk.lansabex.nsp.cdagenerator.maternity.common.ClinicalDocumentGeneratorTest.xml;
import static dk.lansabex.nsp.maternity.cdadefinitions.CDATranslationCode.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

import dk.lansabex.nsp.maternity.cdadefinitions.CDATranslationCode;
import dk.lansabex.nsp.maternity.measurement.Measurement;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import org.hl7.v3.ObjectFactory;
import org.junit.jupiter.api.Test;

class DocumentationOfTest {

    private final DocumentationOf gen = new DocumentationOf(new ObjectFactory(), GEN);

    /** The service event codes of the documentationOf entries built for the given types, in order. */
    private List<String> codes(CDATranslationCode... types) throws Exception {
        // Wraps each type in a new Measurement carrying only its code. The pattern matches only
        // entries whose serviceEvent holds a single code element, and group 1 captures that
        // element.
        return Pattern.compile("<x typeCode=\"DOC\"><serviceEvent classCode=\"MPROT\" moodCode=\"EVN\">(<code [^>]*/>)</serviceEvent></x>")
                .matcher(xml(gen.createDocumentationOfs(Arrays.stream(types).map(t -> new Measurement().code(t)).toList()).toArray()))
                .results().map(r -> r.group(1)).toList();
    }

    @Test
    void oneEntryPerTypePresentInFixedOrder() throws Exception {
        // Six types go in and five entries come out: GestationAge, given twice, yields one entry.
        // Its NPU09355 code comes first although listed third, so the output order does not follow
        // the input.
        assertEquals(List.of("<code code=\"NPU09355\" codeSystem=\"1.2.208.176.2.1\" displayName=\"Gestationsperiode varighed;Pt\"/>",
                "<code code=\"271692001\" codeSystem=\"2.16.840.1.113883.6.96\" displayName=\"fosterpræsentation\"/>",
                "<code code=\"DNK35319\" codeSystem=\"1.2.208.176.2.1\"/>",
                "<code code=\"DNK35321\" codeSystem=\"1.2.208.176.2.1\"/>",
                "<code code=\"DNK35320\" codeSystem=\"1.2.208.176.2.1\"/>"),
                codes(ClinialResultFetusActivityPulse, UltraSoundResultWeightDeviation, GestationAge, FetusPresentation,
                        GestationAge, UltraSoundResultAmnioticFluidAFI));
        assertEquals(List.of(), codes());
        // A null list gives an empty list rather than null or an exception.
        assertEquals(List.of(), gen.createDocumentationOfs(null));
    }

    @Test
    void everyTypeGetsOneEntryWithItsCodeSystem() throws Exception {
        List<String> codes = codes(CDATranslationCode.values());
        // Passing every enum value must give exactly as many entries, so no type is dropped or
        // merged with another.
        assertEquals(CDATranslationCode.values().length, codes.size());
        for (CDATranslationCode t : CDATranslationCode.values()) {
            // NPU and DNK codes are NPU terminology, numeric codes SNOMED CT
            String system = t.getCode().matches("\\d+") ? "2.16.840.1.113883.6.96" : "1.2.208.176.2.1";
            assertEquals(1, codes.stream().filter(c -> c.startsWith("<code code=\"" + t.getCode() + "\" codeSystem=\"" + system + "\"")).count(), t.name());
        }
    }
}
