/*
 * Re-invokes AppsDescription with the captured enabled flag and toggle callback and the composer
 * it is called with. It always draws and never checks whether it could skip.
 */
package bracelets.notifications.ui2;

public final class NotificationsEnabledLambda implements kotlin.jvm.functions.Function2 {
    public final boolean enabled;
    public final kotlin.jvm.functions.Function1 onToggle;

    public NotificationsEnabledLambda(boolean enabled, kotlin.jvm.functions.Function1 onToggle, int flags) {
        this.enabled = enabled;
        this.onToggle = onToggle;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
        ((Integer) changedValue).intValue();
        // Flags are a fixed constant through updateChangedFlags; the incoming changed value is
        // only unboxed.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        com.jalvivo.obvibex.bracelets.screen.notifications.NotificationsComposables.AppsDescription(enabled, onToggle, composer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
