package dk.lansabex.nsp.maternity.measurement;

/**
 * The findings of an ultrasound flow measurement, by the SNOMED CT code (qualifier value) of the
 * observation value, with Danish display names.
 */
public enum UltraSoundFlow {
    Normal("17621005", "Normalt flow"),
    Abnormal("263654008", "Abnormt flow"),
    /**
     * Same code as CDARhesusAntibodyValueSet.Absent; each enum has its own lookup, so there is no
     * clash.
     */
    Absent("2667000", "Manglende flow");

    private final String code;
    private final String displayName;

    UltraSoundFlow(String code, String displayName) {
        this.code = code;
        this.displayName = displayName;
    }

    /**
     * Returns null for an unknown or null code.
     */
    public static UltraSoundFlow fromCode(String code) {
        for (UltraSoundFlow value : values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }

    /**
     * Danish text for output only; fromCode never compares against it.
     */
    public String getDisplayName() {
        return displayName;
    }
}
