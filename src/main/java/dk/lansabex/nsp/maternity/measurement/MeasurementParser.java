/*
 * MeasurementParser turns one ClinicalDocument into MeasurementData. The constructor records the
 * document id and version and passes the structured body components to a MeasurementReader.
 * parseMeasurements then converts the entries of the results section and the vital signs section
 * into Measurements, dropping any that cannot be translated. It also reads the title, episode
 * identifier, first author and patient details from the header. Each call builds a new list.
 */
package dk.lansabex.nsp.maternity.measurement;

import dk.lansabex.nsp.cdagenerator.maternity.common.OID;
import dk.lansabex.nsp.maternity.CDAUtils;
import dk.lansabex.nsp.maternity.DocumentationOfAlalParser;
import dk.lansabex.nsp.maternity.cdadefinitions.CDASectionCode;
import dk.lansabex.nsp.maternity.cdadefinitions.CDATranslationCode;
import dk.lansabex.nsp.maternity.cdadefinitions.MethodCode;
import dk.lansabex.nsp.maternity.observationreader.CDAObservation;
import dk.lansabex.nsp.maternity.observationreader.MeasurementReader;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.hl7.v3.CD;
import org.hl7.v3.ClinicalDocument;
import org.hl7.v3.II;
import org.hl7.v3.POCDMT000040Author;
import org.hl7.v3.POCDMT000040Component3;
import org.hl7.v3.POCDMT000040PatientRole;

public class MeasurementParser extends DocumentationOfAlalParser {

    private final ClinicalDocument phmr;
    private final String documentId;
    private final int version;
    private final MeasurementReader observationReader;

    public MeasurementParser(ClinicalDocument msgdoc) {
        phmr = msgdoc;
        documentId = msgdoc.getId().getExtension();
        // When the document has no version number, the version defaults to 1.
        version = msgdoc.getVersionNumber() == null ? 1 : msgdoc.getVersionNumber().getValue().intValue();
        // The document must have a component with a structured body; if either is missing,
        // construction fails with NullPointerException.
        List<POCDMT000040Component3> components = msgdoc.getComponent().getStructuredBody().getComponents();
        observationReader = new MeasurementReader(components);
    }

    public MeasurementData parseMeasurements() {

        var measurements = new ArrayList<Measurement>();
        // Results are added first and vital signs second; this order decides which entry
        // getResultByType returns when codes repeat.
        observationReader.getEntriesByCode(CDASectionCode.PHMRResults)
                .stream()
                .map(this::convertObservationToMeasurement)
                .filter(Objects::nonNull)
                .forEach(measurements::add);
        observationReader.getEntriesByCode(CDASectionCode.PHMRVitalSigns)
                .stream()
                .map(this::convertObservationToMeasurement)
                .filter(Objects::nonNull)
                .forEach(measurements::add);

        var titles = phmr.getTitle().getContent();
        // Only the first content item of the title is used, cast to String; an empty title becomes
        // "".
        String title = titles.isEmpty() ? "" : (String) titles.get(0);
        // Resolved through the inherited DocumentationOfAlalParser, using the document's
        // documentationOf elements.
        String episodeOfCareIdentifier = getEpisodeOfCareIdentifier(phmr.getDocumentationOves());

        // Takes the first author without checking; a document with no authors makes get(0) throw.
        POCDMT000040Author author = phmr.getAuthors().get(0);

        // With no record target, the patient identifier, name and address all stay null.
        POCDMT000040PatientRole patientRole = phmr.getRecordTargets().isEmpty() ? null : phmr.getRecordTargets().get(0).getPatientRole();
        String patientIdentifier = null;
        CDAUtils.CDAName patientName = null;
        CDAUtils.CDAAddress patientAddress = null;
        if (patientRole != null) {
            // The identifier is the extension of the first id whose root equals OID.CPR, or null
            // if no id has that root.
            patientIdentifier = patientRole.getIds().stream()
                    .filter(ii -> ii.getRoot().equals(OID.CPR))
                    .map(II::getExtension)
                    .findFirst()
                    .orElse(null);
            // The name is the first name read through CDAUtils.readName; it is null when there is
            // no patient element or no names.
            patientName = patientRole.getPatient() == null
                    ? null
                    : patientRole.getPatient().getNames().stream().map(CDAUtils::readName).findFirst().orElse(null);
            patientAddress = patientRole.getAddrs().stream()
                    .map(CDAUtils::readAddress)
                    .findFirst()
                    .orElse(null);
        }

        return new MeasurementData(title, documentId, version,
                episodeOfCareIdentifier,
                author, patientIdentifier, patientName, patientAddress, measurements);
    }

    private Measurement convertObservationToMeasurement(CDAObservation observation) {
        // An observation with no code or no translations cannot be mapped, so it returns null and
        // the callers' nonNull filter drops it.
        if (observation.getCode() == null || observation.getCode().getTranslations() == null || observation.getCode().getTranslations().isEmpty()) {
            return null;
        }
        // Only the first translation's code is looked up.
        var cdaTranslationCode = CDATranslationCode.fromCode(observation.getCode().getTranslations()
                .stream()
                .map(CD::getCode)
                .findFirst()
                .orElse(""));
        if (cdaTranslationCode == null) {
            //Unknown result, this wont be shown because we have no way of translating the result to a textual display
            return null;
        }


        boolean isUltrasoundResult = false;

        var methodCodeList = observation.getCEs();
        if (null != methodCodeList && !methodCodeList.isEmpty())
        {
            // The result is marked as ultrasound when any method code equals the code of
            // MethodCode.AUT().
            if (methodCodeList
                    .stream()
                    .map(CD::getCode)
                    .anyMatch(code -> MethodCode.AUT().getCode().equals(code))){
                isUltrasoundResult = true;
            }
        }
        // Using the enum overload of code keeps the code string and translationCode in step.
        var retVal = new Measurement()
                .code(cdaTranslationCode)
                .ultrasound(isUltrasoundResult);
        switch (cdaTranslationCode){
            case FetusPresentation:
                // Presentation and flow values are coded, so they are turned into display names
                // and no unit is set.
                retVal.value(FetusPresentation.fromCode(observation.getStringValue()).getDisplayName());
                break;
            case UltraSoundResultFlow:
                retVal.value(UltraSoundFlow.fromCode(observation.getStringValue()).getDisplayName());
                break;
            default:
                // All other values are copied as strings together with the observation's unit;
                // Measurement.unit drops a unit of "1".
                retVal.value(observation.getStringValue())
                        .unit(observation.getUnit());
                break;
        }
            return retVal;
        }
}
