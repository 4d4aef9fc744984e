/*
 * Parses the PHMR test resource /cda/phmr.xml through CDADocumentParser and MeasurementParser and
 * checks three things: the flattened measurement list and its order, lookups by translation code,
 * and header fields such as title, ids, patient, organisation and author time.
 */
package dk.lansabex.nsp.maternity.measurement;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import dk.lansabex.nsp.maternity.CDADocumentParser;
import dk.lansabex.nsp.maternity.CDADocumentParser.CDADocumentType;
import dk.lansabex.nsp.maternity.cdadefinitions.CDATranslationCode;

import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import java.util.List;

import org.junit.jupiter.api.Test;

class MeasurementParserTest {

    @Test
    void parseMeasurementsReadsResultsVitalSignsAndHeader() throws Exception {
        // Read as UTF-8 so Danish letters in texts like Hjemmemålinger survive; a missing resource
        // makes getResourceAsStream return null and the test fail here.
        String xml = new String(getClass().getResourceAsStream("/cda/phmr.xml").readAllBytes(), StandardCharsets.UTF_8);
        // Each measurement is flattened to code, value, unit and ultrasound flag; the ultrasound
        // rows carry text values and a null unit, as in 418090003 Abnormt flow null true.
        MeasurementData data = new MeasurementParser(
                CDADocumentParser.parseCDADocumentsFromString(List.of(xml)).get(CDADocumentType.PHMR).get(0)).parseMeasurements();

        // results first, then vital signs; unknown or missing translation codes and other sections are skipped
        assertEquals(List.of("NPU03804 72.5 kg false", "271692001 Hovedstilling null true", "418090003 Abnormt flow null true",
                "DNK05472 120 mm[Hg] false"), data.getMeasurements().stream()
                .map(m -> m.getCode() + " " + m.getValue() + " " + m.getUnit() + " " + m.getUltrasound()).toList());
        // Values stay strings: the weight comes back as 72.5 exactly as written, not as a number.
        assertEquals("72.5", data.getResultByType(CDATranslationCode.ClinicalResultMotherWeight).getValue());
        assertEquals("Abnormt flow", data.getResultByType(CDATranslationCode.UltraSoundResultFlow).getValue());
        assertEquals(CDATranslationCode.ClinicalVitalSignSystolicBloodPressure,
                data.getResultByType(CDATranslationCode.ClinicalVitalSignSystolicBloodPressure).getTranslationCode());
        // A type with no measurement in the document gives null rather than an exception.
        assertNull(data.getResultByType(CDATranslationCode.ClinicalVitalSignPulse));

        assertEquals("Hjemmemålinger", data.getTitle());
        assertEquals("phmr-1", data.getDocumentId());
        assertEquals(1, data.getVersion());
        assertEquals("EOC-1", data.getEpisodeOfCareIdentifier());
        assertEquals("2512489996", data.getPatientIdentifier());
        assertEquals(List.of("Nancy"), data.getPatientName().getGivenNames());
        assertEquals("Aarhus N", data.getPatientAddress().getCity());
        assertEquals("Klinikken", data.getRepresentedOrganizationName());
        assertEquals("SOR9", data.getRepresentedOrganizationSor());
        // The author time is expected at offset +02:00, and the equality check includes the
        // offset.
        assertEquals(OffsetDateTime.parse("2024-07-05T10:30+02:00"), data.getAuthorTime());
    }
}
