/*
 * Each constant holds its code. byCode scans the constants in declaration order and returns the
 * first match, or null for an unknown or null code.
 */
package dk.lansabex.nsp.maternity.cdadefinitions;

/**
 * Maps birth outcomes to their SNOMED CT codes.
 */
public enum CDABirthOutcomesValueSet {
	LiveBirth("281050002"),
	Stillbirth("237364002"),
	;

	private final String code;

	private CDABirthOutcomesValueSet(String code) {
		this.code = code;
	}

	public static CDABirthOutcomesValueSet byCode(String code) {
		for (CDABirthOutcomesValueSet value : values()) {
			if (value.code.equals(code)) {
				return value;
			}
		}

		return null;
	}
}
