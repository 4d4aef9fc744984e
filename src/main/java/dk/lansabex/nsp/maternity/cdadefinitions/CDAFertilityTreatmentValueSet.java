package dk.lansabex.nsp.maternity.cdadefinitions;

/**
 * Maps kinds of fertility treatment to their SNOMED CT codes.
 */
public enum CDAFertilityTreatmentValueSet {
	InVitroFertilisation("52637005"),
	IntracytoplasmicSpermInjection("225250000"),
	Insemination("265064001"), // Artificial insemination
	;

	private final String code;

	private CDAFertilityTreatmentValueSet(String code) {
		this.code = code;
	}

	/**
	 * Does a linear scan and returns null for an unknown or null code rather than throwing.
	 */
	public static CDAFertilityTreatmentValueSet byCode(String code) {
		// The three codes are distinct, so the first match is the only match and constant order
		// does not affect the result.
		for (CDAFertilityTreatmentValueSet value : values()) {
			if (value.code.equals(code)) {
				return value;
			}
		}

		return null;
	}
}
