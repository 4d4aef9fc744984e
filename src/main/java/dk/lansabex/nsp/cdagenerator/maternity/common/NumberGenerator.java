package dk.lansabex.nsp.cdagenerator.maternity.common;

import org.hl7.v3.ObjectFactory;

/**
 * Generator for HL7 v3 number values, handed out by ClinicalDocumentGenerator.INT(). It holds the
 * shared ObjectFactory and has no members yet.
 */
public class NumberGenerator {

    private final ObjectFactory o;

    /**
     * Keeps the shared ObjectFactory that number values built here are to come from.
     */
    public NumberGenerator(ObjectFactory o) {
        this.o = o;
    }
}
