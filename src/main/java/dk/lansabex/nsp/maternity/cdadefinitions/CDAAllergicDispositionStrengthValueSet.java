package dk.lansabex.nsp.maternity.cdadefinitions;

/**
 * Maps the strengths of an allergic disposition to their SNOMED CT codes.
 */
public enum CDAAllergicDispositionStrengthValueSet {
	/**
	 * byCode returns the first constant with a matching code, so each code must appear only once.
	 */
	Mild("255604002"),
	Moderate("6736007"),
	Severe("24484000"),
	;

	private final String code;

	private CDAAllergicDispositionStrengthValueSet(String code) {
		this.code = code;
	}

	/**
	 * Does a linear scan and returns null for an unknown or null code rather than throwing.
	 */
	public static CDAAllergicDispositionStrengthValueSet byCode(String code) {
		for (CDAAllergicDispositionStrengthValueSet value : values()) {
			// value.code is never null, so a null argument simply fails to match and gives null.
			if (value.code.equals(code)) {
				return value;
			}
		}

		return null;
	}
}
