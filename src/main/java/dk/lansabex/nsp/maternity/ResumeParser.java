/*
 * Reads a resume ClinicalDocument into a ResumeData object. The constructor captures the document
 * id, the version and a CDADocument reader once. parseResume then collects the patient details
 * from the first record target, plus the first author, the resume section and its act. The episode
 * of care identifier comes from the inherited getEpisodeOfCareIdentifier. All of these are passed
 * through ResumeData's chained setters. The two public author helpers work on any author element
 * and do not depend on parseResume.
 */
package dk.lansabex.nsp.maternity;

import dk.lansabex.nsp.cdagenerator.maternity.common.OID;
import dk.lansabex.nsp.maternity.cdadefinitions.CDAActTemplateID;
import dk.lansabex.nsp.maternity.cdadefinitions.CDAComponentTemplateID;
import dk.lansabex.nsp.maternity.observationreader.CDAComponent;
import dk.lansabex.nsp.maternity.observationreader.CDADocument;

import java.time.OffsetDateTime;
import java.util.List;

import org.hl7.v3.ClinicalDocument;
import org.hl7.v3.II;
import org.hl7.v3.POCDMT000040Author;
import org.hl7.v3.POCDMT000040Organization;
import org.hl7.v3.POCDMT000040PatientRole;

public class ResumeParser extends DocumentationOfAlalParser {
    private final String documentId;
    private final int documentVersion;
    private final CDADocument documentReader;
    private final ClinicalDocument resume;

    public ResumeParser(ClinicalDocument resume) {
        this.resume = resume;
        // Id and version are read eagerly, so a document without them fails at construction rather
        // than at parse time.
        this.documentId = resume.getId().getExtension();
        this.documentVersion = resume.getVersionNumber().getValue().intValue();
        this.documentReader = new CDADocument(resume);
    }

    public ResumeData parseResume() {
        OffsetDateTime createdDate = CDAUtils.readDate(resume.getEffectiveTime().getValue());

        // Only the first record target is used. With no record targets, every patient field and
        // the provider organization stay null.
        POCDMT000040PatientRole patientRole = resume.getRecordTargets().isEmpty() ? null : resume.getRecordTargets().get(0).getPatientRole();

        String patientIdentifier = null;
        CDAUtils.CDAName patientName = null;
        CDAUtils.CDAAddress patientAddress = null;
        POCDMT000040Organization providerOrg = null;

        if (patientRole != null) {
            // The patient identifier is the extension of the first CPR-rooted id, or null when
            // there is none.
            patientIdentifier = patientRole.getIds().stream().filter(ii -> ii.getRoot().equals(OID.CPR)).map(II::getExtension).findFirst().orElse(null);
            patientName = patientRole.getPatient() == null ? null : patientRole.getPatient().getNames().stream().map(CDAUtils::readName).findFirst().orElse(null);
            patientAddress = patientRole.getAddrs().stream().map(CDAUtils::readAddress).findFirst().orElse(null);
            providerOrg = patientRole.getProviderOrganization();
        }

        // Expects at least one author; List.get(0) throws on an empty list.
        POCDMT000040Author author = resume.getAuthors().get(0);

        CDAComponent component = documentReader.getComponent(CDAComponentTemplateID.Resume);
        // The resume section must be present, because it is dereferenced here. A missing act is
        // passed on as null, and description() then ignores it.
        CDAComponent cdaAct = component.getComponent(CDAActTemplateID.Resume);


        String episodeOfCareIdentifier = getEpisodeOfCareIdentifier(resume.getDocumentationOves());
        String title = component.getTitle();
        return new ResumeData().documentId(documentId)
                .version(documentVersion)
                .created(createdDate)
                .episodeOfCareIdentifier(episodeOfCareIdentifier)
                .author(author)
                .providorOrg(providerOrg)
                .title(title)
                .description(cdaAct)
                .patientId(patientIdentifier)
                .patientName(patientName)
                .patientAddress(patientAddress);

    }

    /**
     * The organization name is delegated to CDAUtils; the assigned author must be non-null.
     */
    public String getAuthorName(POCDMT000040Author author) {
        return CDAUtils.getOrganizationName(author.getAssignedAuthor().getRepresentedOrganization());
    }

    /**
     * Same rule as ResumeData.getAuthorSor: the first id's extension is returned whatever its
     * root, or null when there are no ids.
     */
    public String getAuthorSor(POCDMT000040Author author) {
        List<II> ids = author.getAssignedAuthor().getIds();
        return ids != null && !ids.isEmpty() ? ids.get(0).getExtension() : null;
    }
}
