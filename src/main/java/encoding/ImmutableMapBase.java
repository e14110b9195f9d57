/*
 * Read-only Map base whose entry, key and value views are built lazily on first use and cached in
 * transient fields, so they are rebuilt after deserialisation. Every mutator throws
 * UnsupportedOperationException. Lookups such as containsKey and getOrDefault go through the
 * abstract get and treat a null result as absent. The view builders cast this to MapNode and read
 * its size, so a subclass that is not a MapNode gets ClassCastException from them.
 */
package encoding;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public abstract class ImmutableMapBase implements Map, Serializable {
    public transient EntrySet entrySetCache;
    public transient ValuesView valuesCache;
    public transient KeySetView keySetCache;

    abstract public Object get(Object obj);

    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    public final boolean containsKey(Object obj) {
        // Relies on get returning null for a missing key, so a key mapped to null would read as
        // absent, and getOrDefault would return its default for it.
        return get(obj) != null;
    }

    public final boolean containsValue(Object obj) {
        return values().contains(obj);
    }

    public final Set entrySet() {
        EntrySet entrySet = this.entrySetCache;
        if (entrySet != null) {
            return entrySet;
        }
        MapNode mappings = (MapNode) this;
        EntrySet entrySet2 = new EntrySet(mappings, mappings.size);
        this.entrySetCache = entrySet2;
        return entrySet2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Map) {
            // Any Map is compared through its entry set, so the other map's concrete class does
            // not matter.
            return entrySet().equals(((Map) obj).entrySet());
        }
        return false;
    }

    public final Object getOrDefault(Object key, Object defaultValue) {
        Object value = get(key);
        return value != null ? value : defaultValue;
    }

    public final int hashCode() {
        // Builds and caches the entry set just as entrySet does, then sums the entry hash codes,
        // which matches the Map.hashCode contract; int overflow simply wraps.
        EntrySet entrySet = this.entrySetCache;
        if (entrySet == null) {
            MapNode mappings = (MapNode) this;
            entrySet = new EntrySet(mappings, mappings.size);
            this.entrySetCache = entrySet;
        }
        int sum = 0;
        for (Object obj : entrySet) {
            sum += obj != null ? obj.hashCode() : 0;
        }
        return sum;
    }

    public final boolean isEmpty() {
        return false;
    }

    public final Set keySet() {
        KeySetView keySet = this.keySetCache;
        if (keySet != null) {
            return keySet;
        }
        MapNode mapNode = (MapNode) this;
        // Unlike values, which passes 1, this passes 0 as the first ValuesView argument. The
        // resulting view is handed to KeySetView together with the map.
        ValuesView values = new ValuesView(0, mapNode.size);
        KeySetView keySetView = new KeySetView(mapNode, values);
        this.keySetCache = keySetView;
        return keySetView;
    }

    @Deprecated
    public final Object put(Object key, Object value) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final void putAll(Map map) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final Object remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final String toString() {
        // count is fixed at 1, so the builder starts with capacity min(8, 1073741824) = 8 and
        // grows as entries are appended.
        long count = 1;
        StringBuilder sb = new StringBuilder((int) Math.min(8 * count, 1073741824));
        sb.append('{');
        boolean first = true;
        // Entries print as key=value, joined by a comma and a space in entry-set iteration order;
        // for example, entries a->1 and b->2 give {a=1, b=2}.
        for (Entry entry : (Iterable<Entry>) entrySet()) {
            if (!first) {
                sb.append(", ");
            }
            first = false;
            sb.append(entry.getKey());
            sb.append('=');
            sb.append(entry.getValue());
        }
        sb.append('}');
        return sb.toString();
    }

    public final Collection values() {
        ValuesView valuesView = this.valuesCache;
        if (valuesView != null) {
            return valuesView;
        }
        MapNode mappings = (MapNode) this;
        ValuesView valuesView2 = new ValuesView(1, mappings.size);
        this.valuesCache = valuesView2;
        return valuesView2;
    }
}
