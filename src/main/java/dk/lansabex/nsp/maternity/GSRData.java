/*
 * Holds the content of one pregnancy-record document as a set of in-memory groups, on top of a
 * GMData base built from the document id, version number and author SOR value. Each section has a
 * private field that stays null until its setter runs. The setter then builds a fresh group, turns
 * raw code strings into value-set constants through byCode, wraps value/unit pairs in ValueAndUnit
 * and attaches the supplied author through the RevisionGroup base. Previous births and previous
 * abortions are list sections: their add...Section method must run before entries are added, and
 * addPreviousBirth returns the new entry so children can be attached to it. Getters return the
 * stored objects themselves, not copies.
 */
package dk.lansabex.nsp.maternity;

import dk.lansabex.nsp.maternity.cdadefinitions.CDAAbortionValueSet;
import dk.lansabex.nsp.maternity.cdadefinitions.CDAAbsenceType;
import dk.lansabex.nsp.maternity.cdadefinitions.CDAAllergicDispositionStrengthValueSet;
import dk.lansabex.nsp.maternity.cdadefinitions.CDAAssessmentLevelValueSet;
import dk.lansabex.nsp.maternity.cdadefinitions.CDABirthOutcomesValueSet;
import dk.lansabex.nsp.maternity.cdadefinitions.CDABirthPlacesValueSet;
import dk.lansabex.nsp.maternity.cdadefinitions.CDABirthSubjectiveExperiencesValueSet;
import dk.lansabex.nsp.maternity.cdadefinitions.CDAConsultationFormValueSet;
import dk.lansabex.nsp.maternity.cdadefinitions.CDAExpectedDeliveryDateConfidenceValueSet;
import dk.lansabex.nsp.maternity.cdadefinitions.CDAFertilityTreatmentValueSet;
import dk.lansabex.nsp.maternity.cdadefinitions.CDALivingStatusValueSet;
import dk.lansabex.nsp.maternity.cdadefinitions.CDALowHighValueSet;
import dk.lansabex.nsp.maternity.cdadefinitions.CDAMaritalStatusValueSet;
import dk.lansabex.nsp.maternity.cdadefinitions.CDARhesusAntibodyValueSet;
import dk.lansabex.nsp.maternity.cdadefinitions.CDARhesusDValueSet;
import dk.lansabex.nsp.maternity.cdadefinitions.CDAScreeningInterpretationExtendedValueSet;
import dk.lansabex.nsp.maternity.cdadefinitions.CDASexOfBabyValueSet;
import dk.lansabex.nsp.maternity.cdadefinitions.CDATobaccoUseValueSet;
import dk.lansabex.nsp.maternity.cdadefinitions.CDAYesNoValueSet;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.stream.Collectors;

import org.hl7.v3.POCDMT000040Author;

/**
 * Each setter replaces its whole group, so calling a setter twice keeps only the second call's
 * values and author. Nothing is merged with the earlier group, and there is no way to clear a
 * section back to null once it is set.
 */
public class GSRData extends GMData {

    /**
     * Only the document identity goes to GMData. Every section field below starts null, and both
     * list sections start null too, until a caller fills them.
     */
    public GSRData(String documentId, Integer versionNumber, String authorSor) {
        super(documentId, versionNumber, authorSor);
    }

    /**
     * A plain string with no RevisionGroup around it, so unlike the sections it carries no author
     * of its own.
     */
    private String pregnancyCourseId;

    public String getPregnancyCourseId() {
        return pregnancyCourseId;
    }

    public void setPregnancyCourseId(String pregnancyCourseId) {
        this.pregnancyCourseId = pregnancyCourseId;
    }

    /**
     * Null means setLanguage has not run. A reader has to treat null as the section being absent,
     * because nothing creates an empty Language on its own.
     */
    private Language language = null;

    public Language getLanguage() {
        return language;
    }

    /**
     * Builds a new Language on every call. translator is a Boolean that passes through unchanged,
     * so readers can see true, false or null.
     */
    public void setLanguage(Boolean translator, String nationality, String translatorLanguage, String additionalInformation, final POCDMT000040Author author) {
        language = new Language();
        language.translator = translator;
        language.nationality = nationality;
        language.translatorLanguage = translatorLanguage;
        language.additionalInformation = additionalInformation;
        // author(...) is inherited from RevisionGroup. Every section setter in this class ends
        // with this step after the group's fields are filled, so the group always carries the
        // author that was passed in.
        language.author(author);
    }

    /**
     * The fields are private, but the enclosing GSRData may write them because it is the outer
     * class. Outside code gets only getters, so a group cannot be changed after setLanguage has
     * built it.
     */
    public static class Language extends RevisionGroup<Language> {
        private Boolean translator;
        private String nationality;
        private String translatorLanguage;
        private String additionalInformation;

        public Boolean getTranslator() {
            return translator;
        }

        public String getNationality() {
            return nationality;
        }

        public String getTranslatorLanguage() {
            return translatorLanguage;
        }

        public String getAdditionalInformation() {
            return additionalInformation;
        }
    }

    private ChildPartner childPartner = null;

    public ChildPartner getChildPartner() {
        return childPartner;
    }

    /**
     * The names are copied into the group's own list with addAll, so later changes to the caller's
     * list do not reach the stored group. A null givenNames makes addAll throw
     * NullPointerException after childPartner has already been replaced, which leaves a group with
     * no names and no author.
     */
    public void setChildPartner(String personalIdentification, List<String> givenNames, String familyName, final POCDMT000040Author author) {
        childPartner = new ChildPartner();
        childPartner.personalIdentification = personalIdentification;
        childPartner.givenNames.addAll(givenNames);
        childPartner.familyName = familyName;
        childPartner.author(author);
    }

    /**
     * Holds one partner's identification and name parts. The identification is kept as the raw
     * string, with no format check.
     */
    public static class ChildPartner extends RevisionGroup<ChildPartner> {
        private String personalIdentification;
        /**
         * Final and created empty, so getGivenNames never returns null. Names keep the order of
         * the caller's list.
         */
        private final List<String> givenNames = new ArrayList<>();
        private String familyName = null;

        public String getPersonalIdentification() {
            return personalIdentification;
        }

        /**
         * Returns the live internal list, so a caller that adds to it changes the stored group.
         */
        public List<String> getGivenNames() {
            return givenNames;
        }

        public String getFamilyName() {
            return familyName;
        }
    }

    private BodyMeasures bodyMeasures = null;

    public BodyMeasures getBodyMeasures() {
        return bodyMeasures;
    }

    /**
     * All three ValueAndUnit wrappers are always created, even when both the value and the unit
     * are null. Once this group exists, its getters never return null, so callers must check
     * getValue instead. The numbers stay as strings, and the body mass index is taken as given
     * rather than computed from weight and height.
     */
    public void setBodyMeasures(String bodyMassIndexValue, String bodyMassIndexUnit, String prePregnancyBodyWeightValue, String prePregnancyBodyWeightUnit, String bodyHeightValue, String bodyHeightUnit, final POCDMT000040Author author) {
        bodyMeasures = new BodyMeasures();
        bodyMeasures.bodyMassIndex = new ValueAndUnit(bodyMassIndexValue, bodyMassIndexUnit);
        bodyMeasures.prePregnancyBodyWeight = new ValueAndUnit(prePregnancyBodyWeightValue, prePregnancyBodyWeightUnit);
        bodyMeasures.bodyHeight = new ValueAndUnit(bodyHeightValue, bodyHeightUnit);
        bodyMeasures.author(author);
    }

    /**
     * Groups three measurements that share one author. Each measurement is a value string paired
     * with a unit string.
     */
    public static class BodyMeasures extends RevisionGroup<BodyMeasures> {
        private ValueAndUnit bodyMassIndex;
        private ValueAndUnit prePregnancyBodyWeight;
        private ValueAndUnit bodyHeight;

        public ValueAndUnit getBodyMassIndex() {
            return bodyMassIndex;
        }

        public ValueAndUnit getPrePregnancyBodyWeight() {
            return prePregnancyBodyWeight;
        }

        public ValueAndUnit getBodyHeight() {
            return bodyHeight;
        }
    }

    /**
     * Null until setSocialConditions runs.
     */
    private SocialConditions socialConditions = null;

    public SocialConditions getSocialConditions() {
        return socialConditions;
    }

    /**
     * Both codes go through their own value set's byCode lookup, so the group stores value-set
     * constants rather than the strings it was given.
     */
    public void setSocialConditions(String maritalStatus, String livingStatus, final POCDMT000040Author author) {
        socialConditions = new SocialConditions();
        socialConditions.maritalStatus = CDAMaritalStatusValueSet.byCode(maritalStatus);
        socialConditions.livingStatus = CDALivingStatusValueSet.byCode(livingStatus);
        socialConditions.author(author);
    }

    public static class SocialConditions extends RevisionGroup<SocialConditions> {
        private CDAMaritalStatusValueSet maritalStatus;
        private CDALivingStatusValueSet livingStatus;

        public CDAMaritalStatusValueSet getMaritalStatus() {
            return maritalStatus;
        }

        public CDALivingStatusValueSet getLivingStatus() {
            return livingStatus;
        }
    }

    /**
     * Both list sections stay null until their add...Section method runs. After that, entries are
     * appended one call at a time.
     */
    private PreviousBirthsSection previousBirthsSection;
    private PreviousAbortionSection previousAbortionsSection;

    /**
     * Must be called before addPreviousBirth. Calling it again installs a new empty section, which
     * drops every birth added so far and replaces the section author.
     */
    public void addPreviousBirthSection(final POCDMT000040Author author) {
        previousBirthsSection = new PreviousBirthsSection(author);
    }

    /**
     * Returns null if addPreviousBirthSection has never been called, and an empty list holder if
     * it was called but no births were added.
     */
    public PreviousBirthsSection getPreviousBirthSection() {
        return previousBirthsSection;
    }

    /**
     * Builds one birth entry and appends it to the current section. If addPreviousBirthSection has
     * not run, previousBirthsSection is null and the append throws NullPointerException after the
     * entry has been built. The entry is returned so the caller can call addChild on it; children
     * added later still show up, because the section holds the same object.
     */
    public PreviousBirth addPreviousBirth(Integer yearOfBirth,
                                          String gestationLengthValue,
                                          String gestationLengthUnit,
                                          String pregnancySummary,
                                          String birthSummary,
                                          String birthSubjectiveExperience,
                                          String puerperiet,
                                          String birthPlaceType,
                                          Location birthPlace) {
        PreviousBirth previousBirth = new PreviousBirth();
        previousBirth.yearOfBirth = yearOfBirth;
        // Gestation length stays as two strings. For example, value "38" with unit "weeks" is kept
        // exactly as those two strings, with no unit conversion.
        previousBirth.gestationLength = new ValueAndUnit(gestationLengthValue, gestationLengthUnit);
        previousBirth.pregnancySummary = pregnancySummary;
        previousBirth.birthSummary = birthSummary;
        // The subjective-experience and birth-place-type codes are looked up in their value sets.
        // The summaries and puerperiet stay free text.
        previousBirth.birthSubjectiveExperience = CDABirthSubjectiveExperiencesValueSet.byCode(birthSubjectiveExperience);
        previousBirth.puerperiet = puerperiet;
        previousBirth.birthPlaceType = CDABirthPlacesValueSet.byCode(birthPlaceType);
        // The Location is stored by reference, so later changes to that object are visible through
        // getBirthPlace.
        previousBirth.birthPlace = birthPlace;

        previousBirthsSection.addPreviousBirth(previousBirth);

        return previousBirth;
    }

    /**
     * The constructor writes the inherited author field directly instead of calling author(...).
     * The author belongs to the section as a whole; PreviousBirth is not a RevisionGroup, so
     * single entries carry no author.
     */
    public static class PreviousBirthsSection extends RevisionGroup<PreviousBirthsSection> {
        public PreviousBirthsSection(POCDMT000040Author author) {
            this.author = author;
        }

        /**
         * Returns the live list, which keeps births in the order they were added.
         */
        public List<PreviousBirth> getPreviousBirths() {
            return previousBirths;
        }

        public void addPreviousBirth(PreviousBirth previousBirth) {
            previousBirths.add(previousBirth);
        }

        /**
         * Final and created empty, so the list exists even when no births are added. It has
         * package access, so code in this package can reach it without the getter.
         */
        final List<PreviousBirth> previousBirths = new ArrayList<>();
    }

    /**
     * A plain holder without author data. Its fields are filled by GSRData.addPreviousBirth, and
     * children are added only through addChild.
     */
    public static class PreviousBirth {
        private Integer yearOfBirth;
        private ValueAndUnit gestationLength;
        private String pregnancySummary;
        private String birthSummary;
        private CDABirthSubjectiveExperiencesValueSet birthSubjectiveExperience;
        private String puerperiet;
        private CDABirthPlacesValueSet birthPlaceType;
        private Location birthPlace;
        /**
         * Stays null until the first addChild call. A birth with no recorded children therefore
         * returns null from getChildren, not an empty list.
         */
        private List<PreviousBirthChild> children;

        public Integer getYearOfBirth() {
            return yearOfBirth;
        }

        public ValueAndUnit getGestationLength() {
            return gestationLength;
        }

        public String getPregnancySummary() {
            return pregnancySummary;
        }

        public String getBirthSummary() {
            return birthSummary;
        }

        public CDABirthSubjectiveExperiencesValueSet getBirthSubjectiveExperience() {
            return birthSubjectiveExperience;
        }

        public String getPuerperiet() {
            return puerperiet;
        }

        public CDABirthPlacesValueSet getBirthPlaceType() {
            return birthPlaceType;
        }

        public Location getBirthPlace() {
            return birthPlace;
        }

        /**
         * Returns null when addChild has never been called on this entry, so callers must check
         * for null before iterating.
         */
        public List<PreviousBirthChild> getChildren() {
            return children;
        }

        /**
         * Looks up the outcome and sex codes with byCode, wraps the birth weight as value/unit
         * strings and then appends the child. There is no limit and no duplicate check, so a birth
         * with two children takes two calls, and the list keeps them in call order.
         */
        public void addChild(String pregnancyOutcome, String sexOfBaby, String birthWeightValue, String birthWeightUnit, String childHealthStatus) {

            PreviousBirthChild child = new PreviousBirthChild();
            child.pregnancyOutcome = CDABirthOutcomesValueSet.byCode(pregnancyOutcome);
            child.sexOfBaby = CDASexOfBabyValueSet.byCode(sexOfBaby);
            child.birthWeight = new ValueAndUnit(birthWeightValue, birthWeightUnit);
            child.childHealthStatus = childHealthStatus;

            // The list is created on first use. After that, every child is appended to the same
            // LinkedList.
            if (children == null) {
                children = new LinkedList<>();
            }

            children.add(child);
        }
    }

    /**
     * Holds one child of a previous birth. childHealthStatus stays free text, while the outcome
     * and sex are value-set constants.
     */
    public static class PreviousBirthChild {
        private CDABirthOutcomesValueSet pregnancyOutcome;
        private CDASexOfBabyValueSet sexOfBaby;
        private ValueAndUnit birthWeight;
        private String childHealthStatus;

        public CDABirthOutcomesValueSet getPregnancyOutcome() {
            return pregnancyOutcome;
        }

        public CDASexOfBabyValueSet getSexOfBaby() {
            return sexOfBaby;
        }

        public ValueAndUnit getBirthWeight() {
            return birthWeight;
        }

        public String getChildHealthStatus() {
            return childHealthStatus;
        }
    }

    /**
     * Must be called before addPreviousAbortion. Calling it again starts a new empty section and
     * drops earlier entries.
     */
    public void addPreviousAbortionSection(final POCDMT000040Author author) {
        previousAbortionsSection = new PreviousAbortionSection(author);
    }

    /**
     * Returns null until addPreviousAbortionSection has run.
     */
    public PreviousAbortionSection getPreviousAbortionsSection() {
        return previousAbortionsSection;
    }

    /**
     * Unlike addPreviousBirth, this returns nothing, because an abortion entry has no sub-entries.
     * It has the same precondition: if addPreviousAbortionSection has not run, the append throws
     * NullPointerException.
     */
    public void addPreviousAbortion(Integer yearOfAbortion,
                                    String abortionCode,
                                    String gestationLengthValue,
                                    String gestationLengthUnit, String abortionIndication
    ) {
        PreviousAbortion previousAbortion = new PreviousAbortion();
        previousAbortion.yearOfAbortion = yearOfAbortion;
        // The abortion code goes through CDAAbortionValueSet. The indication is kept as free text.
        previousAbortion.abortionCode = CDAAbortionValueSet.byCode(abortionCode);
        previousAbortion.gestationLength = new ValueAndUnit(gestationLengthValue, gestationLengthUnit);
        previousAbortion.abortionIndication = abortionIndication;

        previousAbortionsSection.addPreviousAbortion(previousAbortion);
    }

    /**
     * Like the birth section, this writes the author field directly, and single PreviousAbortion
     * entries carry no author.
     */
    public static class PreviousAbortionSection extends RevisionGroup<PreviousAbortionSection> {
        public PreviousAbortionSection(POCDMT000040Author author) {
            this.author = author;
        }

        public List<PreviousAbortion> getPreviousAbortions() {
            return previousAbortions;
        }

        public void addPreviousAbortion(PreviousAbortion previousAbortion) {
            previousAbortions.add(previousAbortion);
        }

        /**
         * Final and created empty, so getPreviousAbortions never returns null once the section
         * exists. Entries keep insertion order.
         */
        private final List<PreviousAbortion> previousAbortions = new ArrayList<>();
    }

    /**
     * A plain holder filled only by GSRData.addPreviousAbortion.
     */
    public static class PreviousAbortion {
        private Integer yearOfAbortion;
        private CDAAbortionValueSet abortionCode;
        private ValueAndUnit gestationLength;
        private String abortionIndication;

        public Integer getYearOfAbortion() {
            return yearOfAbortion;
        }

        public CDAAbortionValueSet getAbortionCode() {
            return abortionCode;
        }

        public ValueAndUnit getGestationLength() {
            return gestationLength;
        }

        public String getAbortionIndication() {
            return abortionIndication;
        }
    }

    /**
     * Null until setExpectedDateOfDelivery runs.
     */
    private ExpectedDateOfDelivery expectedDateOfDelivery = null;

    public ExpectedDateOfDelivery getExpectedDateOfDelivery() {
        return expectedDateOfDelivery;
    }

    /**
     * Stores the caller's values as given. Nothing here works out the delivery date from
     * lastPeriod or the cycle lengths; the estimated date arrives ready-made, and only its
     * interpretation code goes through a value set.
     */
    public void setExpectedDateOfDelivery(OffsetDateTime lastPeriod,
                                          String menstrualCycleMin,
                                          String menstrualCycleMax,
                                          OffsetDateTime estimatedDateOfDeliveryFromLastPeriod,
                                          String estimatedDateOfDeliveryFromLastPeriodInterpretation,
                                          String estimatedDeliveryDateRemarks,
                                          final POCDMT000040Author author) {
        expectedDateOfDelivery = new ExpectedDateOfDelivery();
        expectedDateOfDelivery.lastPeriod = lastPeriod;
        // The minimum and maximum cycle lengths stay strings. They are not parsed, and nothing
        // checks that the minimum is not above the maximum.
        expectedDateOfDelivery.menstrualCycleMin = menstrualCycleMin;
        expectedDateOfDelivery.menstrualCycleMax = menstrualCycleMax;
        expectedDateOfDelivery.estimatedDateOfDeliveryFromLastPeriod = estimatedDateOfDeliveryFromLastPeriod;
        expectedDateOfDelivery.estimatedDateOfDeliveryFromLastPeriodInterpretation = CDAExpectedDeliveryDateConfidenceValueSet.byCode(estimatedDateOfDeliveryFromLastPeriodInterpretation);
        expectedDateOfDelivery.estimatedDeliveryDateRemarks = estimatedDeliveryDateRemarks;
        expectedDateOfDelivery.author(author);
    }

    /**
     * Groups the last-period date, the cycle range, the estimated delivery date and its confidence
     * under one author.
     */
    public static class ExpectedDateOfDelivery extends RevisionGroup<ExpectedDateOfDelivery> {
        private OffsetDateTime lastPeriod;
        private String menstrualCycleMin;
        private String menstrualCycleMax;
        private OffsetDateTime estimatedDateOfDeliveryFromLastPeriod;
        private CDAExpectedDeliveryDateConfidenceValueSet estimatedDateOfDeliveryFromLastPeriodInterpretation;
        private String estimatedDeliveryDateRemarks;

        public OffsetDateTime getLastPeriod() {
            return lastPeriod;
        }

        public String getMenstrualCycleMin() {
            return menstrualCycleMin;
        }

        public String getMenstrualCycleMax() {
            return menstrualCycleMax;
        }

        public OffsetDateTime getEstimatedDateOfDeliveryFromLastPeriod() {
            return estimatedDateOfDeliveryFromLastPeriod;
        }

        public CDAExpectedDeliveryDateConfidenceValueSet getEstimatedDateOfDeliveryFromLastPeriodInterpretation() {
            return estimatedDateOfDeliveryFromLastPeriodInterpretation;
        }

        public String getEstimatedDeliveryDateRemarks() {
            return estimatedDeliveryDateRemarks;
        }
    }

    private Ultrasound ultrasound = null;

    public Ultrasound getUltrasound() {
        return ultrasound;
    }

    /**
     * Stores one ultrasound-based delivery-date estimate with its author. A second call replaces
     * it rather than adding a second estimate.
     */
    public void setUltrasound(OffsetDateTime estimatedDateOfDeliveryFromAntenatalUltrasoundScan, final POCDMT000040Author author) {
        ultrasound = new Ultrasound();
        ultrasound.estimatedDateOfDeliveryFromAntenatalUltrasoundScan = estimatedDateOfDeliveryFromAntenatalUltrasoundScan;
        ultrasound.author(author);
    }

    public static class Ultrasound extends RevisionGroup<Ultrasound> {
        private OffsetDateTime estimatedDateOfDeliveryFromAntenatalUltrasoundScan;

        public OffsetDateTime getEstimatedDateOfDeliveryFromAntenatalUltrasoundScan() {
            return estimatedDateOfDeliveryFromAntenatalUltrasoundScan;
        }
    }

    private PrenatalRiskAssessment1 prenatalRiskAssessment1 = null;

    public PrenatalRiskAssessment1 getPrenatalRiskAssessment1() {
        return prenatalRiskAssessment1;
    }

    /**
     * The three procedure-request arguments become presence flags. Any non-null string, even an
     * empty one, gives true, and null gives false, so these three Booleans are never null and the
     * codes themselves are not kept. consanguinity, by contrast, passes through unchanged and may
     * be null.
     */
    public void setPrenatalRiskAssessment1(String familyHistory,
                                           Boolean consanguinity,
                                           String firstTrimesterUltrasoundScanOfFetusProcedureRequestCode,
                                           String secondTrimesterUltrasoundScanOfFetusProcedureRequestCode,
                                           String antenatalRiskAssessmentProcedureRequestCode,
                                           final POCDMT000040Author author) {
        prenatalRiskAssessment1 = new PrenatalRiskAssessment1();
        prenatalRiskAssessment1.familyHistory = familyHistory;
        prenatalRiskAssessment1.consanguinity = consanguinity;
        // For example, passing any code here gives true, and passing null gives false.
        prenatalRiskAssessment1.firstTrimesterUltrasoundScanOfFetusProcedureRequest = (firstTrimesterUltrasoundScanOfFetusProcedureRequestCode != null);
        prenatalRiskAssessment1.secondTrimesterUltrasoundScanOfFetusProcedureRequest = (secondTrimesterUltrasoundScanOfFetusProcedureRequestCode != null);
        prenatalRiskAssessment1.antenatalRiskAssessmentProcedureRequest = (antenatalRiskAssessmentProcedureRequestCode != null);
        prenatalRiskAssessment1.author(author);
    }

    /**
     * Holds family history as free text, with the consanguinity answer and the three request flags
     * derived by setPrenatalRiskAssessment1.
     */
    public static class PrenatalRiskAssessment1 extends RevisionGroup<PrenatalRiskAssessment1> {
        private String familyHistory;
        private Boolean consanguinity;
        private Boolean firstTrimesterUltrasoundScanOfFetusProcedureRequest;
        private Boolean secondTrimesterUltrasoundScanOfFetusProcedureRequest;
        private Boolean antenatalRiskAssessmentProcedureRequest;

        public String getFamilyHistory() {
            return familyHistory;
        }

        public Boolean getConsanguinity() {
            return consanguinity;
        }

        public Boolean getFirstTrimesterUltrasoundScanOfFetusProcedureRequest() {
            return firstTrimesterUltrasoundScanOfFetusProcedureRequest;
        }

        public Boolean getSecondTrimesterUltrasoundScanOfFetusProcedureRequest() {
            return secondTrimesterUltrasoundScanOfFetusProcedureRequest;
        }

        public Boolean getAntenatalRiskAssessmentProcedureRequest() {
            return antenatalRiskAssessmentProcedureRequest;
        }
    }

    private PrenatalRiskAssessment2 prenatalRiskAssessment2 = null;

    public PrenatalRiskAssessment2 getPrenatalRiskAssessment2() {
        return prenatalRiskAssessment2;
    }

    /**
     * Stores the several-risk-factors answer and a free-text comment. Both may be null.
     */
    public void setPrenatalRiskAssessment2(Boolean severalRiskFactors,
                                           String comment,
                                           final POCDMT000040Author author) {
        prenatalRiskAssessment2 = new PrenatalRiskAssessment2();
        prenatalRiskAssessment2.severalRiskFactors = severalRiskFactors;
        prenatalRiskAssessment2.comment = comment;
        prenatalRiskAssessment2.author(author);
    }

    public static class PrenatalRiskAssessment2 extends RevisionGroup<PrenatalRiskAssessment2> {
        private Boolean severalRiskFactors;
        private String comment;

        public Boolean getSeveralRiskFactors() {
            return severalRiskFactors;
        }

        public String getComment() {
            return comment;
        }
    }

    private PrenatalRiskAssessment3 prenatalRiskAssessment3 = null;

    public PrenatalRiskAssessment3 getPrenatalRiskAssessment3() {
        return prenatalRiskAssessment3;
    }

    /**
     * The two dates are stored as given. Only downsScreeningStatus is looked up, in
     * CDALowHighValueSet.
     */
    public void setPrenatalRiskAssessment3(OffsetDateTime doubleTest,
                                           OffsetDateTime firstTrimesterUltrasoundScanOfFetus,
                                           String downsScreeningStatus,
                                           final POCDMT000040Author author) {
        prenatalRiskAssessment3 = new PrenatalRiskAssessment3();
        prenatalRiskAssessment3.doubleTest = doubleTest;
        prenatalRiskAssessment3.firstTrimesterUltrasoundScanOfFetus = firstTrimesterUltrasoundScanOfFetus;
        prenatalRiskAssessment3.downsScreeningStatus = CDALowHighValueSet.byCode(downsScreeningStatus);
        prenatalRiskAssessment3.author(author);
    }

    /**
     * Records a double-test date, a first-trimester scan date and a low/high screening status
     * together under one author.
     */
    public static class PrenatalRiskAssessment3 extends RevisionGroup<PrenatalRiskAssessment3> {
        private OffsetDateTime doubleTest;
        private OffsetDateTime firstTrimesterUltrasoundScanOfFetus;
        private CDALowHighValueSet downsScreeningStatus;

        public OffsetDateTime getDoubleTest() {
            return doubleTest;
        }

        public OffsetDateTime getFirstTrimesterUltrasoundScanOfFetus() {
            return firstTrimesterUltrasoundScanOfFetus;
        }

        public CDALowHighValueSet getDownsScreeningStatus() {
            return downsScreeningStatus;
        }
    }

    private PrenatalRiskAssessment4 prenatalRiskAssessment4 = null;

    public PrenatalRiskAssessment4 getPrenatalRiskAssessment4() {
        return prenatalRiskAssessment4;
    }

    /**
     * Stores only the second-trimester scan date with its author.
     */
    public void setPrenatalRiskAssessment4(OffsetDateTime secondTrimesterUltrasoundScanOfFetus,
                                           final POCDMT000040Author author) {
        prenatalRiskAssessment4 = new PrenatalRiskAssessment4();
        prenatalRiskAssessment4.secondTrimesterUltrasoundScanOfFetus = secondTrimesterUltrasoundScanOfFetus;
        prenatalRiskAssessment4.author(author);
    }

    public static class PrenatalRiskAssessment4 extends RevisionGroup<PrenatalRiskAssessment4> {
        private OffsetDateTime secondTrimesterUltrasoundScanOfFetus;

        public OffsetDateTime getSecondTrimesterUltrasoundScanOfFetus() {
            return secondTrimesterUltrasoundScanOfFetus;
        }
    }

    private PrenatalRiskAssessment5 prenatalRiskAssessment5 = null;

    public PrenatalRiskAssessment5 getPrenatalRiskAssessment5() {
        return prenatalRiskAssessment5;
    }

    /**
     * The biopsy result is kept as free text, not looked up in a value set, so any string,
     * including null, is stored unchanged.
     */
    public void setPrenatalRiskAssessment5(OffsetDateTime placentalBiopsiDate,
                                           String placentalBiopsiResult,
                                           final POCDMT000040Author author) {
        prenatalRiskAssessment5 = new PrenatalRiskAssessment5();
        prenatalRiskAssessment5.placentalBiopsiDate = placentalBiopsiDate;
        prenatalRiskAssessment5.placentalBiopsiResult = placentalBiopsiResult;
        prenatalRiskAssessment5.author(author);
    }

    /**
     * Pairs the biopsy date with its textual result.
     */
    public static class PrenatalRiskAssessment5 extends RevisionGroup<PrenatalRiskAssessment5> {
        private OffsetDateTime placentalBiopsiDate;
        private String placentalBiopsiResult;

        public OffsetDateTime getPlacentalBiopsiDate() {
            return placentalBiopsiDate;
        }

        public String getPlacentalBiopsiResult() {
            return placentalBiopsiResult;
        }
    }

    private PrenatalRiskAssessment6 prenatalRiskAssessment6 = null;

    public PrenatalRiskAssessment6 getPrenatalRiskAssessment6() {
        return prenatalRiskAssessment6;
    }

    /**
     * The amniocentesis result is free text like the biopsy result. The date is stored as given.
     */
    public void setPrenatalRiskAssessment6(OffsetDateTime antenatalAmniocentesisDate,
                                           String antenatalAmniocentesisResult,
                                           final POCDMT000040Author author) {
        prenatalRiskAssessment6 = new PrenatalRiskAssessment6();
        prenatalRiskAssessment6.antenatalAmniocentesisDate = antenatalAmniocentesisDate;
        prenatalRiskAssessment6.antenatalAmniocentesisResult = antenatalAmniocentesisResult;
        prenatalRiskAssessment6.author(author);
    }

    /**
     * Pairs the amniocentesis date with its textual result.
     */
    public static class PrenatalRiskAssessment6 extends RevisionGroup<PrenatalRiskAssessment6> {
        private OffsetDateTime antenatalAmniocentesisDate;
        private String antenatalAmniocentesisResult;

        public OffsetDateTime getAntenatalAmniocentesisDate() {
            return antenatalAmniocentesisDate;
        }

        public String getAntenatalAmniocentesisResult() {
            return antenatalAmniocentesisResult;
        }
    }

    private AntiD antiD = null;

    public AntiD getAntiD() {
        return antiD;
    }

    /**
     * antiDString is looked up in CDAYesNoValueSet and stored in a field also named antiD.
     * getAntiD on GSRData returns this group, while getAntiD on the group returns the yes/no
     * constant.
     */
    public void setAntiD(String antiDString, OffsetDateTime antiDDate, final POCDMT000040Author author) {
        antiD = new AntiD();
        antiD.antiD = CDAYesNoValueSet.byCode(antiDString);
        antiD.antiDDate = antiDDate;
        antiD.author(author);
    }

    /**
     * Holds the yes/no answer and the date it refers to. The date is independent of the answer and
     * may be set while the answer is null.
     */
    public static class AntiD extends RevisionGroup<AntiD> {
        private CDAYesNoValueSet antiD;
        private OffsetDateTime antiDDate;

        public CDAYesNoValueSet getAntiD() {
            return antiD;
        }

        public OffsetDateTime getAntiDDate() {
            return antiDDate;
        }
    }

    private WorkEnvironmentImpact workEnvironmentImpact = null;

    public WorkEnvironmentImpact getWorkEnvironmentImpact() {
        return workEnvironmentImpact;
    }

    /**
     * Hours per week stay as value/unit strings. The four impact kinds each pair a free-text
     * description with a Period that the caller builds. The referral code becomes a presence flag,
     * and the sick-leave code is looked up in CDAAbsenceType.
     */
    public void setWorkEnvironmentImpact(String typeOfJobMother,
                                         String numberOfHoursWorkedPerWeekValue,
                                         String numberOfHoursWorkedPerWeekUnit,
                                         String typeOfJobPartner,
                                         String workEnvironmentErgonomicalImpact,
                                         Period workEnvironmentErgonomicalPeriod,
                                         String workEnvironmentChemicalImpact,
                                         Period workEnvironmentChemicalPeriod,
                                         String workEnvironmentBiologicalImpact,
                                         Period workEnvironmentBiologicalPeriod,
                                         String workEnvironmentOtherImpact,
                                         Period workEnvironmentOtherPeriod,
                                         String occupationalHealthDepartmentReferralCode,
                                         String antenatalSickLeave,
                                         final POCDMT000040Author author) {
        workEnvironmentImpact = new WorkEnvironmentImpact();
        workEnvironmentImpact.typeOfJobMother = typeOfJobMother;
        // A ValueAndUnit is always created here, so getNumberOfHoursWorkedPerWeek is non-null once
        // the group exists even when both strings are null.
        workEnvironmentImpact.numberOfHoursWorkedPerWeek = new ValueAndUnit(numberOfHoursWorkedPerWeekValue, numberOfHoursWorkedPerWeekUnit);
        workEnvironmentImpact.typeOfJobPartner = typeOfJobPartner;
        workEnvironmentImpact.workEnvironmentErgonomicalImpact = workEnvironmentErgonomicalImpact;
        workEnvironmentImpact.workEnvironmentErgonomicalPeriod = workEnvironmentErgonomicalPeriod;
        workEnvironmentImpact.workEnvironmentChemicalImpact = workEnvironmentChemicalImpact;
        workEnvironmentImpact.workEnvironmentChemicalPeriod = workEnvironmentChemicalPeriod;
        workEnvironmentImpact.workEnvironmentBiologicalImpact = workEnvironmentBiologicalImpact;
        workEnvironmentImpact.workEnvironmentBiologicalPeriod = workEnvironmentBiologicalPeriod;
        workEnvironmentImpact.workEnvironmentOtherImpact = workEnvironmentOtherImpact;
        workEnvironmentImpact.workEnvironmentOtherPeriod = workEnvironmentOtherPeriod;
        // Any non-null referral code gives true and null gives false, so this flag is never null
        // once the group is built.
        workEnvironmentImpact.occupationalHealthDepartmentReferral = occupationalHealthDepartmentReferralCode != null;
        workEnvironmentImpact.antenatalSickLeave = CDAAbsenceType.byCode(antenatalSickLeave);
        workEnvironmentImpact.author(author);
    }

    /**
     * Holds job types for the mother and partner, the four impact/period pairs, the referral flag
     * and the sick-leave code.
     */
    public static class WorkEnvironmentImpact extends RevisionGroup<WorkEnvironmentImpact> {
        private String typeOfJobMother;
        private ValueAndUnit numberOfHoursWorkedPerWeek;
        private String typeOfJobPartner;
        private String workEnvironmentErgonomicalImpact;
        private Period workEnvironmentErgonomicalPeriod;
        private String workEnvironmentChemicalImpact;
        private Period workEnvironmentChemicalPeriod;
        private String workEnvironmentBiologicalImpact;
        private Period workEnvironmentBiologicalPeriod;
        private String workEnvironmentOtherImpact;
        private Period workEnvironmentOtherPeriod;
        private Boolean occupationalHealthDepartmentReferral;
        private CDAAbsenceType antenatalSickLeave;

        public String getTypeOfJobMother() {
            return typeOfJobMother;
        }

        public ValueAndUnit getNumberOfHoursWorkedPerWeek() {
            return numberOfHoursWorkedPerWeek;
        }

        public String getTypeOfJobPartner() {
            return typeOfJobPartner;
        }

        public String getWorkEnvironmentErgonomicalImpact() {
            return workEnvironmentErgonomicalImpact;
        }

        public Period getWorkEnvironmentErgonomicalPeriod() {
            return workEnvironmentErgonomicalPeriod;
        }

        public String getWorkEnvironmentChemicalImpact() {
            return workEnvironmentChemicalImpact;
        }

        public Period getWorkEnvironmentChemicalPeriod() {
            return workEnvironmentChemicalPeriod;
        }

        public String getWorkEnvironmentBiologicalImpact() {
            return workEnvironmentBiologicalImpact;
        }

        public Period getWorkEnvironmentBiologicalPeriod() {
            return workEnvironmentBiologicalPeriod;
        }

        public String getWorkEnvironmentOtherImpact() {
            return workEnvironmentOtherImpact;
        }

        public Period getWorkEnvironmentOtherPeriod() {
            return workEnvironmentOtherPeriod;
        }

        /**
         * Returns Boolean rather than boolean. Because the setter always assigns the result of a
         * comparison, the value is non-null for any group built by setWorkEnvironmentImpact.
         */
        public Boolean isOccupationalHealthDepartmentReferral() {
            return occupationalHealthDepartmentReferral;
        }

        public CDAAbsenceType getAntenatalSickLeave() {
            return antenatalSickLeave;
        }
    }

    private Allergies allergies = null;

    public Allergies getAllergies() {
        return allergies;
    }

    /**
     * The disorders stay free text, while the disposition code is looked up in
     * CDAAllergicDispositionStrengthValueSet.
     */
    public void setAllergies(String allergicDisorders, String allergicDispositionCode, final POCDMT000040Author author) {
        allergies = new Allergies();
        allergies.allergicDisorders = allergicDisorders;
        allergies.allergicDisposition = CDAAllergicDispositionStrengthValueSet.byCode(allergicDispositionCode);
        allergies.author(author);
    }

    public static class Allergies extends RevisionGroup<Allergies> {
        private String allergicDisorders;
        private CDAAllergicDispositionStrengthValueSet allergicDisposition;

        public String getAllergicDisorders() {
            return allergicDisorders;
        }

        public CDAAllergicDispositionStrengthValueSet getAllergicDisposition() {
            return allergicDisposition;
        }
    }

    /**
     * Seven fields share the AntenatalScreening type. The group itself does not record which
     * infection or condition it belongs to; only the field holding it tells them apart.
     */
    private AntenatalScreening antenatalHepatitisBScreening = null;

    public AntenatalScreening getAntenatalHepatitisBScreening() {
        return antenatalHepatitisBScreening;
    }

    /**
     * The AntenatalScreening constructor does the code lookup and stores the author, so unlike
     * most setters there is no separate author(...) call here.
     */
    public void setAntenatalHepatitisBScreening(String code, OffsetDateTime date, final POCDMT000040Author author) {
        antenatalHepatitisBScreening = new AntenatalScreening(code, date, author);
    }

    private AntenatalScreening antenatalHIVScreening = null;

    public AntenatalScreening getAntenatalHIVScreening() {
        return antenatalHIVScreening;
    }

    /**
     * Same pattern as the hepatitis B setter: a new group replaces any earlier HIV result.
     */
    public void setAntenatalHIVScreening(String code, OffsetDateTime date, final POCDMT000040Author author) {
        antenatalHIVScreening = new AntenatalScreening(code, date, author);
    }

    private AntenatalScreening antenatalSyphilisScreening = null;

    public AntenatalScreening getAntenatalSyphilisScreening() {
        return antenatalSyphilisScreening;
    }

    /**
     * Same pattern again, for the syphilis field.
     */
    public void setAntenatalSyphilisScreening(String code, OffsetDateTime date, final POCDMT000040Author author) {
        antenatalSyphilisScreening = new AntenatalScreening(code, date, author);
    }

    private AntenatalScreening antenatalChlamydiaScreening = null;

    public AntenatalScreening getAntenatalChlamydiaScreening() {
        return antenatalChlamydiaScreening;
    }

    /**
     * Same pattern, for the chlamydia field.
     */
    public void setAntenatalChlamydiaScreening(String code, OffsetDateTime date, final POCDMT000040Author author) {
        antenatalChlamydiaScreening = new AntenatalScreening(code, date, author);
    }

    private AntenatalScreening antenatalGonorrheaScreening = null;

    public AntenatalScreening getAntenatalGonorrheaScreening() {
        return antenatalGonorrheaScreening;
    }

    /**
     * Same pattern, for the gonorrhea field.
     */
    public void setAntenatalGonorrheaScreening(String code, OffsetDateTime date, final POCDMT000040Author author) {
        antenatalGonorrheaScreening = new AntenatalScreening(code, date, author);
    }

    private AntenatalScreening antenatalStreptococcusScreening = null;

    public AntenatalScreening getAntenatalStreptococcusScreening() {
        return antenatalStreptococcusScreening;
    }

    /**
     * Same pattern, for the streptococcus field.
     */
    public void setAntenatalStreptococcusScreening(String code, OffsetDateTime date, final POCDMT000040Author author) {
        antenatalStreptococcusScreening = new AntenatalScreening(code, date, author);
    }

    private AntenatalScreening antenatalHemoglobinopathyScreening = null;

    public AntenatalScreening getAntenatalHemoglobinopathyScreening() {
        return antenatalHemoglobinopathyScreening;
    }

    /**
     * Same pattern, for the hemoglobinopathy field.
     */
    public void setAntenatalHemoglobinopathyScreening(String code, OffsetDateTime date, final POCDMT000040Author author) {
        antenatalHemoglobinopathyScreening = new AntenatalScreening(code, date, author);
    }

    private RhesusTypeScreening motherRhesustypeScreening = null;

    public RhesusTypeScreening getMotherRhesustypeScreening() {
        return motherRhesustypeScreening;
    }

    /**
     * The setter name drops the word Screening, but it still builds a RhesusTypeScreening. The
     * constructor does the lookup and stores the author.
     */
    public void setMotherRhesustype(String rhesusTypeCode, final POCDMT000040Author author) {
        motherRhesustypeScreening = new RhesusTypeScreening(rhesusTypeCode, author);
    }

    /**
     * Holds only the Rhesus D result and an author, with no date. value is final, so the result is
     * fixed once the group is constructed.
     */
    public static class RhesusTypeScreening extends RevisionGroup<RhesusTypeScreening> {
        private final CDARhesusDValueSet value;

        public RhesusTypeScreening(final String code, final POCDMT000040Author author) {
            this.value = CDARhesusDValueSet.byCode(code);
            this.author = author;
        }

        public CDARhesusDValueSet getScreeningResult() {
            return value;
        }
    }

    private YesNoScreening motherBloodtypeTakenScreening = null;

    public YesNoScreening getMotherBloodtypeTakenScreening() {
        return motherBloodtypeTakenScreening;
    }

    /**
     * There is no date parameter, so null is passed in. getScreeningDate on this group therefore
     * always returns null.
     */
    public void setMotherBloodtypeTaken(String bloodtypeTakenCode, final POCDMT000040Author author) {
        motherBloodtypeTakenScreening = new YesNoScreening(bloodtypeTakenCode, null, author);
    }

    private AntibodyScreening motherAntibodyScreening = null;

    /**
     * The getter name puts Mother last, but it reads the motherAntibodyScreening field.
     */
    public AntibodyScreening getAntibodyScreeningMother() {
        return motherAntibodyScreening;
    }

    /**
     * The second constructor argument is always null here, so only irregularAntibodiesCode reaches
     * the value-set lookup.
     */
    public void setMotherAntibodyScreening(String irregularAntibodiesCode, final POCDMT000040Author author) {
        motherAntibodyScreening = new AntibodyScreening(irregularAntibodiesCode, null, author);
    }

    public static class AntibodyScreening extends RevisionGroup<AntibodyScreening> {
        private final CDARhesusAntibodyValueSet value;

        /**
         * Picks the first code when it is non-null and otherwise falls back to the second. For
         * example, ("A", "B") looks up "A", (null, "B") looks up "B", and (null, null) passes null
         * to byCode.
         */
        public AntibodyScreening(final String antibodyScreeniongCode, final String antenatalScreeningInterpretationCode, final POCDMT000040Author author) {
            String code = antibodyScreeniongCode != null ? antibodyScreeniongCode : antenatalScreeningInterpretationCode;
            this.value = CDARhesusAntibodyValueSet.byCode(code);
            this.author = author;
        }

        public CDARhesusAntibodyValueSet getScreeningResult() {
            return value;
        }
    }

    private ChildRhesustypeAndAntibodyScreening childRhesustypeAndAntibodyScreening = null;

    public ChildRhesustypeAndAntibodyScreening getChildRhesustypeAndAntibodyScreening() {
        return childRhesustypeAndAntibodyScreening;
    }

    /**
     * Both codes are looked up independently, in the Rhesus D and antibody value sets, so one may
     * resolve while the other is null.
     */
    public void setChildRhesustypeAndAntibodyScreening(String rhesusDTypeCode, String antibodiesCode, final POCDMT000040Author author) {
        childRhesustypeAndAntibodyScreening = new ChildRhesustypeAndAntibodyScreening();
        childRhesustypeAndAntibodyScreening.rhesusDType = CDARhesusDValueSet.byCode(rhesusDTypeCode);
        childRhesustypeAndAntibodyScreening.antibodies = CDARhesusAntibodyValueSet.byCode(antibodiesCode);
        childRhesustypeAndAntibodyScreening.author(author);

    }

    /**
     * Holds the child's Rhesus D type and antibody result together under one author.
     */
    public static class ChildRhesustypeAndAntibodyScreening extends RevisionGroup<ChildRhesustypeAndAntibodyScreening> {
        private CDARhesusDValueSet rhesusDType;
        private CDARhesusAntibodyValueSet antibodies;

        public CDARhesusDValueSet getRhesusDType() {
            return rhesusDType;
        }

        public CDARhesusAntibodyValueSet getAntibodies() {
            return antibodies;
        }
    }

    /**
     * One of four fields that share ValueAndUnitScreening. The getter and setter add the word
     * Diabetes, which the field name lacks.
     */
    private ValueAndUnitScreening screeningWeek18_20 = null;

    public ValueAndUnitScreening getDiabetesScreeningWeek18_20() {
        return screeningWeek18_20;
    }

    /**
     * The result stays as value/unit strings, and the date is stored as given. A second call
     * replaces both.
     */
    public void setDiabetesScreeningWeek18_20(OffsetDateTime screeningDate, String screeningResultValue, String screeningResultUnit, final POCDMT000040Author author) {
        screeningWeek18_20 = new ValueAndUnitScreening();
        screeningWeek18_20.date = screeningDate;
        screeningWeek18_20.screeningResult = new ValueAndUnit(screeningResultValue, screeningResultUnit);
        screeningWeek18_20.author(author);
    }

    /**
     * Pairs a date with a ValueAndUnit result. The setters always create the ValueAndUnit, so
     * getScreeningResult is non-null once a group exists.
     */
    public static class ValueAndUnitScreening extends RevisionGroup<ValueAndUnitScreening> {
        private OffsetDateTime date;
        private ValueAndUnit screeningResult;

        public OffsetDateTime getDate() {
            return date;
        }

        public ValueAndUnit getScreeningResult() {
            return screeningResult;
        }
    }

    private ValueAndUnitScreening screeningWeek28_30 = null;

    public ValueAndUnitScreening getDiabetesScreeningWeek28_30() {
        return screeningWeek28_30;
    }

    /**
     * Same shape as the week 18 to 20 setter, written to the week 28 to 30 field.
     */
    public void setDiabetesScreeningWeek28_30(OffsetDateTime screeningDate, String screeningResultValue, String screeningResultUnit, final POCDMT000040Author author) {
        screeningWeek28_30 = new ValueAndUnitScreening();
        screeningWeek28_30.date = screeningDate;
        screeningWeek28_30.screeningResult = new ValueAndUnit(screeningResultValue, screeningResultUnit);
        screeningWeek28_30.author(author);
    }

    private ValueAndUnitScreening screeningGlycosuria = null;

    public ValueAndUnitScreening getDiabetesScreeningGlycosuria() {
        return screeningGlycosuria;
    }

    /**
     * Same shape again, for the glycosuria result.
     */
    public void setDiabetesScreeningGlycosuria(OffsetDateTime screeningDate, String screeningResultValue, String screeningResultUnit, final POCDMT000040Author author) {
        screeningGlycosuria = new ValueAndUnitScreening();
        screeningGlycosuria.date = screeningDate;
        screeningGlycosuria.screeningResult = new ValueAndUnit(screeningResultValue, screeningResultUnit);
        screeningGlycosuria.author(author);
    }

    private ValueAndUnitScreening vitaminDConsumption = null;

    public ValueAndUnitScreening getVitaminDConsumption() {
        return vitaminDConsumption;
    }

    /**
     * Reuses ValueAndUnitScreening for the vitamin D value, so the group holds a date and a
     * value/unit pair just like the diabetes screenings.
     */
    public void setVitaminDConsumption(OffsetDateTime screeningDate, String screeningResultValue, String screeningResultUnit, final POCDMT000040Author author) {
        vitaminDConsumption = new ValueAndUnitScreening();
        vitaminDConsumption.date = screeningDate;
        vitaminDConsumption.screeningResult = new ValueAndUnit(screeningResultValue, screeningResultUnit);
        vitaminDConsumption.author(author);
    }

    private YesNoScreening mrsa = null;

    public YesNoScreening getMRSA() {
        return mrsa;
    }

    /**
     * Builds a YesNoScreening from the result code and date. The group stores the author through
     * its constructor.
     */
    public void setMRSA(OffsetDateTime screeningDate, String screeningResultValue, final POCDMT000040Author author) {
        mrsa = new YesNoScreening(screeningResultValue, screeningDate, author);
        mrsa.author(author);
    }

    /**
     * Declared together with mMRVaccinationStatus. The getter and setter for the vaccination
     * status come after the Medicine class.
     */
    private Medicine medicine;
    private MMRVaccinationStatus mMRVaccinationStatus;

    public Medicine getMedicine() {
        return medicine;
    }

    /**
     * Both arguments are free text stored unchanged, with no value-set lookup.
     */
    public void setMedicine(String drugs, String naturpathicMedicines, final POCDMT000040Author author) {
        medicine = new Medicine();
        medicine.drugs = drugs;
        medicine.naturpathicMedicines = naturpathicMedicines;
        medicine.author(author);
    }

    public static class Medicine extends RevisionGroup<Medicine> {
        private String drugs;
        private String naturpathicMedicines;

        public String getDrugs() {
            return drugs;
        }

        public String getNaturpathicMedicines() {
            return naturpathicMedicines;
        }
    }

    public MMRVaccinationStatus getMMRVaccinationStatus() {
        return mMRVaccinationStatus;
    }

    /**
     * The parameter has the same name as the field, so this. is needed to reach the field. The new
     * group's own field shares that name too.
     */
    public void setmMRVaccinationStatus(String mMRVaccinationStatus, final POCDMT000040Author author) {
        this.mMRVaccinationStatus = new MMRVaccinationStatus();
        this.mMRVaccinationStatus.mMRVaccinationStatus = CDAYesNoValueSet.byCode(mMRVaccinationStatus);
        this.mMRVaccinationStatus.author(author);
    }

    public static class MMRVaccinationStatus extends RevisionGroup<MMRVaccinationStatus> {
        private CDAYesNoValueSet mMRVaccinationStatus;

        public CDAYesNoValueSet getmMRVaccinationStatus() {
            return mMRVaccinationStatus;
        }
    }

    private TobaccoUseAndExposure tobaccoUseAndExposure;

    public TobaccoUseAndExposure getTobaccoUseAndExposure() {
        return tobaccoUseAndExposure;
    }

    /**
     * useBeforePregnancy is looked up in CDATobaccoUseValueSet, while the other three codes use
     * CDAYesNoValueSet. The cessation date passes through unchanged.
     */
    public void setTobaccoUseAndExposure(String useBeforePregnancy, String useDuringPregnancy, String tobaccoCessationEducation, String environmentalExposure, OffsetDateTime dateCeasedUsingTobacco, final POCDMT000040Author author) {
        tobaccoUseAndExposure = new TobaccoUseAndExposure();
        tobaccoUseAndExposure.useBeforePregnancy = CDATobaccoUseValueSet.byCode(useBeforePregnancy);
        tobaccoUseAndExposure.useDuringPregnancy = CDAYesNoValueSet.byCode(useDuringPregnancy);
        tobaccoUseAndExposure.tobaccoCessationEducation = CDAYesNoValueSet.byCode(tobaccoCessationEducation);
        tobaccoUseAndExposure.environmentalExposure = CDAYesNoValueSet.byCode(environmentalExposure);
        tobaccoUseAndExposure.dateCeasedUsingTobacco = dateCeasedUsingTobacco;
        tobaccoUseAndExposure.author(author);
    }

    /**
     * The fields have package access rather than private, so code in this package can write them
     * directly without going through setTobaccoUseAndExposure.
     */
    public static class TobaccoUseAndExposure extends RevisionGroup<TobaccoUseAndExposure> {

        CDATobaccoUseValueSet useBeforePregnancy;
        CDAYesNoValueSet useDuringPregnancy;
        CDAYesNoValueSet tobaccoCessationEducation;
        CDAYesNoValueSet environmentalExposure;
        OffsetDateTime dateCeasedUsingTobacco;

        public CDATobaccoUseValueSet getUseBeforePregnancy() {
            return useBeforePregnancy;
        }

        public CDAYesNoValueSet getUseDuringPregnancy() {
            return useDuringPregnancy;
        }

        public CDAYesNoValueSet getTobaccoCessationEducation() {
            return tobaccoCessationEducation;
        }

        public CDAYesNoValueSet getEnvironmentalExposure() {
            return environmentalExposure;
        }

        public OffsetDateTime getDateCeasedUsingTobacco() {
            return dateCeasedUsingTobacco;
        }
    }

    private AlcoholDrinkingBehavior alcoholDrinkingBehavior = null;

    public AlcoholDrinkingBehavior getAlcoholDrinkingBehavior() {
        return alcoholDrinkingBehavior;
    }

    /**
     * Both weekly consumptions become value/unit strings, and the episode count stays a string.
     * The week list is split from a single comma-separated string, and the score is stored as
     * given.
     */
    public void setAlcoholDrinkingBehavior(String weeklyAlcoholConsumptionBeforePregnancyValue,
                                           String weeklyAlcoholConsumptionBeforePregnancyUnit,
                                           String weeklyAlcoholConsumptionDuringPregnancyValue,
                                           String weeklyAlcoholConsumptionDuringPregnancyUnit,
                                           String occurrencesOfDrinkingEpisodesDuringPregnancy,
                                           String gestationWeeksWithDrinkingEpisodesDuringPregnancy,
                                           String tweakScore,
                                           final POCDMT000040Author author) {
        alcoholDrinkingBehavior = new AlcoholDrinkingBehavior();
        alcoholDrinkingBehavior.weeklyAlcoholConsumptionBeforePregnancy = new ValueAndUnit(weeklyAlcoholConsumptionBeforePregnancyValue, weeklyAlcoholConsumptionBeforePregnancyUnit);
        alcoholDrinkingBehavior.weeklyAlcoholConsumptionDuringPregnancy = new ValueAndUnit(weeklyAlcoholConsumptionDuringPregnancyValue, weeklyAlcoholConsumptionDuringPregnancyUnit);
        alcoholDrinkingBehavior.occurrencesOfDrinkingEpisodesDuringPregnancy = occurrencesOfDrinkingEpisodesDuringPregnancy;
        // Splits on commas and trims each part. For example, "12, 14 ,20" gives ["12", "14",
        // "20"], "12,,14" gives ["12", "", "14"], and "12,14," gives ["12", "14"] because split
        // drops trailing empty parts. A null input gives a null list rather than an empty one.
        alcoholDrinkingBehavior.gestationWeeksWithDrinkingEpisodesDuringPregnancy = gestationWeeksWithDrinkingEpisodesDuringPregnancy == null ? null : Arrays.stream(gestationWeeksWithDrinkingEpisodesDuringPregnancy.split(",")).map(String::trim).collect(Collectors.toList());
        // The argument called tweakScore is stored in the field called tweakPoints. It is kept as
        // text and not computed here.
        alcoholDrinkingBehavior.tweakPoints = tweakScore;
        alcoholDrinkingBehavior.author(author);
    }

    /**
     * Holds consumption before and during pregnancy, episode data and the score. Only the week
     * list is derived from its input.
     */
    public static class AlcoholDrinkingBehavior extends RevisionGroup<AlcoholDrinkingBehavior> {
        private ValueAndUnit weeklyAlcoholConsumptionBeforePregnancy;
        private ValueAndUnit weeklyAlcoholConsumptionDuringPregnancy;
        private String occurrencesOfDrinkingEpisodesDuringPregnancy;
        private List<String> gestationWeeksWithDrinkingEpisodesDuringPregnancy;
        private String tweakPoints;

        public ValueAndUnit getWeeklyAlcoholConsumptionBeforePregnancy() {
            return weeklyAlcoholConsumptionBeforePregnancy;
        }

        public ValueAndUnit getWeeklyAlcoholConsumptionDuringPregnancy() {
            return weeklyAlcoholConsumptionDuringPregnancy;
        }

        public String getOccurrencesOfDrinkingEpisodesDuringPregnancy() {
            return occurrencesOfDrinkingEpisodesDuringPregnancy;
        }

        public List<String> getGestationWeeksWithDrinkingEpisodesDuringPregnancy() {
            return gestationWeeksWithDrinkingEpisodesDuringPregnancy;
        }

        public String getTweakPoints() {
            return tweakPoints;
        }
    }

    private OtherDrugs otherDrugs = null;

    public OtherDrugs getOtherDrugs() {
        return otherDrugs;
    }

    /**
     * The Booleans and descriptions pass through unchanged. Nothing checks that a description is
     * present when its Boolean is true.
     */
    public void setOtherDrugs(Boolean usedBeforePregnancy,
                              String beforePregnancyDescription,
                              Boolean usedDuringPregnancy,
                              String duringPregnancyDescription,
                              final POCDMT000040Author author) {
        otherDrugs = new OtherDrugs();
        otherDrugs.usedBeforePregnancy = usedBeforePregnancy;
        otherDrugs.beforePregnancyDescription = beforePregnancyDescription;
        otherDrugs.usedDuringPregnancy = usedDuringPregnancy;
        otherDrugs.duringPregnancyDescription = duringPregnancyDescription;
        otherDrugs.author(author);
    }

    public static class OtherDrugs extends RevisionGroup<OtherDrugs> {
        private Boolean usedBeforePregnancy;
        private String beforePregnancyDescription;
        private Boolean usedDuringPregnancy;
        private String duringPregnancyDescription;

        public Boolean getUsedBeforePregnancy() {
            return usedBeforePregnancy;
        }

        public String getBeforePregnancyDescription() {
            return beforePregnancyDescription;
        }

        public Boolean getUsedDuringPregnancy() {
            return usedDuringPregnancy;
        }

        public String getDuringPregnancyDescription() {
            return duringPregnancyDescription;
        }
    }

    private DietAndExercise dietAndExercise = null;

    public DietAndExercise getDietAndExercise() {
        return dietAndExercise;
    }

    /**
     * Stores a single free-text remark with its author.
     */
    public void setDietAndExercise(String remarks,
                                   final POCDMT000040Author author) {
        dietAndExercise = new DietAndExercise();
        dietAndExercise.remarks = remarks;
        dietAndExercise.author(author);
    }

    public static class DietAndExercise extends RevisionGroup<DietAndExercise> {
        private String remarks;

        public String getRemarks() {
            return remarks;
        }
    }

    private OwnDoctor ownDoctor = null;

    public OwnDoctor getOwnDoctor() {
        return ownDoctor;
    }

    /**
     * The parameter has the same name as the field, so this. is required. The Performer is stored
     * by reference inside a new OwnDoctor group.
     */
    public void setOwnDoctor(Performer ownDoctor, final POCDMT000040Author author) {
        this.ownDoctor = new OwnDoctor();
        this.ownDoctor.ownDoctor = ownDoctor;
        this.ownDoctor.author(author);
    }

    public static class OwnDoctor extends RevisionGroup<OwnDoctor> {
        private Performer ownDoctor;

        public Performer getOwnDoctor() {
            return ownDoctor;
        }
    }

    private MidwifeCenter midwifeCenter = null;

    public MidwifeCenter getMidwifeCenter() {
        return midwifeCenter;
    }

    /**
     * Stores the Performer by reference, turns the teaching code into a Boolean and looks up the
     * consultation-form code.
     */
    public void setMidwifeCenter(Performer midwifeCenter,
                                 String birthPreparationTeaching,
                                 String consultationForm,
                                 final POCDMT000040Author author) {
        this.midwifeCenter = new MidwifeCenter();
        this.midwifeCenter.midwifeCenter = midwifeCenter;
        // A null code leaves birthPreparationTeaching null. Any other code becomes true or false,
        // which gives readers three states.
        if (birthPreparationTeaching != null) {
            // Only this one fixed code gives true. Any other string, including an empty one, gives
            // false.
            this.midwifeCenter.birthPreparationTeaching = ("410526009".equals(birthPreparationTeaching));
        }
        this.midwifeCenter.consultationForm = CDAConsultationFormValueSet.byCode(consultationForm);
        this.midwifeCenter.author(author);
    }

    /**
     * Holds the center as a Performer, plus the teaching flag and consultation form.
     */
    public static class MidwifeCenter extends RevisionGroup<MidwifeCenter> {
        private Performer midwifeCenter;
        private Boolean birthPreparationTeaching;
        private CDAConsultationFormValueSet consultationForm;

        public Performer getMidwifeCenter() {
            return midwifeCenter;
        }

        public Boolean getBirthPreparationTeaching() {
            return birthPreparationTeaching;
        }

        public CDAConsultationFormValueSet getConsultationForm() {
            return consultationForm;
        }
    }

    private MidwifeConsultation midwifeConsultation = null;

    public MidwifeConsultation getMidwifeConsultation() {
        return midwifeConsultation;
    }

    /**
     * The weekday is stored as the given Integer, with no range check, so the numbering is
     * whatever the caller used.
     */
    public void setMidwifeConsultation(Location wantedMidwifeConsultationLocation, Integer wantedMidwifeConsultationWeekday, String wantedMidwifeName, final POCDMT000040Author author) {
        midwifeConsultation = new MidwifeConsultation();
        midwifeConsultation.wantedMidwifeConsultationLocation = wantedMidwifeConsultationLocation;
        midwifeConsultation.wantedMidwifeConsultationWeekday = wantedMidwifeConsultationWeekday;
        midwifeConsultation.wantedMidwifeName = wantedMidwifeName;
        midwifeConsultation.author(author);
    }

    /**
     * Holds the wished-for location, weekday and midwife name. All three may be null
     * independently.
     */
    public static class MidwifeConsultation extends RevisionGroup<MidwifeConsultation> {
        private Location wantedMidwifeConsultationLocation;
        private Integer wantedMidwifeConsultationWeekday;
        private String wantedMidwifeName;

        public Location getWantedMidwifeConsultationLocation() {
            return wantedMidwifeConsultationLocation;
        }

        public Integer getWantedMidwifeConsultationWeekday() {
            return wantedMidwifeConsultationWeekday;
        }

        public String getWantedMidwifeName() {
            return wantedMidwifeName;
        }
    }

    private WantedBirthplace wantedBirthplace = null;

    public WantedBirthplace getWantedBirthplace() {
        return wantedBirthplace;
    }

    /**
     * The Location is stored by reference, and homeBirth is looked up in CDAYesNoValueSet.
     */
    public void setWantedBirthplace(Location location, String homeBirth, final POCDMT000040Author author) {
        wantedBirthplace = new WantedBirthplace();
        wantedBirthplace.location = location;
        wantedBirthplace.homeBirth = CDAYesNoValueSet.byCode(homeBirth);
        wantedBirthplace.author(author);
    }

    public static class WantedBirthplace extends RevisionGroup<WantedBirthplace> {
        private Location location;
        private CDAYesNoValueSet homeBirth;

        public Location getLocation() {
            return location;
        }

        public CDAYesNoValueSet getHomeBirth() {
            return homeBirth;
        }
    }

    private PlannedBirthplace plannedBirthplace = null;

    public PlannedBirthplace getPlannedBirthplace() {
        return plannedBirthplace;
    }

    /**
     * Wraps one Performer with its author.
     */
    public void setPlannedBirthplace(Performer performer, final POCDMT000040Author author) {
        plannedBirthplace = new PlannedBirthplace();
        plannedBirthplace.performer = performer;
        plannedBirthplace.author(author);
    }

    /**
     * Has the same shape as ChangedBirthplace, but is a separate type, so the two groups cannot be
     * swapped for each other.
     */
    public static class PlannedBirthplace extends RevisionGroup<PlannedBirthplace> {
        private Performer performer;

        public Performer getPerformer() {
            return performer;
        }
    }

    private ChangedBirthplace changedBirthplace = null;

    public ChangedBirthplace getChangedBirthplace() {
        return changedBirthplace;
    }

    /**
     * Same shape as setPlannedBirthplace, stored in the changed-birthplace field.
     */
    public void setChangedBirthplace(Performer performer, final POCDMT000040Author author) {
        changedBirthplace = new ChangedBirthplace();
        changedBirthplace.performer = performer;
        changedBirthplace.author(author);
    }

    public static class ChangedBirthplace extends RevisionGroup<ChangedBirthplace> {
        private Performer performer;

        public Performer getPerformer() {
            return performer;
        }
    }

    private FertilityTreatment fertilityTreatment = null;

    public FertilityTreatment getFertilityTreatment() {
        return fertilityTreatment;
    }

    /**
     * The treatment code is looked up in CDAFertilityTreatmentValueSet, and the comment stays free
     * text.
     */
    public void setFertilityTreatment(String treatment, String comment, final POCDMT000040Author author) {
        fertilityTreatment = new FertilityTreatment();
        fertilityTreatment.treatment = CDAFertilityTreatmentValueSet.byCode(treatment);
        fertilityTreatment.comment = comment;
        fertilityTreatment.author(author);
    }

    public static class FertilityTreatment extends RevisionGroup<FertilityTreatment> {
        private CDAFertilityTreatmentValueSet treatment;
        private String comment;

        public CDAFertilityTreatmentValueSet getTreatment() {
            return treatment;
        }

        public String getComment() {
            return comment;
        }
    }

    private MultiplePregnancy multiplePregnancy = null;

    public MultiplePregnancy getMultiplePregnancy() {
        return multiplePregnancy;
    }

    /**
     * For example, "2" gives 2 and "+2" gives 2. " 2" leaves the count null because parseInt does
     * not trim, and "99999999999" leaves it null because it overflows int.
     */
    public void setMultiplePregnancy(String noOfFoetuses, final POCDMT000040Author author) {
        multiplePregnancy = new MultiplePregnancy();
        try {
            // Integer.parseInt(null) also throws NumberFormatException, so a null argument ends in
            // the catch block as well. The author is still attached afterwards.
            multiplePregnancy.noOfFoetuses = Integer.parseInt(noOfFoetuses);
        } catch (NumberFormatException e) {
            // noOfFoetuses stays null when the value is missing or not a number
        }
        multiplePregnancy.author(author);
    }

    public static class MultiplePregnancy extends RevisionGroup<MultiplePregnancy> {
        private Integer noOfFoetuses;

        public Integer getNoOfFoetuses() {
            return noOfFoetuses;
        }
    }

    private ChronicDiseases chronicDiseases = null;

    public ChronicDiseases getChronicDiseases() {
        return chronicDiseases;
    }

    /**
     * The eleven Boolean flags pass through unchanged and may each be null. Only other is free
     * text. The mrsa flag here is independent of the MRSA screening group.
     */
    public void setChronicDiseases(Boolean circulatory,
                                   Boolean repiratory,
                                   Boolean thyroidea,
                                   Boolean diabetes,
                                   Boolean epilepsy,
                                   Boolean psychiatricDisease,
                                   Boolean herpesGenitalis,
                                   Boolean recurrentUVI,
                                   Boolean cervicalIncision,
                                   Boolean mrsa,
                                   Boolean gbs,
                                   String other,
                                   final POCDMT000040Author author) {
        chronicDiseases = new ChronicDiseases();
        chronicDiseases.circulatory = circulatory;
        chronicDiseases.repiratory = repiratory;
        chronicDiseases.thyroidea = thyroidea;
        chronicDiseases.diabetes = diabetes;
        chronicDiseases.epilepsy = epilepsy;
        chronicDiseases.psychiatricDisease = psychiatricDisease;
        chronicDiseases.herpesGenitalis = herpesGenitalis;
        chronicDiseases.recurrentUVI = recurrentUVI;
        chronicDiseases.cervicalIncision = cervicalIncision;
        chronicDiseases.mrsa = mrsa;
        chronicDiseases.gbs = gbs;
        chronicDiseases.other = other;
        chronicDiseases.author(author);
    }

    /**
     * Holds the eleven disease flags and the free-text remainder. No flag is derived from another.
     */
    public static class ChronicDiseases extends RevisionGroup<ChronicDiseases> {
        private Boolean circulatory;
        private Boolean repiratory;
        private Boolean thyroidea;
        private Boolean diabetes;
        private Boolean epilepsy;
        private Boolean psychiatricDisease;
        private Boolean herpesGenitalis;
        private Boolean recurrentUVI;
        private Boolean cervicalIncision;
        private Boolean mrsa;
        private Boolean gbs;
        private String other;

        public Boolean getCirculatory() {
            return circulatory;
        }

        public Boolean getRepiratory() {
            return repiratory;
        }

        public Boolean getThyroidea() {
            return thyroidea;
        }

        public Boolean getDiabetes() {
            return diabetes;
        }

        public Boolean getEpilepsy() {
            return epilepsy;
        }

        public Boolean getPsychiatricDisease() {
            return psychiatricDisease;
        }

        public Boolean getHerpesGenitalis() {
            return herpesGenitalis;
        }

        public Boolean getRecurrentUVI() {
            return recurrentUVI;
        }

        public Boolean getCervicalIncision() {
            return cervicalIncision;
        }

        public Boolean getMrsa() {
            return mrsa;
        }

        public Boolean getGbs() {
            return gbs;
        }

        public String getOther() {
            return other;
        }
    }

    private PreviousTreatments previousTreatments = null;

    public PreviousTreatments getPreviousTreatments() {
        return previousTreatments;
    }

    /**
     * The parameter has the same name as both the outer field and the inner field, so this. picks
     * the outer one. The text is stored unchanged.
     */
    public void setPreviousTreatments(String previousTreatments, final POCDMT000040Author author) {
        this.previousTreatments = new PreviousTreatments();
        this.previousTreatments.previousTreatments = previousTreatments;
        this.previousTreatments.author(author);
    }

    public static class PreviousTreatments extends RevisionGroup<PreviousTreatments> {
        private String previousTreatments;

        public String getPreviousTreatments() {
            return previousTreatments;
        }
    }

    private Healthcare healthcare = null;

    public Healthcare getHealthcare() {
        return healthcare;
    }

    /**
     * Wraps the given ward Performer with its author.
     */
    public void setHealthcare(Performer ward, final POCDMT000040Author author) {
        healthcare = new Healthcare();
        healthcare.ward = ward;
        healthcare.author(author);
    }

    public static class Healthcare extends RevisionGroup<Healthcare> {
        private Performer ward;

        public Performer getWard() {
            return ward;
        }
    }

    private OverallAssessment overallAssessment = null;

    public OverallAssessment getOverallAssessment() {
        return overallAssessment;
    }

    /**
     * The assessment level is looked up in CDAAssessmentLevelValueSet. The referral flags and
     * their reasons are stored separately, with no check that a reason is present when a flag is
     * true.
     */
    public void setOverallAssessment(String assessment,
                                     String assessmentLevel,
                                     Boolean needForReferralToObstetricAssessment,
                                     String reasonForObstetricAssessment,
                                     Boolean needForReferralToSocialAndHealthAdministration,
                                     String reasonForSocialAndHealthAdministration,
                                     OffsetDateTime examinationDate,
                                     final POCDMT000040Author author) {
        overallAssessment = new OverallAssessment();
        overallAssessment.assessment = assessment;
        overallAssessment.assessmentLevel = CDAAssessmentLevelValueSet.byCode(assessmentLevel);
        overallAssessment.needForReferralToObstetricAssessment = needForReferralToObstetricAssessment;
        overallAssessment.reasonForObstetricAssessment = reasonForObstetricAssessment;
        overallAssessment.needForReferralToSocialAndHealthAdministration = needForReferralToSocialAndHealthAdministration;
        overallAssessment.reasonForSocialAndHealthAdministration = reasonForSocialAndHealthAdministration;
        overallAssessment.examinationDate = examinationDate;
        overallAssessment.author(author);
    }

    /**
     * Holds the free-text assessment, its level, two referral decisions with reasons and the
     * examination date.
     */
    public static class OverallAssessment extends RevisionGroup<OverallAssessment> {
        private String assessment;
        private CDAAssessmentLevelValueSet assessmentLevel;
        private Boolean needForReferralToObstetricAssessment;
        private String reasonForObstetricAssessment;
        private Boolean needForReferralToSocialAndHealthAdministration;
        private String reasonForSocialAndHealthAdministration;
        private OffsetDateTime examinationDate;

        public String getAssessment() {
            return assessment;
        }

        public CDAAssessmentLevelValueSet getAssessmentLevel() {
            return assessmentLevel;
        }

        public Boolean getNeedForReferralToObstetricAssessment() {
            return needForReferralToObstetricAssessment;
        }

        public String getReasonForObstetricAssessment() {
            return reasonForObstetricAssessment;
        }

        public Boolean getNeedForReferralToSocialAndHealthAdministration() {
            return needForReferralToSocialAndHealthAdministration;
        }

        public String getReasonForSocialAndHealthAdministration() {
            return reasonForSocialAndHealthAdministration;
        }

        public OffsetDateTime getExaminationDate() {
            return examinationDate;
        }
    }


    /**
     * Used for all seven infection and condition fields. The constructor does the lookup and
     * stores the author, which setters would otherwise do through author(...).
     */
    public static class AntenatalScreening extends RevisionGroup<AntenatalScreening> {
        public AntenatalScreening(final String code, OffsetDateTime date, final POCDMT000040Author author) {
            this.value = CDAScreeningInterpretationExtendedValueSet.byCode(code);
            this.date = date;
            this.author = author;
        }

        public OffsetDateTime getScreeningDate() {
            return date;
        }

        public CDAScreeningInterpretationExtendedValueSet getScreeningResult() {
            return value;
        }

        /**
         * Not final, but it has no setter, so it keeps the constructor's date for the life of the
         * group.
         */
        private OffsetDateTime date;
        private final CDAScreeningInterpretationExtendedValueSet value;
    }

    /**
     * Shared by the blood-type-taken and MRSA fields. The first passes a null date and the second
     * passes a real one.
     */
    public static class YesNoScreening extends RevisionGroup<YesNoScreening> {
        public YesNoScreening(final String value, OffsetDateTime date, final POCDMT000040Author author) {
            this.value = CDAYesNoValueSet.byCode(value);
            this.date = date;
            this.author = author;
        }

        public OffsetDateTime getScreeningDate() {
            return date;
        }

        public CDAYesNoValueSet getScreeningResult() {
            return value;
        }

        private OffsetDateTime date;
        private final CDAYesNoValueSet value;
    }

    /**
     * An immutable pair of strings with no parsing and no null checks. It does not override
     * equals, so two instances holding the same strings are not equal under equals.
     */
    public static class ValueAndUnit {
        public ValueAndUnit(String value, String unit) {
            this.value = value;
            this.unit = unit;
        }

        public String getValue() {
            return value;
        }

        public String getUnit() {
            return unit;
        }

        private final String value;
        private final String unit;
    }


    /**
     * An immutable start/end pair. Nothing checks that start comes before end, and either end may
     * be null.
     */
    public static class Period {
        public Period(OffsetDateTime start, OffsetDateTime end) {
            this.start = start;
            this.end = end;
        }

        public OffsetDateTime getStart() {
            return start;
        }

        public OffsetDateTime getEnd() {
            return end;
        }

        private final OffsetDateTime start;
        private final OffsetDateTime end;
    }

}
