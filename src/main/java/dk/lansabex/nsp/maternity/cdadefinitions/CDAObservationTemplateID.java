/*
 * Names the template identifiers for the entries inside maternity sections: observations, and also
 * procedure requests, procedures, referrals and patient or relative details. Each constant holds
 * one identifier string, which getIdString returns unchanged. The enum defines no reverse lookup,
 * so mapping a string to a constant means scanning values() and comparing getIdString. Entries are
 * grouped loosely by topic rather than by number, so numbering gaps and out-of-order values are
 * expected. Adding a constant changes values() order and ordinal, which matters only to code that
 * depends on them.
 */
package dk.lansabex.nsp.maternity.cdadefinitions;

public enum CDAObservationTemplateID {
	/**
	 * Language, nationality, household and body-measure observations come first; the numbers are
	 * not contiguous, so no range check can stand in for a membership test.
	 */
	DKMaternityDataCardTranslatorLanguageObservation("1.2.208.184.17.10.14"),
	DKMaternityDataCardTranslatorObservation("1.2.208.184.17.10.15"),
	DKMaternityDataCardNationalityObservation("1.2.208.184.17.10.16"),
	DKMaternityDataCardSupplementaryInfoObservation("1.2.208.184.17.10.177"),
	DKMaternityDataCardMaritalStatusObservation("1.2.208.184.17.10.173"),
	DKMaternityDataCardLivingStatusObservation("1.2.208.184.17.10.175"),
	DKMaternityDataCardPre_PregnancyBodyWeightObservation("1.2.208.184.17.10.18"),
	DKMaternityDataCardBodyHeightObservation("1.2.208.184.17.10.21"),
	DKMaternityDataCardBodyMassIndexObservation("1.2.208.184.17.10.22"),

	/**
	 * Previous birth and abortion entries follow, one template for each recorded property.
	 */
	DKMaternityDataCardPregnancyOutcomeObservation("1.2.208.184.17.10.23"),

	DKMaternityDataCardSexOfBabyObservation("1.2.208.184.17.10.24"),
	DKMaternityDataCardGestationLengthObservation("1.2.208.184.17.10.25"),
	DKMaternityDataCardBirthWeightObservation("1.2.208.184.17.10.26"),
	DKMaternityDataCardPregnancySummaryWeightObservation("1.2.208.184.17.10.27"),
	DKMaternityDataCardBirthSummaryObservation("1.2.208.184.17.10.28"),
	DKMaternityDataCardBirthSubjectiveExperienceObservation("1.2.208.184.17.10.29"),
	DKMaternityDataCardPuerperietObservation("1.2.208.184.17.10.30"),
	DKMaternityDataCardChildHealthStatusObservation("1.2.208.184.17.10.31"),
	DKMaternityDataCardBirthPlaceObservation("1.2.208.184.17.10.34"),
	DKMaternityDataCardPreviousAbortionObservation("1.2.208.184.17.10.36"),
	DKMaternityDataCardAbortionIndicationObservation("1.2.208.184.17.10.37"),
	DKMaternityDataCardLastPeriodObservation("1.2.208.184.17.10.40"),
	DKMaternityDataCardMenstrualCycleObservation("1.2.208.184.17.10.41"),
	DKMaternityDataCardEstimatedDateOfDeliveryFromLastPeriodObservation("1.2.208.184.17.10.42"),
	DKMaternityDataCardEstimatedDateOfDeliveryFromAntenatalUltrasoundScanObservation("1.2.208.184.17.10.45"),
	DKMaternityDataCardEstimatedDeliveryDateRemarksObservation("1.2.208.184.17.10.46"),
	DKMaternityDataCardFamilyHistoryObservation("1.2.208.184.17.10.49"),
	DKMaternityDataCardConsanguinityObservation("1.2.208.184.17.10.50"),
	/**
	 * Despite the enum name, the ProcedureRequest, Procedure and Referral constants here are held
	 * and read in exactly the same way as the observation templates.
	 */
	DKMaternityDataCardFirstTrimesterUltrasoundScanOfFetusProcedureRequest("1.2.208.184.17.10.51"),
	DKMaternityDataCardSecondTrimesterUltrasoundScanOfFetusProcedureRequest("1.2.208.184.17.10.52"),
	DKMaternityDataCardAntenatalRiskAssessmentProcedureRequest("1.2.208.184.17.10.53"),
	DKMaternityCardSeveralRiskFactorsObservation("1.2.208.184.17.10.188"),
	DKMaternityCardSeveralRiskFactorCommentObservation("1.2.208.184.17.10.189"),

	/**
	 * Prenatal screening procedures and their result observations.
	 */
	DKMaternityDataCardDoubleTestProcedure("1.2.208.184.17.10.55"),
	DKMaternityDataCardFirstTrimesterUltrasoundScanOfFetusProcedure("1.2.208.184.17.10.56"),
	DKMaternityDataCardSecondTrimesterUltrasoundScanOfFetusProcedure("1.2.208.184.17.10.57"),
	DKMaternityDataCardDownsScreeningStatusObservation("1.2.208.184.17.10.58"),
	DKMaternityDataCardPlacentalBiopsiObservation("1.2.208.184.17.10.59"),
	DKMaternityDataCardAntenatalAmniocentesisObservation("1.2.208.184.17.10.60"),

	/**
	 * Work environment entries, then allergy, infection screening, blood type and Rh entries.
	 */
	DKMaternityDataCardTypeOfJobMotherObservation("1.2.208.184.17.10.63"),
	DKMaternityDataCardNumberOfHoursWorkedPerWeekObservation("1.2.208.184.17.10.64"),
	DKMaternityDataCardTypeOfJobPartnerObservation("1.2.208.184.17.10.66"),
	DKMaternityDataCardWorkEnvironmentChemicalImpactObservation("1.2.208.184.17.10.67"),
	DKMaternityDataCardWorkEnvironmentErgonomicalImpactObservation("1.2.208.184.17.10.68"),
	DKMaternityDataCardWorkEnvironmentBiologicalImpactObservation("1.2.208.184.17.10.69"),
	DKMaternityDataCardWorkEnvironmentOtherImpactObservation("1.2.208.184.17.10.70"),
	DKMaternityDataCardOccupationalHealthDepartmentReferral("1.2.208.184.17.10.71"),
	DKMaternityDataCardAntenatalSickLeaveObservation("1.2.208.184.17.10.72"),
	DKMaternityDataCardAllergicDisordersObservation("1.2.208.184.17.10.74"),
	DKMaternityDataCardAllergicDispositionObservation("1.2.208.184.17.10.75"),
	DKMaternityDataCardAntenatalHIVScreeningObservation("1.2.208.184.17.10.77"),
	DKMaternityDataCardAntenatalHepatitisBScreeningObservation("1.2.208.184.17.10.78"),
	DKMaternityDataCardAntenatalSyphilisScreeningObservation("1.2.208.184.17.10.79"),
	DKMaternityDataCardChlamydiaScreeningObservation("1.2.208.184.17.10.80"),
	DKMaternityDataCardGonorrheaScreeningObservation("1.2.208.184.17.10.81"),
	DKMaternityDataCardStreptococcusGroupBScreeningObservation("1.2.208.184.17.10.82"),
	DKMaternityDataCardHemoglobinopathyScreeningObservation("1.2.208.184.17.10.83"),
	DKMaternityDataCardVitaminDConsumptionObservation("1.2.208.184.17.10.84"),
	DKMaternityDataCardMRSAInoculationScreeningObservation("1.2.208.184.17.10.194"),
	DKMaternityDataCardMotherBloodtypeTakenObservation("1.2.208.184.17.10.197"),
	DKMaternityDataCardMotherRhesustypeObservation("1.2.208.184.17.10.198"),
	DKMaternityDataCardAntenatalRhDAntibodyScreeningMotherObservation("1.2.208.184.17.10.85"),
	DKMaternityDataCardFetusRhesusTypeObservation("1.2.208.184.17.10.202"),
	DKMaternityDataCardAntenatalRhDAntibodyScreeningFetusObservation("1.2.208.184.17.10.87"),
	/**
	 * The three diabetes screening observations mirror the three diabetes screening sections in
	 * CDAComponentTemplateID, one for each section.
	 */
	DKMaternityDataCardDiabetesScreeningWeek18_20Observation("1.2.208.184.17.10.89"),
	DKMaternityDataCardDiabetesScreeningWeek28_30Observation("1.2.208.184.17.10.91"),
	DKMaternityDataCardDiabetesScreeningGlycosuriaObservation("1.2.208.184.17.10.93"),
	DKMaternityDataCardDrugObservation("1.2.208.184.17.10.109"),
	DKMaternityDataCardNaturpathicMedicineObservation("1.2.208.184.17.10.110"),
	DKMaternityDataCardMMRVaccinationStatusObservation("1.2.208.184.17.10.112"),

	/**
	 * Tobacco entries. The cessation education template sits in this group even though its number
	 * is far from its neighbours.
	 */
	DKMaternityDataCardNeverUsedTobaccoObservation("1.2.208.184.17.10.116"),
	DKMaternityDataCardTobaccoUserObservation("1.2.208.184.17.10.117"),
	DKMaternityDataCardPreviousUseOfTobaccoObservation("1.2.208.184.17.10.118"),
	DKMaternityDataCardTobaccoCessationEducationObservation("1.2.208.184.17.10.192"),
	DKMaternityDataCardExposureToEnvironmentalTobaccoSmokeObservation("1.2.208.184.17.10.119"),
	DKMaternityDataCardDateCeasedUsingTobaccoObservation("1.2.208.184.17.10.120"),

	/**
	 * Alcohol and TWEAK score entries, then status, birth place and fertility entries.
	 */
	DKMaternityDataCardWeeklyAlcoholConsumptionBeforePregnancyObservation("1.2.208.184.17.10.126"),
	DKMaternityDataCardWeeklyAlcoholConsumptionDuringPregnancyObservation("1.2.208.184.17.10.127"),
	DKMaternityDataCardOccurrencesOfDrinkingEpisodesDuringPregnancyObservation("1.2.208.184.17.10.128"),
	DKMaternityDataCardGestationWeeksWithDrinkingEpisodesDuringPregnancyObservation("1.2.208.184.17.10.129"),
	DKMaternityDataCardTWEAKScoreObservation("1.2.208.184.17.10.130"),
	DKMaternityDataCardActStatusObservation("1.2.208.184.17.10.167"),
	DKMaternityDataCardAntiDObservation("1.2.208.184.17.10.171"),
	DKMaternityDataCardAntiDDateObservation("1.2.208.184.17.10.178"),
	DKMaternityDataCardPregnancyCourseIdObservation("1.2.208.184.17.10.200"),
	DKMaternityDataCardAssignedMidwifeClinicObservation("1.2.208.184.17.10.147"),
	DKMaternityDataCardParentCraftClassesObservation("1.2.208.184.17.10.148"),
	DKMaternityDataCardConsultationFormObservation("1.2.208.184.17.10.169"),
	DKMaternityDataCardMidwifeConsultationWishesObservation("1.2.208.184.17.10.144"),
	DKMaternityDataCardDesiredBirthPlaceObservation("1.2.208.184.17.10.140"),
	DKMaternityDataCardPrimaryPlannedBirthPlaceObservation("1.2.208.184.17.10.141"),
	DKMaternityDataCardRevisedPlannedBirthPlaceObservation("1.2.208.184.17.10.142"),
	DKMaternityDataCardAssistedFertilitzationObservation("1.2.208.184.17.10.47"),
	DKMaternityDataCardNumberOfFetusesObservation("1.2.208.184.17.10.160"),

	/**
	 * Chronic disease observations, one for each condition, ending with a catch-all for other
	 * diseases.
	 */
	DKMaternityDataCardChronicDiseaseOfCardiovascularSystemObservation("1.2.208.184.17.10.96"),
	DKMaternityDataCardChronicDiseaseOfRespiratorySystemObservation("1.2.208.184.17.10.97"),
	DKMaternityDataCardChronicDiseaseOfThyroidObservation("1.2.208.184.17.10.99"),
	DKMaternityDataCardChronicDiabetesObservation("1.2.208.184.17.10.100"),
	DKMaternityDataCardChronicEpilepsyObservation("1.2.208.184.17.10.101"),
	DKMaternityDataCardMentalIllnessObservation("1.2.208.184.17.10.102"),
	DKMaternityDataCardHerpesGenitaliaObservation("1.2.208.184.17.10.103"),
	DKMaternityDataCardRecurrentCystitisObservation("1.2.208.184.17.10.104"),
	DKMaternityDataCardHistoryOfCervicalConizationObservation("1.2.208.184.17.10.105"),
	DKMaternityDataCardHistoryOfMRSAInfectionObservation("1.2.208.184.17.10.106"),
	DKMaternityDataCardHistoryOfGBSInfectionObservation("1.2.208.184.17.10.107"),
	DKMaternityDataCardOtherChronicDiseaseObservation("1.2.208.184.17.10.108"),

	/**
	 * Previous treatment history and substance use before and during pregnancy.
	 */
	DKMaternityDataCardHistoryOfPreviousTreatmentWithImpactOnPregnancyObservation("1.2.208.184.17.10.114"),
	DKMaternityDataCardSubstanceUseBeforePregnancyObservation("1.2.208.184.17.10.150"),
	DKMaternityDataCardSubstanceUseDuringPregnancyObservation("1.2.208.184.17.10.151"),

	DKMaternityDataCardDietaryAndExerciseObservation("1.2.208.184.17.10.133"),

	/**
	 * Practitioner, nurse and overall assessment entries, including referrals.
	 */
	DKMaternityDataCardGeneralPractitionerObservation("1.2.208.184.17.10.138"),
	DKMaternityDataCardPostpartumNurseObservation("1.2.208.184.17.10.155"),
	DKMaternityDataCardOverallAssessmentObservation("1.2.208.184.17.10.157"),
	DKMaternityDataCardAntenatalCareAssessmentObservation("1.2.208.184.17.10.158"),
	DKMaternityDataCardIndicationForProcedureObservation("1.2.208.184.17.10.161"),
	DKMaternityDataCardObstetricAssessmentReferral("1.2.208.184.17.10.162"),
	DKMaternityDataCardSocialServicesPerinatalCareAssessmentReferral("1.2.208.184.17.10.163"),

	/**
	 * Plan-level observations. The goal observation uses a different prefix from the other two.
	 */
	DKMaternityPlanPregnancyCourseObservation("1.2.208.184.17.10.302"),
	DKMaternityPlanDescriptionObservation("1.2.208.184.17.10.301"),
	DKMaternityPlanGoalObservation("1.2.208.184.15.1.10.20.2.20"),

	/**
	 * These strings equal the plan activity entries in CDAComponentTemplateID, so a lookup that
	 * searches both enums can match one id twice.
	 */
	DKMaternityPlanActivityTitleObservation("1.2.208.184.17.10.310"),
	DKMaternityPlanActivityDescriptionObservation("1.2.208.184.17.10.311"),
	DKMaternityPlanActivityReferenceObservation("1.2.208.184.17.10.312"),
	DKMaternityPlanActivityKindObservation("1.2.208.184.17.10.313"),
	DKMaternityPlanActivityScheduledStringObservation("1.2.208.184.17.10.314"),

	/**
	 * This identifier has a prefix outside the maternity families.
	 */
	CHR("2.16.840.1.113883.10.20.1.31"),

	/**
	 * Patient section, contact, temporary address and relatives templates share a prefix distinct
	 * from the maternity ones.
	 */
	FSKPatientSection("1.2.208.184.16.1.10.20.1"),
	FSKPatientContactInformation("1.2.208.184.16.1.10.20.1.24"),
	FSKPatientTemporaryAddress("1.2.208.184.16.1.10.20.1.21"),
	FSKRelatives("1.2.208.184.16.1.10.20.1.25"),

	;

	/**
	 * Set once in the constructor and never reassigned.
	 */
	private final String idString;

	private CDAObservationTemplateID(String idString) {
		this.idString = idString;
	}

	/**
	 * Returns the stored string unchanged, so callers compare it exactly against document template
	 * ids.
	 */
	public String getIdString() {
		return idString;
	}
}
