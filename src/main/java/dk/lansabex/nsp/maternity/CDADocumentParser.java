/*
 * Turns CDA clinical documents, given as DOM elements or XML strings, into JAXB ClinicalDocument
 * objects and files each one in a MapWrapper under its document type. Both batch methods parse
 * each input, look up its type from the document's code, and skip documents whose code is unknown.
 * The shared JAXBContext is built once when the class loads, and each parse creates its own
 * Unmarshaller from it. The nested enum maps document codes to types, and the old GSR code is
 * folded into GSR.
 */
package dk.lansabex.nsp.maternity;

import dk.lansabex.nsp.maternity.collections.MapWrapper;

import java.io.StringReader;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;

import org.hl7.v3.ClinicalDocument;
import org.w3c.dom.Element;

public class CDADocumentParser {

    /**
     * Built once in the static block below and shared by every parse; JAXBContext itself is
     * thread-safe, but Unmarshallers are not, so none is kept here.
     */
    public static JAXBContext jaxbContext;

    static {
        // A failure here is thrown from the static initializer, so loading the class fails with
        // ExceptionInInitializerError and no parse method can run.
        try {
            jaxbContext = JAXBContext.newInstance(ClinicalDocument.class);
        } catch (JAXBException e) {
            throw new RuntimeException("Initialization Error", e);
        }
    }

    /**
     * Parsing and type lookup for each element run inside one try, so the first element that fails
     * aborts the whole batch with a RuntimeException and returns no partial map.
     */
    public static MapWrapper <CDADocumentType, ClinicalDocument> parseCDADocumentsFromDOM(List<Element> cdaDocuments) {
        MapWrapper <CDADocumentType, ClinicalDocument> parsedDocuments = MapWrapper.documentTypeToCDAMapWrapper();

        for (Element cdaDocument : cdaDocuments) {
            try {
                ClinicalDocument clinicalDocument = CDADocumentParser.parseCDADocumentFromDOM(cdaDocument);

                CDADocumentType documentType = CDADocumentParser.determineDocumentType(clinicalDocument);

                if (documentType == null) {
                    // Unknown document type
                    continue;
                }

                parsedDocuments.put(documentType, clinicalDocument);
            } catch (Exception e) {
                throw new RuntimeException("Could not parse the CDA xml", e);
            }
        }

        return parsedDocuments;
    }

    /**
     * A fresh Unmarshaller per call keeps concurrent callers from sharing one; the cast assumes
     * the element's root maps to ClinicalDocument.
     */
    public static ClinicalDocument parseCDADocumentFromDOM(Element cdaDocument) throws JAXBException {

        Unmarshaller jaxbUnmarshaller = jaxbContext.createUnmarshaller();

        return (ClinicalDocument) jaxbUnmarshaller.unmarshal(cdaDocument);
    }

    /**
     * Unlike the DOM variant there is no try here: parseCDADocument already wraps its failures in
     * a RuntimeException, which ends the loop for the whole batch.
     */
    public static MapWrapper <CDADocumentType, ClinicalDocument> parseCDADocumentsFromString(List<String> cdaDocuments) {
        MapWrapper <CDADocumentType, ClinicalDocument> parsedDocuments = MapWrapper.documentTypeToCDAMapWrapper();

        for (String cdaDocument : cdaDocuments) {
            ClinicalDocument clinicalDocument = parseCDADocument(cdaDocument);
            CDADocumentType documentType = determineDocumentType(clinicalDocument);

            if (documentType == null) {
                // Unknown document type
                continue;
            }

            parsedDocuments.put(documentType,clinicalDocument);
        }

        return parsedDocuments;
    }

    public static ClinicalDocument parseCDADocument(String cdaDocument) {
        // String.replace acts on every occurrence, so the opening and closing root tags are
        // renamed together; any failure, including a null input, surfaces as a RuntimeException.
        try {
            // Rename the POCD_MT000040 root element so it maps onto ClinicalDocument
            String modifiedCDAXML = cdaDocument.replace("POCD_MT000040.ClinicalDocument", "ClinicalDocument");
            Unmarshaller jaxbUnmarshaller = jaxbContext.createUnmarshaller();

            return (ClinicalDocument) jaxbUnmarshaller.unmarshal(new StringReader(modifiedCDAXML));
        } catch (Exception e) {
            throw new RuntimeException("Could not parse the CDA xml", e);
        }
    }

    /**
     * Example: a document code of 90767-5 resolves to GSR_OLD and is returned as GSR, so old and
     * new GSR documents share one key; an unrecognised code gives null.
     */
    public static CDADocumentType determineDocumentType(ClinicalDocument clinicalDocument) {
        CDADocumentType cdaDocumentType = CDADocumentType.byCode(clinicalDocument.getCode().getCode());
        return cdaDocumentType == CDADocumentType.GSR_OLD ? CDADocumentType.GSR : cdaDocumentType;
    }


    /**
     * Each constant carries the document code matched against
     * ClinicalDocument.getCode().getCode().
     */
    public enum CDADocumentType {
        FSK("PDC"),
        GSR("MADC"),
        GSR_OLD("90767-5"),
        GCP("81215-6"),
        RESUME("57059-8"),
        PHMR("53576-5");

        private final String code;
        CDADocumentType(String code) {
            this.code = code;
        }

        /**
         * Linear scan over all constants; a null or unmatched code returns null, since equals
         * never matches null.
         */
        public static CDADocumentType byCode(String code) {
            for (CDADocumentType value : CDADocumentType.values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
            return null;
        }

        public String getCode() {
            return code;
        }
    }
}
