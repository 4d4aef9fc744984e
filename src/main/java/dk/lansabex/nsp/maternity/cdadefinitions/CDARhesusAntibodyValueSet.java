package dk.lansabex.nsp.maternity.cdadefinitions;

/**
 * Maps the result of a rhesus antibody screening to its SNOMED CT code.
 */
public enum CDARhesusAntibodyValueSet {
	Present("52101004"),
	/**
	 * Absent shares its code with UltraSoundFlow.Absent; the two enums are looked up separately,
	 * so the codes never clash.
	 */
	Absent("2667000"),
	;

	private final String code;

	private CDARhesusAntibodyValueSet(String code) {
		this.code = code;
	}

	/**
	 * Does a linear scan and returns null for an unknown or null code rather than throwing.
	 */
	public static CDARhesusAntibodyValueSet byCode(String code) {
		for (CDARhesusAntibodyValueSet value : values()) {
			if (value.code.equals(code)) {
				return value;
			}
		}

		return null;
	}
}
