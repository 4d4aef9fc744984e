/*
 * Turns a list of measurements into CDA documentationOf elements, one for each supported
 * measurement code that appears in the list. createDocumentationOfs checks a fixed set of
 * translation codes in turn with contains. For each code that is present, it calls
 * createDocumentationOfMeasurement with the matching display name from CodeDisplayName. That
 * helper builds the element and its service event through the injected ObjectFactory and
 * ClinicalDocumentGenerator, which the class holds but never reassigns.
 */
package dk.lansabex.nsp.cdagenerator.maternity.phmr;

import dk.lansabex.nsp.cdagenerator.maternity.common.ClinicalDocumentGenerator;
import dk.lansabex.nsp.maternity.cdadefinitions.CDATranslationCode;
import dk.lansabex.nsp.maternity.measurement.Measurement;

import java.util.ArrayList;
import java.util.List;

import org.hl7.v3.ObjectFactory;
import org.hl7.v3.POCDMT000040DocumentationOf;
import org.hl7.v3.POCDMT000040ServiceEvent;

public class DocumentationOf {

    /**
     * Factory for the generated CDA classes; every element this class returns is created through
     * it.
     */
    private final ObjectFactory o;
    /**
     * Shared generator, used here only to build the service event code.
     */
    private final ClinicalDocumentGenerator common;

    public DocumentationOf(ObjectFactory o, ClinicalDocumentGenerator common) {
        this.o = o;
        this.common = common;
    }

    /**
     * A null list counts as containing nothing, so createDocumentationOfs then returns an empty
     * list. A measurement whose translation code is null just fails the match, because
     * code.equals(null) is false. The code argument itself must be non-null, which holds for the
     * enum constants passed below.
     */
    private boolean contains(List<Measurement> measurements, CDATranslationCode code) {
        if (measurements == null) {
            return false;
        }

        return measurements.stream().map(Measurement::getTranslationCode).anyMatch(code::equals);
    }

    /**
     * Output order is set by the order of the checks below, not by the order of the input. Each
     * code yields at most one element, however many measurements share it. For example,
     * measurements pulse, glucose, pulse give two elements: glucose first, then pulse. The list is
     * new on every call and may be empty.
     */
    public List<POCDMT000040DocumentationOf> createDocumentationOfs(List<Measurement> measurements) {
        List<POCDMT000040DocumentationOf> ovs = new ArrayList<>();

        if (contains(measurements, CDATranslationCode.GestationAge)) {
            ovs.add(createDocumentationOfMeasurement(CDATranslationCode.GestationAge, CodeDisplayName.NPU09355));
        }

        if (contains(measurements, CDATranslationCode.ClinicalResultUrinAlbumin)){
            ovs.add(createDocumentationOfMeasurement(CDATranslationCode.ClinicalResultUrinAlbumin, CodeDisplayName.NPU17997));
        }
        if (contains(measurements, CDATranslationCode.ClinicalResultUrinGlucose)){
            ovs.add(createDocumentationOfMeasurement(CDATranslationCode.ClinicalResultUrinGlucose, CodeDisplayName.NPU04207) );
        }
        if (contains(measurements, CDATranslationCode.ClinicalResultUrinLeukocytes)){
            ovs.add(createDocumentationOfMeasurement(CDATranslationCode.ClinicalResultUrinLeukocytes, CodeDisplayName.NPU03987));
        }
        if (contains(measurements, CDATranslationCode.ClinicalResultUrinNitrit)){
            ovs.add(createDocumentationOfMeasurement(CDATranslationCode.ClinicalResultUrinNitrit, CodeDisplayName.NPU21578));
        }
        // From here on, several codes pass a display name that is null in CodeDisplayName, so
        // createCode receives null as the display name for them.
        if (contains(measurements, CDATranslationCode.ClinicalResultEdema)){
            ovs.add(createDocumentationOfMeasurement(CDATranslationCode.ClinicalResultEdema, CodeDisplayName.DNK35316));
        }

        if (contains(measurements, CDATranslationCode.ClinicalResultSymphesisFundus)){
            ovs.add(createDocumentationOfMeasurement(CDATranslationCode.ClinicalResultSymphesisFundus, CodeDisplayName.DNK35317));
        }

        if (contains(measurements, CDATranslationCode.FetusWeight)){
            ovs.add(createDocumentationOfMeasurement(CDATranslationCode.FetusWeight, CodeDisplayName.DNK35318));
        }

        if (contains(measurements, CDATranslationCode.FetusPresentation)){
            ovs.add(createDocumentationOfMeasurement(CDATranslationCode.FetusPresentation, CodeDisplayName.SNOMED271692001));
        }

        if (contains(measurements, CDATranslationCode.ClinicalResultFetusActivityLife)){
            ovs.add(createDocumentationOfMeasurement(CDATranslationCode.ClinicalResultFetusActivityLife, CodeDisplayName.SNOMED106113004));
        }

        if (contains(measurements, CDATranslationCode.ClinialResultFetusActivityPulse)){
            ovs.add(createDocumentationOfMeasurement(CDATranslationCode.ClinialResultFetusActivityPulse, CodeDisplayName.DNK35319));
        }

        if (contains(measurements, CDATranslationCode.ClinicalResultMotherWeight)){
            ovs.add(createDocumentationOfMeasurement(CDATranslationCode.ClinicalResultMotherWeight, CodeDisplayName.NPU03804));
        }

        if (contains(measurements, CDATranslationCode.ClinicalVitalSignSystolicBloodPressure)){
            ovs.add(createDocumentationOfMeasurement(CDATranslationCode.ClinicalVitalSignSystolicBloodPressure, CodeDisplayName.DNK05472) );
        }

        if (contains(measurements, CDATranslationCode.ClinicalVitalSignDiastolicBloodPressure)){
            ovs.add(createDocumentationOfMeasurement(CDATranslationCode.ClinicalVitalSignDiastolicBloodPressure, CodeDisplayName.DNK05473));
        }

        if (contains(measurements, CDATranslationCode.ClinicalVitalSignPulse)){
            ovs.add(createDocumentationOfMeasurement(CDATranslationCode.ClinicalVitalSignPulse, CodeDisplayName.NPU21692));
        }

        if (contains(measurements, CDATranslationCode.UltraSoundResultAmnioticFluidAFI)){
            ovs.add(createDocumentationOfMeasurement(CDATranslationCode.UltraSoundResultAmnioticFluidAFI, CodeDisplayName.DNK35321));
        }

        if (contains(measurements, CDATranslationCode.UltraSoundResultWeightDeviation)){
            ovs.add(createDocumentationOfMeasurement(CDATranslationCode.UltraSoundResultWeightDeviation, CodeDisplayName.DNK35320));
        }

        if (contains(measurements, CDATranslationCode.UltraSoundResultFlow)){
            ovs.add(createDocumentationOfMeasurement(CDATranslationCode.UltraSoundResultFlow, CodeDisplayName.SNOMED418090003));
        }

        if (contains(measurements, CDATranslationCode.UltraSoundResulCervix)){
            ovs.add(createDocumentationOfMeasurement(CDATranslationCode.UltraSoundResulCervix, CodeDisplayName.DNK35322));
        }

        if (contains(measurements, CDATranslationCode.UltraSoundResultAmnioticFluidDVP)){
            ovs.add(createDocumentationOfMeasurement(CDATranslationCode.UltraSoundResultAmnioticFluidDVP, CodeDisplayName.DNK35323));
        }

        return ovs;
    }

    /**
     * Builds one documentationOf with type code DOC around a service event with class code MPROT
     * and mood code EVN; only the code changes between calls. The code value comes from the
     * translation code and the code system from CodeHelper. The display name is passed through
     * unchanged and may be null.
     */
    private POCDMT000040DocumentationOf createDocumentationOfMeasurement(CDATranslationCode code, String displayname) {
        POCDMT000040DocumentationOf documentationOf = o.createPOCDMT000040DocumentationOf();
        documentationOf.getTypeCodes().add("DOC");

        POCDMT000040ServiceEvent serviceEvent = o.createPOCDMT000040ServiceEvent();
        serviceEvent.setCode(common.createCode(
                code.getCode(),
                CodeHelper.getCodeSystem(code),
                displayname));
        serviceEvent.getClassCodes().add("MPROT");
        serviceEvent.getMoodCodes().add("EVN");
        documentationOf.setServiceEvent(serviceEvent);
        return documentationOf;
    }
}
