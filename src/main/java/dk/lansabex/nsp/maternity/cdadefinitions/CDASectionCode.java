package dk.lansabex.nsp.maternity.cdadefinitions;

/**
 * Maps the PHMR sections that hold measurements to their LOINC section codes.
 */
public enum CDASectionCode {
	PHMRResults("30954-2"),
	PHMRVitalSigns("8716-3"),
	;

	private final String code;

	private CDASectionCode(String code) {
		this.code = code;
	}

	/**
	 * Compared with a section's code in MeasurementReader.getEntriesByCode.
	 */
	public String getCode() {
		return code;
	}
}
