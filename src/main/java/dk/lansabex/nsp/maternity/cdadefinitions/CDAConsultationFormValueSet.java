package dk.lansabex.nsp.maternity.cdadefinitions;

/**
 * Maps the forms of a midwife consultation to their SNOMED CT codes.
 */
public enum CDAConsultationFormValueSet {
	/**
	 * byCode returns the first constant with a matching code, so each code must appear only once.
	 */
	InPerson("11429006"), // Consultation
	Telephone("386472008"), // Telephone consultation
	Video("448337001"), // Telemedicine consultation with patient
	;

	private final String code;

	private CDAConsultationFormValueSet(String code) {
		this.code = code;
	}

	/**
	 * Does a linear scan and returns null for an unknown or null code rather than throwing.
	 */
	public static CDAConsultationFormValueSet byCode(String code) {
		for (CDAConsultationFormValueSet value : values()) {
			// value.code is never null, so a null argument simply fails to match and gives null.
			if (value.code.equals(code)) {
				return value;
			}
		}

		return null;
	}
}
