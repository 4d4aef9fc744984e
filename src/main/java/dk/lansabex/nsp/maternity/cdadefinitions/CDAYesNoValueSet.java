package dk.lansabex.nsp.maternity.cdadefinitions;

/**
 * Maps yes and no to their SNOMED CT codes.
 */
public enum CDAYesNoValueSet {
	Yes("373066001"),
	No("373067005"),
	;

	private final String code;

	private CDAYesNoValueSet(String code) {
		this.code = code;
	}

	/**
	 * Does a linear scan and returns null for an unknown or null code rather than throwing.
	 */
	public static CDAYesNoValueSet byCode(String code) {
		// Null is a third result beside Yes and No, for a missing or unknown code.
		for (CDAYesNoValueSet value : values()) {
			if (value.code.equals(code)) {
				return value;
			}
		}

		return null;
	}
}
