package dk.lansabex.nsp.maternity.cdadefinitions;

/**
 * Maps how the mother experienced a birth to its SNOMED CT code.
 */
public enum CDABirthSubjectiveExperiencesValueSet {
	/**
	 * byCode returns the first constant with a matching code, so codes must stay distinct.
	 */
	Positive("10828004"),
	Negative("260385009"),
	;

	private final String code;

	private CDABirthSubjectiveExperiencesValueSet(String code) {
		this.code = code;
	}

	/**
	 * Does a linear scan and returns null for an unknown or null code rather than throwing.
	 */
	public static CDABirthSubjectiveExperiencesValueSet byCode(String code) {
		for (CDABirthSubjectiveExperiencesValueSet value : values()) {
			// A null argument matches no constant and gives null.
			if (value.code.equals(code)) {
				return value;
			}
		}

		return null;
	}
}
