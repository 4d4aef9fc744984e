// Stand-in for the JAXB class generated from the HL7 CDA R2 schema (POCD_MT000040 and its data types).
package org.hl7.v3;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "POCD_MT000040.Organization", propOrder = {"templateIds", "ids", "names", "telecoms", "addrs"})
public class POCDMT000040Organization {

    @XmlElement(name = "templateId")
    protected List<II> templateIds;
    @XmlElement(name = "id")
    protected List<II> ids;
    @XmlElement(name = "name")
    protected List<ON> names;
    @XmlElement(name = "telecom")
    protected List<TEL> telecoms;
    @XmlElement(name = "addr")
    protected List<AD> addrs;
    @XmlAttribute(name = "nullFlavor")
    protected List<String> nullFlavors;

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

    public List<ON> getNames() {
        if (names == null) {
            names = new ArrayList<>();
        }
        return names;
    }

    public List<TEL> getTelecoms() {
        if (telecoms == null) {
            telecoms = new ArrayList<>();
        }
        return telecoms;
    }

    public List<AD> getAddrs() {
        if (addrs == null) {
            addrs = new ArrayList<>();
        }
        return addrs;
    }

    public List<String> getNullFlavors() {
        if (nullFlavors == null) {
            nullFlavors = new ArrayList<>();
        }
        return nullFlavors;
    }
}
