package dk.lansabex.nsp.maternity.measurement;

/**
 * The presentations of a fetus, by the SNOMED CT code of the observation value, with Danish
 * display names.
 */
public enum FetusPresentation {
    /**
     * SNOMED CT "Vertex presentation", the usual head presentation.
     */
    Cephalic("70028003", "Hovedstilling"),
    Breech("6096002", "Underkropsstilling"),
    Transverse("73161006", "Tværleje");

    private final String code;
    private final String displayName;

    FetusPresentation(String code, String displayName) {
        this.code = code;
        this.displayName = displayName;
    }

    /**
     * Returns null for an unknown or null code.
     */
    public static FetusPresentation fromCode(String code) {
        // The match is on the SNOMED CT code, not the Danish display name; passing a display name
        // gives null.
        for (FetusPresentation value : values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }

    /**
     * The Danish text is for display only and plays no part in lookups.
     */
    public String getDisplayName() {
        return displayName;
    }
}
