/*
 * Holds profile version strings as public constants and has no instance members.
 */
package dk.lansabex.nsp.maternity.cdadefinitions;

public class CDAProfileVersion {
	public static final String CPD_V_1_0_1 = "cpd-v1.0.1";
	public static final String PRVS_V_0_9 = "prvs-v0.9";
	public static final String CMR_V_1_0 = "cmr-v1.0";
}
