package dk.lansabex.nsp.maternity.cdadefinitions;

/**
 * Maps the kinds of antenatal sick leave to their SNOMED CT codes.
 */
public enum CDAAbsenceType {
	/**
	 * Codes must stay distinct, since byCode returns the first match.
	 */
	Full("255594003"), // Complete
	Partial("255609007"), // Partial
	;

	private final String code;

	private CDAAbsenceType(String code) {
		this.code = code;
	}

	/**
	 * Does a linear scan and returns null for an unknown or null code rather than throwing.
	 */
	public static CDAAbsenceType byCode(String code) {
		for (CDAAbsenceType value : values()) {
			// A null argument matches no constant and gives null.
			if (value.code.equals(code)) {
				return value;
			}
		}

		return null;
	}
}
