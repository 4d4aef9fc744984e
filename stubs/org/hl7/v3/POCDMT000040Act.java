// Stand-in for the JAXB class generated from the HL7 CDA R2 schema (POCD_MT000040 and its data types).
package org.hl7.v3;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The schema's Act also has text, performer, participant and entryRelationship elements, which get
 * no field in this stub.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "POCD_MT000040.Act", propOrder = {"templateIds", "ids", "code", "statusCode", "effectiveTime", "authors"})
public class POCDMT000040Act {

    @XmlElement(name = "templateId")
    protected List<II> templateIds;
    @XmlElement(name = "id")
    protected List<II> ids;
    protected CD code;
    protected StatusCode statusCode;
    protected IVLTS effectiveTime;
    @XmlElement(name = "author")
    protected List<POCDMT000040Author> authors;
    @XmlAttribute(name = "classCode")
    protected XActClassDocumentEntryAct classCode;
    @XmlAttribute(name = "moodCode")
    protected XDocumentActMood moodCode;

    public List<II> getTemplateIds() {
        if (templateIds == null) {
            templateIds = new ArrayList<>();
        }
        return templateIds;
    }

    public List<II> getIds() {
        if (ids == null) {
            ids = new ArrayList<>();
        }
        return ids;
    }

    public CD getCode() {
        return code;
    }

    public void setCode(CD value) {
        this.code = value;
    }

    public StatusCode getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(StatusCode value) {
        this.statusCode = value;
    }

    public IVLTS getEffectiveTime() {
        return effectiveTime;
    }

    public void setEffectiveTime(IVLTS value) {
        this.effectiveTime = value;
    }

    public List<POCDMT000040Author> getAuthors() {
        if (authors == null) {
            authors = new ArrayList<>();
        }
        return authors;
    }

    // The generated class also has getClassCode and getMoodCode; this stub can only set these two
    // attributes.
    public void setClassCode(XActClassDocumentEntryAct value) {
        this.classCode = value;
    }

    public void setMoodCode(XDocumentActMood value) {
        this.moodCode = value;
    }
}
