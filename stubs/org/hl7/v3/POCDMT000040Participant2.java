// Stand-in for the JAXB class generated from the HL7 CDA R2 schema (POCD_MT000040 and its data types).
package org.hl7.v3;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "POCD_MT000040.Participant2", propOrder = {"participantRole"})
public class POCDMT000040Participant2 {

    // Binds no time or awarenessCode, unlike the generated class.
    protected POCDMT000040ParticipantRole participantRole;
    @XmlAttribute(name = "typeCode")
    protected List<String> typeCodes;

    public POCDMT000040ParticipantRole getParticipantRole() {
        return participantRole;
    }

    public void setParticipantRole(POCDMT000040ParticipantRole value) {
        this.participantRole = value;
    }

    public List<String> getTypeCodes() {
        if (typeCodes == null) {
            typeCodes = new ArrayList<>();
        }
        return typeCodes;
    }
}
