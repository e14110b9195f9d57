/*
 * Holds a listener-set event whose invoke only checks its argument, plus a string helper that
 * joins five values.
 */
package app.actions;

public final class EventSinkHandler implements androidx.media3.common.util.ListenerSet.Event {
    public EventSinkHandler(androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime componentListener, androidx.media3.exoplayer.source.LoadEventInfo mediaPeriod, androidx.media3.exoplayer.source.MediaLoadData event) { }

    @Override
    public void invoke(Object o) {
        // Only casts the argument; a non-AnalyticsListener throws ClassCastException, and null throws
        // NullPointerException.
        androidx.media3.exoplayer.analytics.AnalyticsListener listener = (androidx.media3.exoplayer.analytics.AnalyticsListener) o;
        listener.getClass();
    }

    /**
     * Appends in the order prefix, infix_str, suffix, value, separator, so ("a", "b", "c", ",",
     * true) gives "abctrue,". The separator comes last, after the boolean.
     */
    public static StringBuilder joinWithFlag(
            String prefix,
            String infix_str,
            String suffix,
            String separator,
            boolean value) {
        // new StringBuilder(prefix) throws NullPointerException if prefix is null, while append
        // writes a null string argument as "null".
        return new StringBuilder(prefix).append(infix_str).append(suffix).append(value).append(separator);
    }
}
