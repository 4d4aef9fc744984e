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
 * The schema's Section also carries confidentialityCode, languageCode, subject, author and
 * informant, which this stub leaves out.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "POCD_MT000040.Section", propOrder = {"templateIds", "id", "code", "title", "text", "entries", "components"})
public class POCDMT000040Section {

    @XmlElement(name = "templateId")
    protected List<II> templateIds;
    protected II id;
    protected CE code;
    protected ST title;
    protected StrucDocText text;
    @XmlElement(name = "entry")
    protected List<POCDMT000040Entry> entries;
    @XmlElement(name = "component")
    protected List<POCDMT000040Component5> components;
    @XmlAttribute(name = "classCode")
    protected List<String> classCodes;
    @XmlAttribute(name = "moodCode")
    protected List<String> moodCodes;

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

    public StrucDocText getText() {
        return text;
    }

    public void setText(StrucDocText value) {
        this.text = value;
    }

    public List<POCDMT000040Entry> getEntries() {
        if (entries == null) {
            entries = new ArrayList<>();
        }
        return entries;
    }

    public List<POCDMT000040Component5> getComponents() {
        if (components == null) {
            components = new ArrayList<>();
        }
        return components;
    }

    public List<String> getClassCodes() {
        if (classCodes == null) {
            classCodes = new ArrayList<>();
        }
        return classCodes;
    }

    public List<String> getMoodCodes() {
        if (moodCodes == null) {
            moodCodes = new ArrayList<>();
        }
        return moodCodes;
    }
}
