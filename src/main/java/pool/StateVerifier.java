/*
 * Holds a volatile released flag that SimplePool sets and clears; throwIfReleased throws
 * IllegalStateException while the flag is set, to catch use of a released object.
 */
package pool;

public abstract class StateVerifier {

    public static final class DefaultVerifier extends StateVerifier {
        public volatile boolean released;

        public final void throwIfReleased() {
            if (released) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
