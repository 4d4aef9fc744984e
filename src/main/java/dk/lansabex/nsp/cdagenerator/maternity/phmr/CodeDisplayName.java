package dk.lansabex.nsp.cdagenerator.maternity.phmr;

// This class contains the displayNames when it differs from the project cdadefinitions
public class CodeDisplayName {

    /**
     * Each constant is named after the code it labels and holds the display name in the form used
     * for that code, with the property and system split by a semicolon.
     */
    public static final String NPU09355 = "Gestationsperiode varighed;Pt";
    public static final String NPU17997 = "Albumin (semikvant);U";
    public static final String NPU04207 = "Glukose(semikvant);U";
    public static final String NPU03987 = "Leukocytter(semikvant);U";
    public static final String NPU21578 = "Nitrit (semikvant);U";

    /**
     * A null here means no display name of its own is given for this code, and that null is what
     * createCode receives from DocumentationOf.
     */
    public static final String DNK35316 = null;
    public static final String DNK35317 = null;
    public static final String DNK35318 = null;
    public static final String DNK35319 = null;
    public static final String SNOMED271692001 = "fosterpræsentation";
    public static final String SNOMED106113004 = null;
    public static final String NPU03804 = "Legeme vægt;Pt";

    public static final String DNK05472 = "Blodtryk systolisk;Arm";
    public static final String DNK05473 = "Blodtryk diastolisk;Arm";

    public static final String NPU21692 = "Puls;Hjerte";

    public static final String DNK35320 = null;                 //Estimeret fosterstørrelse på baggrund af UL-scanning
    public static final String DNK35321 = null;                 //Mængde af fostervand
    public static final String SNOMED418090003 = "obstetrisk Doppler-ultralydsscanning";
    public static final String DNK35322 = null;                 //Cervix længde målt med TVUS
    public static final String DNK35323 = null;                 //Vurdering af vertikal fostervandspose (DVP)
}
