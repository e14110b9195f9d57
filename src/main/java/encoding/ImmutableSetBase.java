/*
 * Set base that keeps the Set contracts. It equals another Set of the same size when it contains
 * all of that set's elements, and its hash is the sum of its element hash codes.
 */
package encoding;

import java.util.Set;

abstract public class ImmutableSetBase extends AbstractSetBase implements Set {
    public transient ValueList asListView;

    public final boolean equals(Object obj) {
        try {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Set)) {
                return false;
            }
            Set set = (Set) obj;
            if (size() != set.size()) {
                return false;
            }
            return containsAll(set);
        } catch (NullPointerException | ClassCastException unused) {
            return false;
        }
    }

    public final int hashCode() {
        int sum = 0;
        for (Object obj : this) {
            sum += obj != null ? obj.hashCode() : 0;
        }
        return sum;
    }
}
