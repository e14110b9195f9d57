/*
 * Forwards a boolean toggle, together with the notification type read from settings, to onChange,
 * then stores the same value in state.
 */
package bracelets.notifications.ui2;

public final class NotificationsToggleHandler implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function2 onChange;
    public final app.bracelets.notifications.IxviBexFilter settings;
    public final androidx.compose.runtime.MutableState state;

    public NotificationsToggleHandler(kotlin.jvm.functions.Function2 onChange, app.bracelets.notifications.IxviBexFilter settings, androidx.compose.runtime.MutableState state) {
        this.onChange = onChange;
        this.settings = settings;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        Boolean enabled = (Boolean) value;
        enabled.booleanValue();
        // There is no availability or null check here, so a null settings throws before onChange
        // runs.
        com.jalvivo.obvibex.domainbracelets.model.NotificationsType type = settings.type;
        onChange.invoke(enabled, type);
        // State is written after onChange, so if onChange throws, state keeps its old value.
        state.setValue(enabled);
        return kotlin.Unit.INSTANCE;
    }
}
