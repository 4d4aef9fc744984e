package dk.lansabex.nsp.maternity.cdadefinitions;

/**
 * Maps how certain an expected delivery date is to its SNOMED CT code.
 */
public enum CDAExpectedDeliveryDateConfidenceValueSet {
	Certain("255545003"), // Definite
	Uncertain("2931005"), // Probable
	;

	private final String code;

	private CDAExpectedDeliveryDateConfidenceValueSet(String code) {
		this.code = code;
	}

	/**
	 * Does a linear scan and returns null for an unknown or null code rather than throwing.
	 */
	public static CDAExpectedDeliveryDateConfidenceValueSet byCode(String code) {
		for (CDAExpectedDeliveryDateConfidenceValueSet value : values()) {
			// Comparing the constant's code with the argument, not the other way round, is what
			// lets a null argument fall through to null.
			if (value.code.equals(code)) {
				return value;
			}
		}

		return null;
	}
}
