package dk.lansabex.nsp.cdagenerator.maternity.common;

import org.hl7.v3.ObjectFactory;

/**
 * Generator for HL7 v3 physical quantities (PQ), handed out by ClinicalDocumentGenerator.PQ(). It
 * holds the shared ObjectFactory and has no members yet.
 */
public class PQGenerator {

    private final ObjectFactory o;

    /**
     * Keeps the shared ObjectFactory that quantity values built here are to come from.
     */
    public PQGenerator(ObjectFactory o) {
        this.o = o;
    }
}
