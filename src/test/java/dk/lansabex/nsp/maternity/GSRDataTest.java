/*
 * Checks GSRData through its setters and add methods. Code strings become value-set enums or
 * Booleans, and each group keeps the author it was set with. Setting a group again replaces it
 * whole. Previous births and abortions hang off sections that must be added first. Authors come
 * from a ClinicalDocumentGenerator set to Copenhagen time, and the groups read author time,
 * organization name and id back from those HL7 objects.
 */
package dk.lansabex.nsp.maternity;

import static dk.lansabex.nsp.maternity.cdadefinitions.CDAYesNoValueSet.No;
import static dk.lansabex.nsp.maternity.cdadefinitions.CDAYesNoValueSet.Yes;
import static org.junit.jupiter.api.Assertions.*;

import dk.lansabex.nsp.cdagenerator.maternity.ServiceActor;
import dk.lansabex.nsp.cdagenerator.maternity.common.ClinicalDocumentGenerator;
import dk.lansabex.nsp.maternity.cdadefinitions.*;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.List;

import org.hl7.v3.ObjectFactory;
import org.hl7.v3.POCDMT000040Author;
import org.junit.jupiter.api.Test;

class GSRDataTest {

    /**
     * Configured with a timestamp pattern with offset, a date pattern and the Copenhagen zone;
     * used only to build authors and SOR ids.
     */
    private static final ClinicalDocumentGenerator GEN = new ClinicalDocumentGenerator(new ObjectFactory(),
            "yyyyMMddHHmmssZ", "yyyyMMdd", ZoneId.of("Europe/Copenhagen"));
    private static final Instant T = Instant.parse("2021-05-01T10:00:00Z");
    /**
     * Used for every date argument; D.plusDays(280) gives a distinct later date for the delivery
     * estimate.
     */
    private static final OffsetDateTime D = OffsetDateTime.parse("2021-06-01T00:00+02:00");

    /**
     * Builds an author tied to a ServiceActor made from the given SOR id and organization name,
     * stamped with the given time.
     */
    private static POCDMT000040Author author(Instant time, String sor, String org) {
        return GEN.author().createAuthorWithIdInRepresentedOrganisations(time, new ServiceActor(sor, org));
    }

    /**
     * Compares the author time as an Instant, so the offset the generator wrote does not matter,
     * then the organization name and the id the group reports.
     */
    private static void assertAuthor(RevisionGroup<?> g, Instant time, String org, String id) {
        assertEquals(time, g.getAuthorTime().toInstant());
        assertEquals(org, g.getAssignedAuthorRepresentedOrganizationName());
        assertEquals(id, g.getAssignedAuthorId());
    }

    @Test
    void recordBuiltThroughSettersReturnsValuesMappedCodesAndAuthor() {
        POCDMT000040Author a = author(T, "123456789", "Jordemoderklinik");
        // Each setter builds one group from its arguments and stores it together with the author
        // passed last.
        GSRData d = new GSRData("doc1", 2, "123456789");
        d.setLanguage(true, "DK", "arabisk", "info", a);
        d.setChildPartner("1111111118", Arrays.asList("Jens", "Ole"), "Hansen", a);
        d.setBodyMeasures("22.5", "kg/m2", "65", "kg", "1.70", "m", a);
        d.setSocialConditions("87915002", "408821002", a);
        // The estimate from the last period comes back as given, and 2931005 maps to the Uncertain
        // confidence.
        d.setExpectedDateOfDelivery(D, "26", "30", D.plusDays(280), "2931005", "rem", a);
        // The three procedure-request flags read back as true, false, true, matching the last
        // three strings c1, null and c3: a given value sets its flag, and null leaves it false.
        d.setPrenatalRiskAssessment1("fam", false, "c1", null, "c3", a);
        d.setPrenatalRiskAssessment3(D, D.plusDays(1), "75540009", a);
        d.setWorkEnvironmentImpact("nurse", "37", "h", "smith", "e", null, "c", null, "b", null, "o", null,
                "ref", "255609007", a);
        d.setAllergies("pollen", "24484000", a);
        d.setAntenatalHIVScreening("A", D, a);
        d.setMotherRhesustype("165746003", a);
        d.setMotherAntibodyScreening("52101004", a);
        d.setChildRhesustypeAndAntibodyScreening("165747007", "2667000", a);
        d.setMRSA(D, "373067005", a);
        d.setTobaccoUseAndExposure("8517006", "373067005", "373066001", "373067005", D, a);
        // The week list "12, 14" comes back as the two strings 12 and 14, without the space.
        d.setAlcoholDrinkingBehavior("2", "units", "0", "units", "1", "12, 14", "3", a);
        // 410526009 turns birth-preparation teaching on, and 386472008 gives the Telephone
        // consultation form.
        d.setMidwifeCenter(new GMData.Performer(), "410526009", "386472008", a);
        d.setFertilityTreatment("52637005", "ivf", a);
        d.setChronicDiseases(true, false, null, null, null, null, null, null, true, null, null, "x", a);
        d.setOverallAssessment("ok", "288467006", true, "r1", false, "r2", D, a);

        assertEquals("arabisk", d.getLanguage().getTranslatorLanguage());
        assertEquals("1.70", d.getBodyMeasures().getBodyHeight().getValue());
        assertEquals(CDAMaritalStatusValueSet.Married, d.getSocialConditions().getMaritalStatus());
        assertEquals(CDALivingStatusValueSet.LivesWithPartner, d.getSocialConditions().getLivingStatus());
        GSRData.PrenatalRiskAssessment1 r1 = d.getPrenatalRiskAssessment1();
        assertEquals(Arrays.asList(true, false, true), Arrays.asList(r1.getFirstTrimesterUltrasoundScanOfFetusProcedureRequest(),
                r1.getSecondTrimesterUltrasoundScanOfFetusProcedureRequest(), r1.getAntenatalRiskAssessmentProcedureRequest()));
        assertEquals(D.plusDays(280), d.getExpectedDateOfDelivery().getEstimatedDateOfDeliveryFromLastPeriod());
        assertEquals(CDAExpectedDeliveryDateConfidenceValueSet.Uncertain,
                d.getExpectedDateOfDelivery().getEstimatedDateOfDeliveryFromLastPeriodInterpretation());
        assertEquals(CDALowHighValueSet.High, d.getPrenatalRiskAssessment3().getDownsScreeningStatus());
        assertEquals(CDAAbsenceType.Partial, d.getWorkEnvironmentImpact().getAntenatalSickLeave());
        assertTrue(d.getWorkEnvironmentImpact().isOccupationalHealthDepartmentReferral());
        assertEquals(CDAAllergicDispositionStrengthValueSet.Severe, d.getAllergies().getAllergicDisposition());
        assertEquals(CDAScreeningInterpretationExtendedValueSet.Abnormal, d.getAntenatalHIVScreening().getScreeningResult());
        assertEquals(CDARhesusDValueSet.Negative, d.getMotherRhesustypeScreening().getScreeningResult());
        assertEquals(CDARhesusAntibodyValueSet.Present, d.getAntibodyScreeningMother().getScreeningResult());
        assertEquals(CDARhesusDValueSet.Positive, d.getChildRhesustypeAndAntibodyScreening().getRhesusDType());
        assertEquals(CDARhesusAntibodyValueSet.Absent, d.getChildRhesustypeAndAntibodyScreening().getAntibodies());
        assertEquals(No, d.getMRSA().getScreeningResult());
        assertEquals(D, d.getMRSA().getScreeningDate());
        GSRData.TobaccoUseAndExposure tob = d.getTobaccoUseAndExposure();
        assertEquals(Arrays.asList(CDATobaccoUseValueSet.FormerSmoker, No, Yes, No), Arrays.asList(tob.getUseBeforePregnancy(),
                tob.getUseDuringPregnancy(), tob.getTobaccoCessationEducation(), tob.getEnvironmentalExposure()));
        assertEquals(Arrays.asList("12", "14"), d.getAlcoholDrinkingBehavior().getGestationWeeksWithDrinkingEpisodesDuringPregnancy());
        assertTrue(d.getMidwifeCenter().getBirthPreparationTeaching());
        assertEquals(CDAConsultationFormValueSet.Telephone, d.getMidwifeCenter().getConsultationForm());
        assertEquals(CDAFertilityTreatmentValueSet.InVitroFertilisation, d.getFertilityTreatment().getTreatment());
        assertEquals(Arrays.asList(false, true), Arrays.asList(d.getChronicDiseases().getRepiratory(),
                d.getChronicDiseases().getCervicalIncision()));
        assertEquals(CDAAssessmentLevelValueSet.ExtendedBasic, d.getOverallAssessment().getAssessmentLevel());

        // The listed groups, all set with author a, must each report time T, the organization
        // Jordemoderklinik and 123456789 as author id.
        for (RevisionGroup<?> g : Arrays.<RevisionGroup<?>>asList(d.getLanguage(), d.getSocialConditions(),
                d.getExpectedDateOfDelivery(), d.getAntenatalHIVScreening(), d.getMotherRhesustypeScreening(),
                d.getAntibodyScreeningMother(), d.getMRSA(), d.getTobaccoUseAndExposure(), d.getOverallAssessment())) {
            assertAuthor(g, T, "Jordemoderklinik", "123456789");
        }
    }

    @Test
    void unknownCodesGiveNullAndSettingAgainReplacesTheGroup() {
        POCDMT000040Author a = author(T, "1", "A");
        GSRData d = new GSRData("doc1", 1, "1");
        // 999 matches no marital code and null no living code, so both read back as null instead
        // of failing.
        d.setSocialConditions("999", null, a);
        d.setTobaccoUseAndExposure("373066001", "x", null, "", null, a);
        d.setAntenatalSyphilisScreening("n", D, a);
        // An unrecognised non-null code makes birth-preparation teaching false, while null input
        // leaves it null, as the next setter call shows.
        d.setMidwifeCenter(null, "123", "11429006", a);
        assertNull(d.getSocialConditions().getMaritalStatus());
        assertNull(d.getSocialConditions().getLivingStatus());
        assertNull(d.getTobaccoUseAndExposure().getUseBeforePregnancy()); // a yes/no code is no tobacco-use code
        assertNull(d.getTobaccoUseAndExposure().getUseDuringPregnancy());
        assertNull(d.getAntenatalSyphilisScreening().getScreeningResult());
        assertFalse(d.getMidwifeCenter().getBirthPreparationTeaching());
        d.setMidwifeCenter(null, null, null, a);
        assertNull(d.getMidwifeCenter().getBirthPreparationTeaching());
        // Built directly with a null first argument, AntibodyScreening maps 2667000 to Absent, the
        // same result the child screening gives for that code.
        assertEquals(CDARhesusAntibodyValueSet.Absent, new GSRData.AntibodyScreening(null, "2667000", a).getScreeningResult());

        d.setLanguage(true, "DK", "arabisk", "info", a);
        d.setChildPartner("1", Arrays.asList("Jens"), "Hansen", a);
        Instant later = T.plusSeconds(3600);
        POCDMT000040Author b = author(later, "2", "B");
        // The group is replaced as a whole: values not given become null instead of keeping the
        // earlier ones, and author b replaces a.
        d.setLanguage(null, "SE", null, null, b);
        d.setChildPartner("2", Arrays.asList("Ole"), null, b);
        assertEquals(Arrays.asList(null, "SE", null, null), Arrays.asList(d.getLanguage().getTranslator(),
                d.getLanguage().getNationality(), d.getLanguage().getTranslatorLanguage(), d.getLanguage().getAdditionalInformation()));
        assertEquals(Arrays.asList("Ole"), d.getChildPartner().getGivenNames());
        assertAuthor(d.getLanguage(), later, "B", "2");
        assertAuthor(d.getChildPartner(), later, "B", "2");
    }

    @Test
    void previousBirthsNeedTheirSectionFirstAndKeepChildrenOfTheReturnedBirth() {
        POCDMT000040Author a = author(T, "1", "A");
        GSRData d = new GSRData("doc1", 1, "1");
        // Before addPreviousBirthSection there is no section to add to, so both add calls throw
        // NullPointerException.
        assertThrows(NullPointerException.class, () -> d.addPreviousBirth(2018, "40", "wk", null, null, null, null, null, null));
        assertThrows(NullPointerException.class, () -> d.addPreviousAbortion(2019, "57797005", "8", "wk", "ind"));

        d.addPreviousBirthSection(a);
        GMData.Location place = new GMData.Location();
        // addPreviousBirth returns the instance it stores, so children added to it later show up
        // through the section list.
        GSRData.PreviousBirth b1 = d.addPreviousBirth(2018, "40", "wk", "ps", "bs", "10828004", "pu", "264362003", place);
        GSRData.PreviousBirth b2 = d.addPreviousBirth(2020, "38", "wk", null, null, "260385009", null, "22232009", null);
        // Children start as null, not an empty list, until the first addChild.
        assertNull(b1.getChildren());
        b1.addChild("281050002", "F", "3500", "g", "healthy");
        // With weight, unit and health status null the child is still stored, and its outcome
        // reads as Stillbirth.
        b1.addChild("237364002", "UN", null, null, null);
        List<GSRData.PreviousBirth> births = d.getPreviousBirthSection().getPreviousBirths();
        assertEquals(2, births.size());
        assertSame(b1, births.get(0));
        assertSame(b2, births.get(1));
        assertEquals(Arrays.asList(2018, "40", CDABirthSubjectiveExperiencesValueSet.Positive, CDABirthPlacesValueSet.Home, place),
                Arrays.asList(b1.getYearOfBirth(), b1.getGestationLength().getValue(), b1.getBirthSubjectiveExperience(),
                        b1.getBirthPlaceType(), b1.getBirthPlace()));
        GSRData.PreviousBirthChild c1 = births.get(0).getChildren().get(0);
        assertEquals(Arrays.asList(CDABirthOutcomesValueSet.LiveBirth, CDASexOfBabyValueSet.Female, "3500", "healthy"),
                Arrays.asList(c1.getPregnancyOutcome(), c1.getSexOfBaby(), c1.getBirthWeight().getValue(), c1.getChildHealthStatus()));
        assertEquals(CDABirthOutcomesValueSet.Stillbirth, births.get(0).getChildren().get(1).getPregnancyOutcome());
        assertAuthor(d.getPreviousBirthSection(), T, "A", "1");

        d.addPreviousAbortionSection(a);
        // Abortions stay in call order, so index 0 holds the induced one and index 1 the ectopic
        // one.
        d.addPreviousAbortion(2019, "57797005", "8", "wk", "ind");
        d.addPreviousAbortion(2022, "34801009", "6", "wk", null);
        List<GSRData.PreviousAbortion> abortions = d.getPreviousAbortionsSection().getPreviousAbortions();
        assertEquals(Arrays.asList(CDAAbortionValueSet.Induced, CDAAbortionValueSet.Ectopic),
                Arrays.asList(abortions.get(0).getAbortionCode(), abortions.get(1).getAbortionCode()));

        POCDMT000040Author b = author(T, "2", "B");
        // Adding the section again starts an empty one under the new author, dropping the births
        // added before.
        d.addPreviousBirthSection(b);
        assertTrue(d.getPreviousBirthSection().getPreviousBirths().isEmpty());
        assertAuthor(d.getPreviousBirthSection(), T, "B", "2");
    }

    @Test
    void multiplePregnancyCountIsParsedOnlyFromDigits() {
        POCDMT000040Author a = author(T, "1", "A");
        GSRData d = new GSRData("doc1", 1, "1");
        d.setMultiplePregnancy("2", a);
        assertEquals(2, d.getMultiplePregnancy().getNoOfFoetuses());
        // Only plain digits parse: a word, null and a leading space each leave the count null,
        // while the group is still stored with its author.
        for (String bad : Arrays.asList("two", null, " 2")) {
            d.setMultiplePregnancy(bad, a);
            assertNull(d.getMultiplePregnancy().getNoOfFoetuses());
            assertAuthor(d.getMultiplePregnancy(), T, "A", "1");
        }
    }

    @Test
    void assignedAuthorIdPrefersTheRepresentedOrganisationsId() {
        GSRData d = new GSRData("doc1", 1, "1");
        POCDMT000040Author a = author(T, "111", "A");
        d.setDietAndExercise("r", a);
        assertEquals("111", d.getDietAndExercise().getAssignedAuthorId());
        // The group holds the author object itself, so adding a SOR id to the represented
        // organization afterwards changes the reported id from 111 to 222.
        a.getAssignedAuthor().getRepresentedOrganization().getIds().add(GEN.II().createSorII("222"));
        assertEquals("222", d.getDietAndExercise().getAssignedAuthorId());
        // With the organization's and the assigned author's ids both cleared no id is left, so
        // null is reported.
        a.getAssignedAuthor().getRepresentedOrganization().getIds().clear();
        a.getAssignedAuthor().getIds().clear();
        assertNull(d.getDietAndExercise().getAssignedAuthorId());

        // No service actor: an author id alone gives nothing without the organisation.
        POCDMT000040Author noOrg = GEN.author().createAuthorWithIdInRepresentedOrganisations(T, null);
        noOrg.getAssignedAuthor().getIds().add(GEN.II().createSorII("333"));
        d.setDietAndExercise("r", noOrg);
        assertNull(d.getDietAndExercise().getAssignedAuthorId());
        assertNull(d.getDietAndExercise().getAssignedAuthorRepresentedOrganizationName());
    }
}
