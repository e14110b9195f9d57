package app.actions;

/**
 * The constructor arguments are not kept.
 */
public final class EventSinkHandler implements androidx.media3.common.util.ListenerSet.Event {
    public EventSinkHandler(j9.b_2.a_2 componentListener, androidx.media3.exoplayer.source.s_2 mediaPeriod, androidx.media3.exoplayer.source.v_2 event) { }

    @Override
    public void invoke(Object o) {
        // Only casts the argument; a non-j9.b_2 throws ClassCastException, and null throws
        // NullPointerException.
        j9.b_2 listener = (j9.b_2) o;
        listener.getClass();
    }

    public static StringBuilder joinWithFlag(
            String prefix,
            String infix_str,
            String suffix,
            String separator,
            boolean value) {
        // The separator comes last: ("a=", "x", ";", "|", true) gives "a=x;true|".
        return new StringBuilder(prefix).append(infix_str).append(suffix).append(value).append(separator);
    }
}
