/*
 * Maps four assessment-level codes to constants; byCode scans them in order and returns null for
 * an unknown or null code.
 */
package dk.lansabex.nsp.maternity.cdadefinitions;

public enum CDAAssessmentLevelValueSet {
	Basic("57195005"),
	ExtendedBasic("288467006"),
	ExtendedBasicWithCollaboration("286727000"),
	CollaborationWithSpecializedInstitutions("386322007"),	
	;

	private final String code;

	private CDAAssessmentLevelValueSet(String code) {
		this.code = code;
	}

	public static CDAAssessmentLevelValueSet byCode(String code) {
		for (CDAAssessmentLevelValueSet value : values()) {
			if (value.code.equals(code)) {
				return value;
			}
		}

		return null;
	}
}
