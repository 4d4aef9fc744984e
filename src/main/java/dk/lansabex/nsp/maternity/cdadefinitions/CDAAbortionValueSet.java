package dk.lansabex.nsp.maternity.cdadefinitions;

/**
 * Maps kinds of abortion to their SNOMED CT codes.
 */
public enum CDAAbortionValueSet {
	/**
	 * byCode returns the first constant with a matching code, so codes must stay distinct.
	 */
	Spontaneous("17369002"), // Miscarriage
	Induced("57797005"), // Induced termination of pregnancy
	Ectopic("34801009"), // Ectopic pregnancy
	;

	private final String code;

	private CDAAbortionValueSet(String code) {
		this.code = code;
	}

	/**
	 * Does a linear scan and returns null for an unknown or null code rather than throwing.
	 */
	public static CDAAbortionValueSet byCode(String code) {
		for (CDAAbortionValueSet value : values()) {
			// value.code is never null, so a null argument just fails to match and gives null.
			if (value.code.equals(code)) {
				return value;
			}
		}

		return null;
	}
}
