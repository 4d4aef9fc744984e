/*
 * Maps translation codes to constants. isVital reports whether the constant name contains "Vital",
 * so only the three ClinicalVitalSign constants qualify, and renaming a constant can change that
 * result. fromCode returns the first constant whose code matches, or null for an unknown or null
 * code.
 */
package dk.lansabex.nsp.maternity.cdadefinitions;

import java.util.Arrays;

public enum CDATranslationCode {
	ClinicalResultMotherWeight("NPU03804"),
	ClinicalResultUrinAlbumin("NPU17997"),
	ClinicalResultUrinGlucose("NPU04207"),
	ClinicalResultUrinLeukocytes("NPU03987"),
	ClinicalResultUrinNitrit("NPU21578"),
	ClinicalResultEdema("DNK35316"),
	ClinicalResultSymphesisFundus("DNK35317"),

	ClinicalResultFetusActivityLife("106113004"),
	ClinialResultFetusActivityPulse("DNK35319"),

	ClinicalVitalSignSystolicBloodPressure("DNK05472"),
	ClinicalVitalSignDiastolicBloodPressure("DNK05473"),
	ClinicalVitalSignPulse("NPU21692"),

	GestationAge("NPU09355"),
	FetusPresentation("271692001"),
	FetusWeight("DNK35318"),

	UltraSoundResultWeightDeviation("DNK35320"),
	UltraSoundResultAmnioticFluidAFI("DNK35321"),
	UltraSoundResultFlow("418090003"),
	UltraSoundResulCervix("DNK35322"),
	UltraSoundResultAmnioticFluidDVP("DNK35323"),

	;

	private final String code;

	private CDATranslationCode(String code) {
		this.code = code;
	}

	public String getCode() {
		return code;
	}

	public boolean isVital() {
		return name().contains("Vital");
	}

	public static CDATranslationCode fromCode(String code) {
		// A stream over values() yields the first match in declaration order, so if two constants
		// shared a code, the earlier one would win.
		return Arrays.stream(CDATranslationCode.values()).filter(b -> b.code.equals(code)).findFirst().orElse(null);
	}
}
