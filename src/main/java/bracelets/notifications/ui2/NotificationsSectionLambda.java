/*
 * Re-invokes AppsContent with the captured enabled flag, item set, shared mutable state, toggle
 * and select callbacks, content slot and click callback, plus the composer passed at call time.
 */
package bracelets.notifications.ui2;

public final class NotificationsSectionLambda implements kotlin.jvm.functions.Function2 {
    public final boolean enabled;
    public final java.util.Set items;
    /**
     * AppsContent receives this same MutableState instance, so values it writes are seen by
     * whoever created the state.
     */
    public final androidx.compose.runtime.MutableState state;
    public final kotlin.jvm.functions.Function1 onToggle;
    public final kotlin.jvm.functions.Function2 content;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function0 onClick;

    public NotificationsSectionLambda(boolean enabled, java.util.Set items, androidx.compose.runtime.MutableState state, kotlin.jvm.functions.Function1 onToggle, kotlin.jvm.functions.Function2 content, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 onClick, int flags) {
        this.enabled = enabled;
        this.items = items;
        this.state = state;
        this.onToggle = onToggle;
        this.content = content;
        this.onSelect = onSelect;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
        ((Integer) changedValue).intValue();
        // The flags are a fixed constant through updateChangedFlags. There is no skip check, so
        // each call draws AppsContent.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        com.jalvivo.obvibex.bracelets.screen.notifications.NotificationsComposables.AppsContent(enabled, items, state, onToggle, content, onSelect, onClick, composer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
