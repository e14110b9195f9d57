/*
 * Draws the main allow-notifications card. It loads the localized label and wraps onToggle in a
 * BooleanCallbackAdapter kept in the composer's remembered slot. It then passes both, with the
 * captured enabled value, to NotificationCard with no badge and no availability. When Compose
 * reports that nothing changed and skipping is allowed, the group is skipped instead.
 */
package bracelets.notifications.ui2;

public final class NotificationsAllowLambda implements kotlin.jvm.functions.Function2 {
    public final boolean enabled;
    public final kotlin.jvm.functions.Function1 onToggle;

    public NotificationsAllowLambda(boolean enabled, kotlin.jvm.functions.Function1 onToggle) {
        this.enabled = enabled;
        this.onToggle = onToggle;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
        int changed = (Integer) changedValue;
        // The card is skipped only when the low two bits of changed equal 2 and the composer is
        // skipping. For example, changed 2 while skipping skips, and changed 0 always draws.
        if (((changed & 3) != 2 || !composer.getSkipping())) {
            String text = app.compose.draw.StringResources.getString(com.jalvivo.workoutme.R.string.band_notifications_apps_block_allow_notifications, new Object[0], composer);
            com.jalvivo.obvibex.bracelets.screen.notifications.TypeOfNotificationsItem item = com.jalvivo.obvibex.bracelets.screen.notifications.TypeOfNotificationsItem.MAIN;
            kotlin.jvm.functions.Function1 toggle = this.onToggle;
            boolean changedToggle = composer.changed(toggle);
            Object cachedCallback = composer.rememberedValue();
            // The adapter is rebuilt only when onToggle differs from the previous composition or
            // no value is stored yet. Otherwise NotificationCard receives the same adapter
            // instance each time.
            if (changedToggle || cachedCallback == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                cachedCallback = new BooleanCallbackAdapter(toggle);
                composer.updateRememberedValue(cachedCallback);
            }
            kotlin.jvm.functions.Function1 function = (kotlin.jvm.functions.Function1) cachedCallback;
            IxviBexItemKt.NotificationCard(text, item, null, null, enabled, function, composer, 48, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
