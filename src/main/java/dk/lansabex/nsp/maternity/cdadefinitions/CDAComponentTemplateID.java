/*
 * Names the template identifiers for the sections, organizers and plan parts of the maternity
 * documents, with one string for each constant. Callers read the string through getIdString. The
 * enum offers no lookup from a string back to a constant, so matching a template id from a
 * document means comparing against values(). The constants are grouped by kind, not sorted by
 * identifier, so new entries can go into any group without affecting the others.
 */
package dk.lansabex.nsp.maternity.cdadefinitions;

public enum CDAComponentTemplateID {
	DKMaternityDataCardChildPartnerSection("1.2.208.184.17.10.9"),
	DKMaternityDataCardLanguageSection("1.2.208.184.17.10.17"),
	DKMaternityDataCardBodyMeasuresSection("1.2.208.184.17.10.20"),
	DKMaternityDataCardPreviousBirthsSection("1.2.208.184.17.10.33"),
	DKMaternityDataCardPreviousAbortionsSection("1.2.208.184.17.10.39"),
	DKMaternityDataCardExpectedDateOfDeliverySection("1.2.208.184.17.10.44"),
	DKMaternityDataCardEstimatedDateOfDeliveryFromUltrasoundScanSection("1.2.208.184.17.10.179"),
	DKMaternityDataCardPrenatalRiskAssessment1Section("1.2.208.184.17.10.54"),
	DKMaternityDataCardPrenatalRiskAssessment2Section("1.2.208.184.17.10.61"),
	DKMaternityDataCardPrenatalRiskAssessment3Section("1.2.208.184.17.10.180"),
	DKMaternityDataCardPrenatalRiskAssessment4Section("1.2.208.184.17.10.181"),
	DKMaternityDataCardPrenatalRiskAssessment5Section("1.2.208.184.17.10.182"),
	DKMaternityDataCardPrenatalRiskAssessment6Section("1.2.208.184.17.10.183"),
	DKMaternityDataCardPrenatalRiskAssessmentSection("1.2.208.184.17.10.62"),
	DKMaternityDataCardWorkEnvironmentImpactSection("1.2.208.184.17.10.73"),
	DKMaternityDataCardAllergiesSection("1.2.208.184.17.10.76"),
	DKMaternityDataCardAntenatalRhDAntibodyScreeningMotherSection("1.2.208.184.17.10.86"),
	DKMaternityDataCardAntenatalRhDAntibodyScreeningFetusSection("1.2.208.184.17.10.88"),
	DKMaternityDataCardDiabetesScreeningWeek18_20Section("1.2.208.184.17.10.90"),
	DKMaternityDataCardDiabetesScreeningWeek28_30Section("1.2.208.184.17.10.92"),
	DKMaternityDataCardDiabetesScreeningGlycosuriaSection("1.2.208.184.17.10.94"),
	DKMaternityDataCardScreeningSection("1.2.208.184.17.10.95"),
	DKMaternityDataCardMedicineSection("1.2.208.184.17.10.111"),
	DKMaternityDataCardMMRVaccinationStatusSection("1.2.208.184.17.10.113"),
	DKMaternityDataCardAlcoholDrinkingBehaviorSection("1.2.208.184.17.10.132"),
	DKMaternityDataCardDietaryAndExerciseSection("1.2.208.184.17.10.134"),
	DKMaternityDataCardTobaccoUseAndExposureSection("1.2.208.184.17.10.125"),
	
	DKMaternityDataCardVitaminDConsumptionSection("1.2.208.184.17.10.164"),
	DKMaternityDataCardMRSAInoculationScreeningSection("1.2.208.184.17.10.193"),
	DKMaternityDataCardMotherBloodtypeSection("1.2.208.184.17.10.195"),
	DKMaternityDataCardMotherRhesusTypeSection("1.2.208.184.17.10.196"),
	DKMaternityDataCardActStatusSection("1.2.208.184.17.10.201"),
	DKMaternityDataCardAntiDSection("1.2.208.184.17.10.172"),
	DKMaternityDataCardSocialConditionsSection("1.2.208.184.17.10.176"),	
	DKMaternityDataCardPregnancyCourseSection("1.2.208.184.17.10.199"),
	DKMaternityDataCardMidwifeClinicSection("1.2.208.184.17.10.149"),
	DKMaternityDataCardMidwifeConsultationSection("1.2.208.184.17.10.186"),
	DKMaternityDataCardDesiredBirthPlaceSection("1.2.208.184.17.10.184"),
	DKMaternityDataCardPrimaryPlannedBirthPlaceSection("1.2.208.184.17.10.185"),
	DKMaternityDataCardRevisedPlannedBirthPlaceSection("1.2.208.184.17.10.143"),
	DKMaternityDataCardAssistedFertilizationSection("1.2.208.184.17.10.48"),
	DKMaternityDataCardMultiplePregnancySection("1.2.208.184.17.10.191"),
	DKMaternityDataCardChronicDiseasesSection("1.2.208.184.17.10.98"),
	DKMaternityDataCardHistoryOfPreviousTherapySection("1.2.208.184.17.10.115"),
	DKMaternityDataCardSubstanceUseSection("1.2.208.184.17.10.152"),
	DKMaternityDataCardGeneralPractitionerSection("1.2.208.184.17.10.139"),
	DKMaternityDataCardPostpartumNurseSection("1.2.208.184.17.10.156"),
	DKMaternityDataCardOverallAssessmentSection("1.2.208.184.17.10.159"),
	
	/**
	 * These three are organizer templates rather than sections; they share the enum so both kinds
	 * can be passed wherever a component template is expected.
	 */
	DKMaternityDataCardPreviousBirthsOrganizer("1.2.208.184.17.10.32"),
	DKMaternityDataCardPreviousChildOrganizer("1.2.208.184.17.10.187"),
	DKMaternityDataCardPreviousAbortionsOrganizer("1.2.208.184.17.10.38"),
	
	/**
	 * The plan constants mix two identifier prefixes, so code cannot tell a plan template from a
	 * data card template by prefix alone.
	 */
	DKMaternityPlanSection("1.2.208.184.17.10.300"),
	DKMaternityPlanGoal("1.2.208.184.15.1.10.20.2"),
	
	/**
	 * This value is a plain word rather than a dotted identifier, so only an element whose
	 * template id is literally that word matches it.
	 */
	DKMaternityPlanActivityOrganizer("organizer"),	
	DKMaternityPlanActivity("1.2.208.184.15.1.10.20.3.2"),
	/**
	 * These five strings are identical to the matching ...Observation constants in
	 * CDAObservationTemplateID, so the same element id resolves in either enum.
	 */
	DKMaternityPlanActivityTitle("1.2.208.184.17.10.310"),
	DKMaternityPlanActivityDescription("1.2.208.184.17.10.311"),
	DKMaternityPlanActivityReference("1.2.208.184.17.10.312"),
	DKMaternityPlanActivityKind("1.2.208.184.17.10.313"),
	DKMaternityPlanActivityScheduledString("1.2.208.184.17.10.314"),
	DKMaternityPlanActivityEncounter("1.2.208.184.15.1.10.20.3.20"),

	/**
	 * Uses its own prefix, separate from the maternity data card and plan families.
	 */
	Resume("1.2.208.184.18.11.1"),

	;

	/**
	 * Fixed per constant at load time; it never changes after construction.
	 */
	private final String idString;

	private CDAComponentTemplateID(String idString) {
		this.idString = idString;
	}

	/**
	 * Returns the exact string stored for the constant, with no normalization, so comparisons
	 * against document values are exact and case-sensitive.
	 */
	public String getIdString() {
		return idString;
	}
}
