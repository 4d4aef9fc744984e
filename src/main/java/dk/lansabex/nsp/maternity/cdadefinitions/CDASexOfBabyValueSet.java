package dk.lansabex.nsp.maternity.cdadefinitions;

/**
 * Maps the sex of a baby to its HL7 AdministrativeGender code.
 */
public enum CDASexOfBabyValueSet {
	Male("M"),
	Female("F"),
	Undifferentiated("UN"),
	;

	private final String code;

	private CDASexOfBabyValueSet(String code) {
		this.code = code;
	}

	/**
	 * Does a linear scan and returns null for an unknown or null code rather than throwing.
	 */
	public static CDASexOfBabyValueSet byCode(String code) {
		// Only the exact codes M, F and UN match; lowercase or other gender codes give null.
		for (CDASexOfBabyValueSet value : values()) {
			if (value.code.equals(code)) {
				return value;
			}
		}

		return null;
	}
}
