/*
 * Abstract base with two empty constructors; its nested EmptyMapImpl is a serializable shared
 * instance holding an immutable empty map and a NO_VALUE constant of null.
 */
package jacksonconfig;

import java.io.Serializable;
import java.util.Collections;
import java.util.Map;

public abstract class EmptyMapBase {
    public EmptyMapBase() {}

    public EmptyMapBase(int i) {}

    public final static class EmptyMapImpl extends EmptyMapBase implements Serializable {
        public final static Object NO_VALUE = null;

        public final static EmptyMapImpl INSTANCE = new EmptyMapImpl();

        public final Map<?,?> emptyMap = Collections.emptyMap();

        public EmptyMapImpl() {
            super(0);
        }
    }
}
