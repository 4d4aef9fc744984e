package dk.lansabex.nsp.maternity.cdadefinitions;

/**
 * Maps kinds of birth place to their SNOMED CT codes.
 */
public enum CDABirthPlacesValueSet {
	/**
	 * Codes must stay distinct, since byCode returns the first match.
	 */
	Hospital("22232009"),
	Home("264362003"),
	;

	private final String code;

	private CDABirthPlacesValueSet(String code) {
		this.code = code;
	}

	/**
	 * Does a linear scan and returns null for an unknown or null code rather than throwing.
	 */
	public static CDABirthPlacesValueSet byCode(String code) {
		for (CDABirthPlacesValueSet value : values()) {
			// A null argument matches no constant and gives null.
			if (value.code.equals(code)) {
				return value;
			}
		}

		return null;
	}
}
