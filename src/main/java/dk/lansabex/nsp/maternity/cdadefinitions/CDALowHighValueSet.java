package dk.lansabex.nsp.maternity.cdadefinitions;

/**
 * Maps low and high to their SNOMED CT codes.
 */
public enum CDALowHighValueSet {
	Low("62482003"),
	High("75540009"),
	;

	private final String code;

	private CDALowHighValueSet(String code) {
		this.code = code;
	}

	/**
	 * Does a linear scan and returns null for an unknown or null code rather than throwing.
	 */
	public static CDALowHighValueSet byCode(String code) {
		for (CDALowHighValueSet value : values()) {
			if (value.code.equals(code)) {
				// The two codes differ, so reordering the constants never changes which one a code
				// maps to.
				return value;
			}
		}

		return null;
	}
}
