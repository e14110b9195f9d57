/*
 * Reacts to a boolean event from a notification card by passing the current contents of state, not
 * the event value, to onValue. It does this only when the card is AVAILABLE and settings is
 * non-null. The event value is only unboxed, so a null argument throws before the checks.
 */
package bracelets.notifications.ui2;

public final class AvailableValueHandler implements kotlin.jvm.functions.Function1 {
    public final com.jalvivo.obvibex.bracelets.screen.notifications.ClickableCardAvailability availability;
    public final app.bracelets.notifications.IxviBexFilter settings;
    public final kotlin.jvm.functions.Function1 onValue;
    public final androidx.compose.runtime.MutableState state;

    public AvailableValueHandler(com.jalvivo.obvibex.bracelets.screen.notifications.ClickableCardAvailability availability, app.bracelets.notifications.IxviBexFilter settings, kotlin.jvm.functions.Function1 onValue, androidx.compose.runtime.MutableState state) {
        this.availability = availability;
        this.settings = settings;
        this.onValue = onValue;
        this.state = state;
    }

    @Override
    public final Object invoke(Object enabled) {
        ((Boolean) enabled).booleanValue();
        com.jalvivo.obvibex.bracelets.screen.notifications.ClickableCardAvailability availabilityState = com.jalvivo.obvibex.bracelets.screen.notifications.ClickableCardAvailability.AVAILABLE;
        if (availability == availabilityState && settings != null) {
            // State is read at the moment of the event rather than captured earlier, so onValue
            // receives whatever value was last set.
            Object value = state.getValue();
            onValue.invoke(value);
        }
        return kotlin.Unit.INSTANCE;
    }
}
