/*
 * Pairs each marital status with its code; byCode turns a code read from a document back into the
 * constant by a linear search.
 */
package dk.lansabex.nsp.maternity.cdadefinitions;

/**
 * Maps marital statuses to their SNOMED CT codes.
 */
public enum CDAMaritalStatusValueSet {
	Married("87915002"),
	Single("125725006"),
	Divorced("20295000"),
	Separated("13184001"),
	Widowed("33553000"),
	;

	private final String code;

	private CDAMaritalStatusValueSet(String code) {
		this.code = code;
	}

	public static CDAMaritalStatusValueSet byCode(String code) {
		for (CDAMaritalStatusValueSet value : values()) {
			if (value.code.equals(code)) {
				return value;
			}
		}

		// An unknown or null code yields null rather than an exception, so callers must check.
		return null;
	}
}
