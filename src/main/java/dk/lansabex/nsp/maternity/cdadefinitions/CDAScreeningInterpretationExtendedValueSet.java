package dk.lansabex.nsp.maternity.cdadefinitions;

/**
 * Maps screening interpretations to their HL7 ObservationInterpretation codes: normal and abnormal, extended with indeterminate.
 */
public enum CDAScreeningInterpretationExtendedValueSet {
	Normal("N"),
	Abnormal("A"),
	Indeterminate("IND"),
	;

	private final String code;

	private CDAScreeningInterpretationExtendedValueSet(String code) {
		this.code = code;
	}

	/**
	 * Does a linear scan and returns null for an unknown or null code rather than throwing.
	 */
	public static CDAScreeningInterpretationExtendedValueSet byCode(String code) {
		for (CDAScreeningInterpretationExtendedValueSet value : values()) {
			// Matching is case sensitive and whole-string: "n" or "ind" give null, and "IN" is no
			// prefix match for Indeterminate.
			if (value.code.equals(code)) {
				return value;
			}
		}

		return null;
	}
}
