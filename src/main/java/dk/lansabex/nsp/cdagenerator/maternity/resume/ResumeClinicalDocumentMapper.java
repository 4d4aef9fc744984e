/*
 * Builds the CDA R2 clinical document for a maternity resume from patient, performer and free-text
 * inputs. createResumeCDA fills the header through the shared ClinicalDocumentGenerator: code,
 * template ids, three documentationOf entries, author, custodian and record target. It then
 * attaches the body from createBodyComponent. The body nests one section holding one act that
 * carries the resume text, wrapped in a structured body and an outer component. The generator and
 * the ObjectFactory are static and shared by all instances, and the class has no instance fields.
 */
package dk.lansabex.nsp.cdagenerator.maternity.resume;

import dk.lansabex.nsp.cdagenerator.maternity.Address;
import dk.lansabex.nsp.cdagenerator.maternity.Name;
import dk.lansabex.nsp.cdagenerator.maternity.Performer;
import dk.lansabex.nsp.cdagenerator.maternity.common.ClinicalDocumentGenerator;
import dk.lansabex.nsp.cdagenerator.maternity.common.OID;
import dk.lansabex.nsp.maternity.CDADocumentParser;
import dk.lansabex.nsp.maternity.cdadefinitions.CDAActTemplateID;
import dk.lansabex.nsp.maternity.cdadefinitions.CDAComponentTemplateID;
import dk.lansabex.nsp.maternity.cdadefinitions.CDAProfileVersion;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;

import org.hl7.v3.ClinicalDocument;
import org.hl7.v3.ObjectFactory;
import org.hl7.v3.POCDMT000040Act;
import org.hl7.v3.POCDMT000040Author;
import org.hl7.v3.POCDMT000040Component2;
import org.hl7.v3.POCDMT000040Component3;
import org.hl7.v3.POCDMT000040Entry;
import org.hl7.v3.POCDMT000040RecordTarget;
import org.hl7.v3.POCDMT000040Section;
import org.hl7.v3.POCDMT000040StructuredBody;
import org.hl7.v3.XActClassDocumentEntryAct;
import org.hl7.v3.XDocumentActMood;

public class ResumeClinicalDocumentMapper {

    /**
     * Timestamp and date patterns handed to the generator, together with ZONE_ID, when it is
     * constructed.
     */
    private static final String DATE_TIME_FORMAT = "yyyyMMddHHmmssZ";
    private static final String DATE_FORMAT = "yyyyMMdd";
    /**
     * Used here to turn the creation instant into local time, and also passed to the generator.
     */
    private static final ZoneId ZONE_ID = ZoneId.of("Europe/Copenhagen");

    /**
     * A single factory shared with the generator, so the generator and createBodyComponent build
     * objects from the same instance.
     */
    private static final ObjectFactory o = new ObjectFactory();

    /**
     * Create a util instance for generating the central parts of the Maternity Clinical Document
     */
    private static final ClinicalDocumentGenerator common = new ClinicalDocumentGenerator(o, DATE_TIME_FORMAT, DATE_FORMAT, ZONE_ID);

    /**
     * Create an instance of hl7 domain CDA R2 Clinical Document for the Maternity Resume
     */
    public ClinicalDocument createResumeCDA(String documentId,
                                            int version,
                                            Instant createdDateTime,
                                            String episodeOfCareLabel,
                                            String patientIdentifier,
                                            Name patientName,
                                            Address patientAddress,

                                            Performer performer,
                                            String resumeText,
                                            String resumeTitle
    ) {

        // The instant becomes Copenhagen wall-clock time; for example, 11:00 UTC becomes 12:00 in
        // winter or 13:00 in summer. The author and the body reuse this local time.
        LocalDateTime created = LocalDateTime.ofInstant(createdDateTime, ZONE_ID);
        // The document title is fixed English text plus the patient identifier; resumeTitle is
        // used only as the section title.
        String title = "Pregnancy Visit Summary for " + patientIdentifier;
        // A resume carries no status code.
        ClinicalDocument doc = common.createDocument(documentId, title, created, null, version);
        // The document type code comes from the parser's RESUME entry, in the LOINC code system.
        doc.setCode(common.createCode(CDADocumentParser.CDADocumentType.RESUME.getCode(), OID.LOINC, "Pregnancy visit summary note Narrative"));

        // Fixed values
        doc.getTemplateIds().addAll(common.createIIs(
                "1.2.208.184.18.1",
                "1.2.208.184.18.10.1"));

        // The profile version is always PRVS_V_0_9, whatever the document version argument.
        doc.getDocumentationOves().add(common.documentationOf().createDocumentationOfProfileVersion(CDAProfileVersion.PRVS_V_0_9));
        // LocalDateTime.now() reads the current clock in the JVM default zone, not createdDateTime
        // or ZONE_ID, so this start and end time reflects the moment of mapping.
        doc.getDocumentationOves().add(common.documentationOf().createDocumentationOfProfileStartAndEndTime(LocalDateTime.now()));
        // The second argument is the code system of the ALAL51 service event code.
        doc.getDocumentationOves().add(common.documentationOf()
                .createDocumentationOfEpisodeOfCareLabel(
                        episodeOfCareLabel,
                        "1.2.208.176.2.4"));

        // Add author
        POCDMT000040Author cdaAuthor = common.author().createAuthorWithRepresentedOrgFromPerfomer(created, performer);
        // Built from the same local creation time and performer as the author inside the body.
        doc.getAuthors().add(cdaAuthor);

        // createCustodian takes no arguments, so it receives no per-resume input.
        doc.setCustodian(common.createCustodian());

        // Create RecordTarget
        POCDMT000040RecordTarget recordTarget = common.createRecordTarget(patientIdentifier, patientName, patientAddress);
        // The patient role's provider organization is taken from the performer, the same source as
        // the author's represented organization.
        recordTarget.getPatientRole().setProviderOrganization(common.organization().createProviderOrganization(performer));
        doc.getRecordTargets().add(recordTarget);

        // The body is attached last and gets the same local creation time used for the header
        // author.
        doc.setComponent(createBodyComponent(performer, resumeText, resumeTitle, created));

        return doc;
    }



    // The top-level component inside the document with a structured body inside
    private POCDMT000040Component2 createBodyComponent(Performer performer, String resumeText, String resumeTitle, LocalDateTime created) {
        POCDMT000040Section section = common.createSection();
        section.getTemplateIds().addAll(common.createIIs(CDAComponentTemplateID.Resume.getIdString()));
        // The section code is fixed LOINC 60591-5 with the display name Patient summary,
        // independent of the caller's title.
        section.setCode(common.createCode("60591-5", OID.LOINC, "Patient summary"));
        section.setTitle(common.createText(resumeTitle));

        POCDMT000040Act act = o.createPOCDMT000040Act();
        act.setClassCode(XActClassDocumentEntryAct.INFRM);
        act.setMoodCode(XDocumentActMood.EVN);
        act.getTemplateIds().addAll(common.createIIs(CDAActTemplateID.Resume.getIdString()));
        // The act is always marked completed.
        act.setStatusCode(common.createStatusCode("completed"));

        // No specific code system is used here; the code carries the free resume text
        act.setCode(common.createCode("NI", null, resumeText));

        // Add the JM author, overriding the function Code from the original created method
        POCDMT000040Author resumeResponsible = common.author().createAuthorWithRepresentedOrgFromPerfomer(created, performer);
        // Replaces the function code that createAuthorWithRepresentedOrgFromPerfomer set on this
        // author object.
        resumeResponsible.setFunctionCode(common.createCode("JRMD", OID.MEDCOM_MESSAGE_CODES, "Jordmoder"));

        act.getAuthors().add(resumeResponsible);

        POCDMT000040Entry entry = o.createPOCDMT000040Entry();
        entry.setAct(act);

        section.getEntries().add(entry);

        // Nesting runs from the inside out: entry in section, section in Component3, Component3 in
        // the structured body, and the structured body in Component2, which becomes the document
        // component.
        POCDMT000040Component3 innerComponent = o.createPOCDMT000040Component3();
        innerComponent.setSection(section);

        POCDMT000040StructuredBody structuredBody = o.createPOCDMT000040StructuredBody();
        // DOCBODY is the class code for the structured body; the body holds exactly one component.
        structuredBody.getClassCodes().add("DOCBODY");
        structuredBody.getComponents().add(innerComponent);

        POCDMT000040Component2 outerComponent = o.createPOCDMT000040Component2();
        outerComponent.setStructuredBody(structuredBody);
        return outerComponent;
    }
}
