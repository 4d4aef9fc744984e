package dk.lansabex.nsp.cdagenerator.maternity;

/**
 * The authoring organisation: its SOR code and name. AuthorGenerator writes the SOR code as the
 * author id and the name as the represented organisation's name.
 */
public class ServiceActor {
    private final String sorCode;
    private final String organizationName;

    /**
     * Neither value is checked; a null SOR code is written as NI by IIGenerator.createSorII.
     */
    public ServiceActor(String sorCode, String organizationName) {
        this.sorCode = sorCode;
        this.organizationName = organizationName;
    }

    public String getSorCode() {
        return sorCode;
    }

    public String getOrganizationName() {
        return organizationName;
    }
}
