// Stand-in for the JAXB class generated from the HL7 CDA R2 schema (POCD_MT000040 and its data types).
package org.hl7.v3;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "POCD_MT000040.Entry", propOrder = {"act", "observation", "organizer", "encounter"})
public class POCDMT000040Entry {

    protected POCDMT000040Act act;
    protected POCDMT000040Observation observation;
    protected POCDMT000040Organizer organizer;
    protected POCDMT000040Encounter encounter;

    public POCDMT000040Act getAct() {
        return act;
    }

    public void setAct(POCDMT000040Act value) {
        this.act = value;
    }

    // The generated class also has setObservation, setOrganizer and setEncounter; here only act
    // can be set.
    public POCDMT000040Observation getObservation() {
        return observation;
    }

    public POCDMT000040Organizer getOrganizer() {
        return organizer;
    }

    public POCDMT000040Encounter getEncounter() {
        return encounter;
    }
}
