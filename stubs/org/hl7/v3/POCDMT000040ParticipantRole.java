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
@XmlType(name = "POCD_MT000040.ParticipantRole", propOrder = {"code", "addrs", "telecoms", "playingEntity"})
public class POCDMT000040ParticipantRole {

    // Binds no id list or playingDevice, unlike the generated class.
    protected CE code;
    @XmlElement(name = "addr")
    protected List<AD> addrs;
    @XmlElement(name = "telecom")
    protected List<TEL> telecoms;
    protected POCDMT000040PlayingEntity playingEntity;
    @XmlAttribute(name = "classCode")
    protected List<String> classCodes;

    public CE getCode() {
        return code;
    }

    public void setCode(CE value) {
        this.code = value;
    }

    public List<AD> getAddrs() {
        if (addrs == null) {
            addrs = new ArrayList<>();
        }
        return addrs;
    }

    public List<TEL> getTelecoms() {
        if (telecoms == null) {
            telecoms = new ArrayList<>();
        }
        return telecoms;
    }

    public POCDMT000040PlayingEntity getPlayingEntity() {
        return playingEntity;
    }

    public void setPlayingEntity(POCDMT000040PlayingEntity value) {
        this.playingEntity = value;
    }

    public List<String> getClassCodes() {
        if (classCodes == null) {
            classCodes = new ArrayList<>();
        }
        return classCodes;
    }
}
