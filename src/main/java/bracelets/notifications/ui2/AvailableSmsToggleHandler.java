/*
 * Handles a boolean toggle on the SMS notification card. When the card is AVAILABLE and settings
 * is non-null, it passes the new value with NotificationsType.SMS to onToggle and then stores the
 * value in state. In any other case the toggle is dropped, and neither the callback nor state
 * changes.
 */
package bracelets.notifications.ui2;

public final class AvailableSmsToggleHandler implements kotlin.jvm.functions.Function1 {
    public final com.jalvivo.obvibex.bracelets.screen.notifications.ClickableCardAvailability availability;
    public final app.bracelets.notifications.IxviBexFilter settings;
    public final kotlin.jvm.functions.Function2 onToggle;
    public final androidx.compose.runtime.MutableState state;

    public AvailableSmsToggleHandler(com.jalvivo.obvibex.bracelets.screen.notifications.ClickableCardAvailability availability, app.bracelets.notifications.IxviBexFilter settings, kotlin.jvm.functions.Function2 onToggle, androidx.compose.runtime.MutableState state) {
        this.availability = availability;
        this.settings = settings;
        this.onToggle = onToggle;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        Boolean enabled = (Boolean) value;
        // Unboxing makes a null argument throw NullPointerException here, before availability is
        // checked.
        enabled.booleanValue();
        com.jalvivo.obvibex.bracelets.screen.notifications.ClickableCardAvailability availabilityState = com.jalvivo.obvibex.bracelets.screen.notifications.ClickableCardAvailability.AVAILABLE;
        // Both conditions must hold. For example, AVAILABLE with null settings ignores the toggle,
        // just as any other availability does.
        if (availability == availabilityState && settings != null) {
            com.jalvivo.obvibex.domainbracelets.model.NotificationsType type = com.jalvivo.obvibex.domainbracelets.model.NotificationsType.SMS;
            onToggle.invoke(enabled, type);
            // State is written only after onToggle returns, so if onToggle throws, state keeps its
            // old value.
            state.setValue(enabled);
        }
        return kotlin.Unit.INSTANCE;
    }
}
