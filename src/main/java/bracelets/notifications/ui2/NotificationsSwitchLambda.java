/*
 * Draws AppsDescription with the captured enabled flag and toggle callback, passing zero changed
 * flags. It skips the group when the low two bits of changed equal 2 and the composer is skipping.
 */
package bracelets.notifications.ui2;

public final class NotificationsSwitchLambda implements kotlin.jvm.functions.Function2 {
    public final boolean enabled;
    public final kotlin.jvm.functions.Function1 onToggle;

    public NotificationsSwitchLambda(boolean enabled, kotlin.jvm.functions.Function1 onToggle) {
        this.enabled = enabled;
        this.onToggle = onToggle;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
        int changed = (Integer) changedValue;
        if (((changed & 3) != 2 || !composer.getSkipping())) {
            com.jalvivo.obvibex.bracelets.screen.notifications.NotificationsComposables.AppsDescription(enabled, onToggle, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
