// Stand-in for the JAXB class generated from the HL7 CDA R2 schema (POCD_MT000040 and its data types).
package org.hl7.v3;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Only the header elements listed in propOrder are bound; the schema-generated class also has
 * componentOf, legalAuthenticator, informant, participant, relatedDocument and other elements,
 * plus classCode and moodCode attributes, which this stub neither reads nor writes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "ClinicalDocument")
@XmlType(name = "POCD_MT000040.ClinicalDocument", propOrder = {"realmCodes", "typeId", "templateIds", "id", "code", "title", "statusCode", "effectiveTime", "confidentialityCode", "languageCode", "setId", "versionNumber", "recordTargets", "authors", "custodian", "documentationOves", "component"})
public class ClinicalDocument {

    @XmlElement(name = "realmCode")
    protected List<StatusCode> realmCodes;
    protected POCDMT000040InfrastructureRootTypeId typeId;
    @XmlElement(name = "templateId")
    protected List<II> templateIds;
    protected II id;
    protected CE code;
    protected ST title;
    protected StatusCode statusCode;
    protected TS effectiveTime;
    protected CE confidentialityCode;
    protected StatusCode languageCode;
    protected II setId;
    protected INT versionNumber;
    @XmlElement(name = "recordTarget")
    protected List<POCDMT000040RecordTarget> recordTargets;
    @XmlElement(name = "author")
    protected List<POCDMT000040Author> authors;
    protected POCDMT000040Custodian custodian;
    @XmlElement(name = "documentationOf")
    protected List<POCDMT000040DocumentationOf> documentationOves;
    protected POCDMT000040Component2 component;

    public List<StatusCode> getRealmCodes() {
        if (realmCodes == null) {
            realmCodes = new ArrayList<>();
        }
        return realmCodes;
    }

    public POCDMT000040InfrastructureRootTypeId getTypeId() {
        return typeId;
    }

    public void setTypeId(POCDMT000040InfrastructureRootTypeId value) {
        this.typeId = value;
    }

    public List<II> getTemplateIds() {
        if (templateIds == null) {
            templateIds = new ArrayList<>();
        }
        return templateIds;
    }

    public II getId() {
        return id;
    }

    public void setId(II value) {
        this.id = value;
    }

    public CE getCode() {
        return code;
    }

    public void setCode(CE value) {
        this.code = value;
    }

    public ST getTitle() {
        return title;
    }

    public void setTitle(ST value) {
        this.title = value;
    }

    public StatusCode getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(StatusCode value) {
        this.statusCode = value;
    }

    public TS getEffectiveTime() {
        return effectiveTime;
    }

    public void setEffectiveTime(TS value) {
        this.effectiveTime = value;
    }

    public void setConfidentialityCode(CE value) {
        this.confidentialityCode = value;
    }

    public void setLanguageCode(StatusCode value) {
        this.languageCode = value;
    }

    public void setSetId(II value) {
        this.setId = value;
    }

    public INT getVersionNumber() {
        return versionNumber;
    }

    public void setVersionNumber(INT value) {
        this.versionNumber = value;
    }

    public List<POCDMT000040RecordTarget> getRecordTargets() {
        if (recordTargets == null) {
            recordTargets = new ArrayList<>();
        }
        return recordTargets;
    }

    public List<POCDMT000040Author> getAuthors() {
        if (authors == null) {
            authors = new ArrayList<>();
        }
        return authors;
    }

    public POCDMT000040Custodian getCustodian() {
        return custodian;
    }

    public void setCustodian(POCDMT000040Custodian value) {
        this.custodian = value;
    }

    public List<POCDMT000040DocumentationOf> getDocumentationOves() {
        if (documentationOves == null) {
            documentationOves = new ArrayList<>();
        }
        return documentationOves;
    }

    public POCDMT000040Component2 getComponent() {
        return component;
    }

    public void setComponent(POCDMT000040Component2 value) {
        this.component = value;
    }
}
