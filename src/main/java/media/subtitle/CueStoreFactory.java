/*
 * Declares only an EMPTY constant, an anonymous instance carrying one EmptySubtitle field.
 */
package media.subtitle;

import media.cues.EmptySubtitle;

public interface CueStoreFactory {
    public static final CueStoreFactory EMPTY = new CueStoreFactory() {
        public final EmptySubtitle empty = new EmptySubtitle();
    };
}
