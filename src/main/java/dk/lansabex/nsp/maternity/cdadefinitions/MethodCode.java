package dk.lansabex.nsp.maternity.cdadefinitions;

/**
 * Method codes of PHMR observations.
 */
public class MethodCode {
	/**
	 * The constructor is private and this is the only instance, so AUT() always returns the same
	 * object.
	 */
	private static final MethodCode AUT = new MethodCode("AUT");

	private final String code;

	private MethodCode(String code) {
		this.code = code;
	}

	/**
	 * The method code that marks an observation as an ultrasound result.
	 */
	public static MethodCode AUT() {
		return AUT;
	}

	public String getCode() {
		return code;
	}
}
