package dk.lansabex.nsp.maternity.cdadefinitions;

/**
 * Maps rhesus D types to their SNOMED CT codes.
 */
public enum CDARhesusDValueSet {
	Positive("165747007"), // RhD positive
	Negative("165746003"), // RhD negative
	;

	private final String code;

	private CDARhesusDValueSet(String code) {
		this.code = code;
	}

	/**
	 * Does a linear scan and returns null for an unknown or null code rather than throwing.
	 */
	public static CDARhesusDValueSet byCode(String code) {
		for (CDARhesusDValueSet value : values()) {
			// An unknown code gives null rather than an exception, so callers must check the
			// result before using it.
			if (value.code.equals(code)) {
				return value;
			}
		}

		return null;
	}
}
