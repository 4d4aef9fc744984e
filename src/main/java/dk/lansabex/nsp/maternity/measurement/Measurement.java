/*
 * Measurement is a mutable holder for one clinical reading: a value string, an optional unit, a
 * code string with its matching CDATranslationCode, and an ultrasound flag. Every setter returns
 * the same object, so the setters chain, and the static factories use this to preset the code,
 * unit and flag for each kind of result. Both code setters write code and translationCode
 * together, which keeps the two fields in step.
 */
package dk.lansabex.nsp.maternity.measurement;

import dk.lansabex.nsp.maternity.cdadefinitions.CDATranslationCode;

public class Measurement {
    private String value;
    private String unit;
    private String code;
    /**
     * Filled in only by the two code setters; it stays null when no code was set or when a null
     * CDATranslationCode was passed.
     */
    private CDATranslationCode translationCode;
    private boolean isUltrasound;

    public Measurement value(String value) {
        this.value = value;
        return this;
    }

    public Measurement unit(String unit) {
        // A unit of exactly "1" is ignored and leaves the earlier unit in place: unit("kg") then
        // unit("1") keeps "kg", and on a new object the unit stays null.
        if (!"1".equals(unit)) {
            this.unit = unit;
        }
        return this;
    }

    public Measurement code(String code){
        // The raw string is kept exactly as given, while translationCode holds whatever
        // CDATranslationCode.fromCode returns for that string.
        this.code = code;
        this.translationCode = CDATranslationCode.fromCode(code);
        return this;
    }

    public Measurement ultrasound(boolean isUltrasound){
        this.isUltrasound = isUltrasound;

        return this;
    }

    public Measurement code(CDATranslationCode code){
        // The code string is taken from the enum constant, so it always matches translationCode;
        // passing null clears both fields.
        this.code = (code != null) ? code.getCode() : null;
        this.translationCode = code;

        return this;
    }

    public CDATranslationCode getTranslationCode() {
        return translationCode;
    }
    public String getValue() {
        return value;
    }

    public String getUnit() {
        return unit;
    }

    public String getCode() {
        return code;
    }

    /**
     * False unless ultrasound(true) was called, because the boolean field defaults to false.
     */
    public boolean getUltrasound() {
        return isUltrasound;
    }

    /**
     * Factories that take a value store it unchanged as a string; only some of them also attach a
     * fixed unit, such as "kg" here.
     */
    public static Measurement motherWeight(String value) {
        return new Measurement()
                .code(CDATranslationCode.ClinicalResultMotherWeight).unit("kg")
                .value(value);
    }

    public static Measurement urinAlbumin(String value) {
        return new Measurement()
                .code(CDATranslationCode.ClinicalResultUrinAlbumin)
                .value(value);
    }

    /**
     * Factories with no parameter record a fixed marker string as the value and set no unit.
     */
    public static Measurement urinGlucose() {
        return new Measurement()
                .code(CDATranslationCode.ClinicalResultUrinGlucose)
                .value("S");
    }

    public static Measurement urinLeukocytes() {
        return new Measurement()
                .code(CDATranslationCode.ClinicalResultUrinLeukocytes)
                .value("Leu");
    }

    public static Measurement urinNitrit() {
        return new Measurement()
                .code(CDATranslationCode.ClinicalResultUrinNitrit)
                .value("Nit");
    }

    public static Measurement edema(String value) {
        return new Measurement()
                .code(CDATranslationCode.ClinicalResultEdema)
                .value(value);
    }

    public static Measurement symphesisFundus(String value) {
        return new Measurement()
                .code(CDATranslationCode.ClinicalResultSymphesisFundus)
                .value(value).unit("mm");
    }

    public static Measurement fetusActivityLife() {
        return new Measurement()
                .code(CDATranslationCode.ClinicalResultFetusActivityLife)
                .value("+liv");
    }

    /**
     * The reading is stored without a unit, unlike pulse, which adds "[1/min]".
     */
    public static Measurement fetusActivityPulse(String value) {
        return new Measurement()
                .code(CDATranslationCode.ClinialResultFetusActivityPulse)
                .value(value);
    }

    public static Measurement systolicBP(String value) {
        // Both blood pressure factories use the bracketed unit "[mm/Hg]".
        return new Measurement()
                .code(CDATranslationCode.ClinicalVitalSignSystolicBloodPressure)
                .value(value).unit("[mm/Hg]");
    }

    public static Measurement diastolicBP(String value) {
        return new Measurement()
                .code(CDATranslationCode.ClinicalVitalSignDiastolicBloodPressure)
                .value(value)
                .unit("[mm/Hg]");
    }

    public static Measurement pulse(String value) {
        return new Measurement()
                .code(CDATranslationCode.ClinicalVitalSignPulse)
                .value(value).unit("[1/min]");
    }

    /**
     * The caller decides whether the gestation age came from ultrasound; the other clinical
     * factories leave the flag false.
     */
    public static Measurement gestationAge(String value, boolean isUltrasound) {
        return new Measurement()
                .code(CDATranslationCode.GestationAge)
                .value(value).ultrasound(isUltrasound);
    }

    /**
     * The value is the enum constant's name(), not a display name; a null fetusPresentation throws
     * NullPointerException.
     */
    public static Measurement fetusPresentation(FetusPresentation fetusPresentation, boolean isUltrasound) {
        return new Measurement()
                .code(CDATranslationCode.FetusPresentation).value(fetusPresentation.name())
                .ultrasound(isUltrasound);
    }

    public static Measurement fetusWeight(String value, boolean isUltrasound) {
        return new Measurement()
                .code(CDATranslationCode.FetusWeight).value(value).unit("g")
                .ultrasound(isUltrasound);
    }

    /**
     * From here to the end of the file, every factory sets the ultrasound flag to true.
     */
    public static Measurement fetusWeightDeviation(String value) {
        return new Measurement()
                .code(CDATranslationCode.UltraSoundResultWeightDeviation)
                .value(value).unit("%")
                .ultrasound(true);
    }

    /**
     * Stores the flow's display name as the value; a null argument throws NullPointerException.
     */
    public static Measurement flow(UltraSoundFlow value) {
        return new Measurement()
                .code(CDATranslationCode.UltraSoundResultFlow)
                .value(value.getDisplayName()).ultrasound(true);
    }

    public static Measurement cervix(String value) {
        return new Measurement()
                .code(CDATranslationCode.UltraSoundResulCervix).value(value).unit("mm")
                .ultrasound(true);
    }

    public static Measurement amnioticFluidAfi(String value) {
        return new Measurement()
                .code(CDATranslationCode.UltraSoundResultAmnioticFluidAFI).value(value).unit("mm")
                .ultrasound(true);
    }

    public static Measurement amnioticFluidDVP(String value) {
        return new Measurement()
                .code(CDATranslationCode.UltraSoundResultAmnioticFluidDVP).value(value).unit("mm")
                .ultrasound(true);
    }
}
