package dk.lansabex.nsp.maternity.collections;

import dk.lansabex.nsp.maternity.CDADocumentParser.CDADocumentType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hl7.v3.ClinicalDocument;

/**
 * A map that keeps every value put under a key, so several documents of one type (a pregnancy has
 * several PHMR documents) are all kept.
 */
public class MapWrapper<K, V> {
    private final Map<K, List<V>> values = new HashMap<>();

    public static MapWrapper<CDADocumentType, ClinicalDocument> documentTypeToCDAMapWrapper() {
        return new MapWrapper<>();
    }

    /**
     * Adds the value to those already under the key; it never replaces one.
     */
    public void put(K key, V value) {
        // The list is created on the first put for a key, so a key is never mapped to an empty
        // list.
        values.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
    }

    /**
     * Returns the key's values in put order, or an empty list when the key has none.
     */
    public List<V> get(K key) {
        // The default list is not stored in the map, so adding to it changes nothing in the map.
        return values.getOrDefault(key, new ArrayList<>());
    }
}
