/*
 * Checks that CDADocumentParser groups a batch of CDA documents by type from both XML strings and
 * DOM elements. It also checks that the parser accepts the root name
 * POCD_MT000040.ClinicalDocument and reports every parse failure with one fixed message. The
 * helpers build minimal documents holding only an id extension and a document code, which is
 * enough for the type lookup checked here.
 */
package dk.lansabex.nsp.maternity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import dk.lansabex.nsp.maternity.CDADocumentParser.CDADocumentType;
import dk.lansabex.nsp.maternity.collections.MapWrapper;

import java.io.StringReader;
import java.util.List;
import java.util.function.Supplier;

import javax.xml.parsers.DocumentBuilderFactory;

import org.hl7.v3.ClinicalDocument;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

class CDADocumentParserTest {

    /**
     * The id argument lets each parsed document be traced back by its extension; the code argument
     * chooses its type.
     */
    private static String doc(String id, String code) {
        return "<ClinicalDocument xmlns=\"urn:hl7-org:v3\"><id extension=\"" + id + "\"/><code code=\"" + code + "\"/></ClinicalDocument>";
    }

    /**
     * Parses with namespace awareness so the elements keep the urn:hl7-org:v3 namespace, and wraps
     * checked exceptions so the method can serve as a stream mapping function.
     */
    private static Element dom(String xml) {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            return factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml))).getDocumentElement();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Streams map.get directly, so the GSR_OLD check relies on get returning an empty list, not
     * null, for a type with no documents.
     */
    private static List<String> ids(MapWrapper<CDADocumentType, ClinicalDocument> map, CDADocumentType type) {
        return map.get(type).stream().map(d -> d.getId().getExtension()).toList();
    }

    @Test
    void parsesABatchKeyedByDocumentType() {
        // The codes make both MADC and 90767-5 land under GSR, leave GSR_OLD empty, match no type
        // for 11111-1, and keep the two 53576-5 documents in batch order under PHMR.
        List<String> batch = List.of(doc("fsk", "PDC"), doc("gsr", "MADC"), doc("unknown", "11111-1"), doc("gcp", "81215-6"),
                doc("phmr1", "53576-5"), doc("gsrOld", "90767-5"), doc("resume", "57059-8"), doc("phmr2", "53576-5"));
        List<Element> elements = batch.stream().map(CDADocumentParserTest::dom).toList();
        // Both entry points run on the same batch and must give identical groupings.
        List<Supplier<MapWrapper<CDADocumentType, ClinicalDocument>>> variants = List.of(
                () -> CDADocumentParser.parseCDADocumentsFromString(batch), () -> CDADocumentParser.parseCDADocumentsFromDOM(elements));
        for (Supplier<MapWrapper<CDADocumentType, ClinicalDocument>> variant : variants) {
            MapWrapper<CDADocumentType, ClinicalDocument> parsed = variant.get();
            assertEquals(List.of("fsk"), ids(parsed, CDADocumentType.FSK));
            assertEquals(List.of("gsr", "gsrOld"), ids(parsed, CDADocumentType.GSR));
            assertEquals(List.of(), ids(parsed, CDADocumentType.GSR_OLD));
            assertEquals(List.of("gcp"), ids(parsed, CDADocumentType.GCP));
            assertEquals(List.of("resume"), ids(parsed, CDADocumentType.RESUME));
            assertEquals(List.of("phmr1", "phmr2"), ids(parsed, CDADocumentType.PHMR));
        }
    }

    @Test
    void parseCDADocumentAcceptsThePocdRootNameAndRejectsMalformedXml() {
        String pocd = doc("r1", "57059-8").replace("ClinicalDocument", "POCD_MT000040.ClinicalDocument");
        ClinicalDocument parsed = CDADocumentParser.parseCDADocument(pocd);
        assertEquals("r1", parsed.getId().getExtension());
        assertEquals(CDADocumentType.RESUME, CDADocumentParser.determineDocumentType(parsed));

        String malformed = "<ClinicalDocument xmlns=\"urn:hl7-org:v3\"><code code=\"PDC\">";
        // The malformed text leaves its elements unclosed. One such document fails the whole batch
        // rather than being skipped, and a DOM element in a foreign namespace fails with the same
        // message.
        assertEquals("Could not parse the CDA xml", assertThrows(RuntimeException.class, () -> CDADocumentParser.parseCDADocument(malformed)).getMessage());
        RuntimeException batch = assertThrows(RuntimeException.class,
                () -> CDADocumentParser.parseCDADocumentsFromString(List.of(doc("ok", "PDC"), malformed)));
        assertEquals("Could not parse the CDA xml", batch.getMessage());
        RuntimeException fromDom = assertThrows(RuntimeException.class,
                () -> CDADocumentParser.parseCDADocumentsFromDOM(List.of(dom("<other xmlns=\"urn:x\"/>"))));
        assertEquals("Could not parse the CDA xml", fromDom.getMessage());
    }
}
