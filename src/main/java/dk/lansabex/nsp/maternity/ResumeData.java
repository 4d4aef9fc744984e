/*
 * Holds the values read from a resume CDA document. Chained setter-style methods each return this,
 * and ResumeParser fills the object through them. The author getters derive their results from the
 * stored author element on every call, and they dereference that element, so author(...) must have
 * been called first. Author address and telecoms fall back to the patient's provider organization.
 */
package dk.lansabex.nsp.maternity;

import dk.lansabex.nsp.maternity.observationreader.CDAComponent;

import java.io.Serializable;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.hl7.v3.II;
import org.hl7.v3.ON;
import org.hl7.v3.POCDMT000040AssignedAuthor;
import org.hl7.v3.POCDMT000040Author;
import org.hl7.v3.POCDMT000040Organization;

public class ResumeData {

    private String documentId;
    private int version;
    private OffsetDateTime createdDate;
    private String episodeOfCareIdentifier;
    private POCDMT000040Author author;
    private String title;
    private String description;
    private String patientId;
    private CDAUtils.CDAName patientName;
    private CDAUtils.CDAAddress patientAddress;
    /**
     * Used only as the fallback source for the author address and author telecoms.
     */
    private POCDMT000040Organization providerOrganization;



    public ResumeData() {

    }

    public ResumeData documentId(String documentId) {
        this.documentId = documentId;
        return this;
    }

    public ResumeData version(int version) {
        this.version = version;
        return this;
    }

    public ResumeData created(OffsetDateTime createdDate) {
        this.createdDate = createdDate;
        return this;
    }

    public ResumeData episodeOfCareIdentifier(String episodeOfCareIdentifier) {
        this.episodeOfCareIdentifier = episodeOfCareIdentifier;
        return this;
    }

    public ResumeData author(POCDMT000040Author author) {
        this.author = author;
        return this;
    }

    public ResumeData title(String title) {
        this.title = title;
        return this;
    }

    /**
     * Stores the display name of the act's code. When the act or its code is null, the earlier
     * description is left unchanged.
     */
    public ResumeData description(CDAComponent act) {
        if (act != null && act.getCode() != null) {
            this.description = act.getCode().getDisplayName();
        }
        return this;
    }

    public ResumeData patientId(String patientId) {
        this.patientId = patientId;
        return this;
    }

    public ResumeData patientName(CDAUtils.CDAName patientName) {
        this.patientName = patientName;
        return this;
    }


    public ResumeData patientAddress(CDAUtils.CDAAddress patientAddress) {
        this.patientAddress = patientAddress;
        return this;
    }

    public ResumeData providorOrg(POCDMT000040Organization providerOrganization) {
        this.providerOrganization = providerOrganization;
        return this;
    }

    public String getDocumentId() {
        return documentId;
    }

    public String getEpisodeOfCareIdentifier() {
        return episodeOfCareIdentifier;
    }

    public int getVersion() {
        return version;
    }


    public POCDMT000040Author getAuthor() {
        return author;
    }

    /**
     * Needs both an author and an author time, because both are dereferenced before
     * CDAUtils.readDate parses the raw value.
     */
    public OffsetDateTime getAuthorTime() {
        return CDAUtils.readDate(author.getTime().getValue());
    }

    /**
     * Parses only the first name of the assigned person and returns null when the person has no
     * names.
     */
    public CDAUtils.CDAName getAuthorPerson() {
        if (author.getAssignedAuthor() != null && author.getAssignedAuthor().getAssignedPerson() != null) {
            return author.getAssignedAuthor().getAssignedPerson().getNames().stream().map(CDAUtils::readName).findFirst().orElse(null);
        }
        return null;
    }

    /**
     * Returns the first content item of the represented organization's first name, via toString.
     * The result is null when any level along the way is missing.
     */
    public String getAuthorName() {
        POCDMT000040AssignedAuthor assignedAuthor = author.getAssignedAuthor();
        if (assignedAuthor == null) {
            return null;
        }

        POCDMT000040Organization representedOrganization = assignedAuthor.getRepresentedOrganization();
        if (representedOrganization == null) {
            return null;
        }

        List<ON> names = representedOrganization.getNames();
        if (names != null && !names.isEmpty()) {
            List<Serializable> content = names.get(0).getContent();
            return (content != null && !content.isEmpty()) ? content.get(0).toString() : null;
        }

        return null;
    }

    /**
     * Returns the extension of the assigned author's first id whatever its root; unlike
     * GMParser.getAuthorSor, it does not filter on SOR.
     */
    public String getAuthorSor() {
        POCDMT000040AssignedAuthor assignedAuthor = author.getAssignedAuthor();
        if (assignedAuthor == null || assignedAuthor.getIds() == null || assignedAuthor.getIds().isEmpty()) {
            return null;
        }

        List<II> ids = assignedAuthor.getIds();
        return ids != null && !ids.isEmpty() ? ids.get(0).getExtension() : null;
    }

    /**
     * The fallback is used only when the represented organization is absent or its address list is
     * null. An empty address list yields null without trying the provider organization.
     */
    public CDAUtils.CDAAddress getAuthorAddress() {
        POCDMT000040AssignedAuthor assignedAuthor = author.getAssignedAuthor();
        if (assignedAuthor == null) {
            return null;
        }

        // Fall back to the patient's provider organization
        if (assignedAuthor.getRepresentedOrganization() != null && assignedAuthor.getRepresentedOrganization().getAddrs() != null) {
            return assignedAuthor.getRepresentedOrganization().getAddrs().stream().map(CDAUtils::readAddress).findFirst().orElse(null);
        } else if (providerOrganization != null && providerOrganization.getAddrs() != null) {
            return providerOrganization.getAddrs().stream().map(CDAUtils::readAddress).findFirst().orElse(null);
        }

        return null;
    }

    /**
     * Unlike getAuthorAddress, this also falls back when the represented organization's telecom
     * list is empty. Entries that readTelecom maps to null are dropped. The result is a new
     * ArrayList, or null when neither source applies.
     */
    public List<CDAUtils.CDATelecom> getAuthorTelecoms() {
        POCDMT000040AssignedAuthor assignedAuthor = author.getAssignedAuthor();
        if (assignedAuthor == null) {
            return null;
        }
        if (assignedAuthor.getRepresentedOrganization() != null && !assignedAuthor.getRepresentedOrganization().getTelecoms().isEmpty()) {
            return assignedAuthor.getRepresentedOrganization().getTelecoms().stream().map(CDAUtils::readTelecom).filter(Objects::nonNull).collect(Collectors.toCollection(ArrayList::new));
        } else if (providerOrganization != null) {
            return providerOrganization.getTelecoms().stream().map(CDAUtils::readTelecom).filter(Objects::nonNull).collect(Collectors.toCollection(ArrayList::new));
        }
        return null;
    }




    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public OffsetDateTime getCreatedDate() {
        return createdDate;
    }

    public String getPatientId() {
        return patientId;
    }

    /**
     * Returns the patient's name, not the author's.
     */
    public CDAUtils.CDAName getName() {
        return patientName;
    }

    public CDAUtils.CDAAddress getAddress() {
        return patientAddress;
    }

}
