package dk.lansabex.nsp.maternity.cdadefinitions;

/**
 * Maps tobacco use to its SNOMED CT code.
 */
public enum CDATobaccoUseValueSet {
	NeverSmoker("266919005"), // Never smoked tobacco
	CurrentSmoker("77176002"), // Smoker
	FormerSmoker("8517006"), // Ex-smoker
	;

	private final String code;

	private CDATobaccoUseValueSet(String code) {
		this.code = code;
	}

	/**
	 * Does a linear scan and returns null for an unknown or null code rather than throwing.
	 */
	public static CDATobaccoUseValueSet byCode(String code) {
		// Each status has its own code, so a code maps back to exactly one constant, or to null.
		for (CDATobaccoUseValueSet value : values()) {
			if (value.code.equals(code)) {
				return value;
			}
		}

		return null;
	}
}
