/*
 * Pairs each living arrangement with its code; byCode turns a code read from a document back into
 * the constant.
 */
package dk.lansabex.nsp.maternity.cdadefinitions;

/**
 * Maps living arrangements to their SNOMED CT codes.
 */
public enum CDALivingStatusValueSet {
	LivesAlone("105529008"),
	LivesWithPartner("408821002"),
	;

	private final String code;

	private CDALivingStatusValueSet(String code) {
		this.code = code;
	}

	public static CDALivingStatusValueSet byCode(String code) {
		for (CDALivingStatusValueSet value : values()) {
			if (value.code.equals(code)) {
				return value;
			}
		}

		// A code no constant carries, or a null code, gives null.
		return null;
	}
}
