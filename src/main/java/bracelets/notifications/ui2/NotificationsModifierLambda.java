/*
 * Re-invokes AppsBlock with the captured modifier, item set and content slot, using the composer
 * given at call time.
 */
package bracelets.notifications.ui2;

public final class NotificationsModifierLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final java.util.Set items;
    public final kotlin.jvm.functions.Function2 content;

    public NotificationsModifierLambda(androidx.compose.ui.Modifier modifier, java.util.Set items, kotlin.jvm.functions.Function2 content, int flags) {
        this.modifier = modifier;
        this.items = items;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
        ((Integer) changedValue).intValue();
        // The flags passed on are a fixed constant through updateChangedFlags. changedValue is
        // only unboxed, so a null throws NullPointerException.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
        com.jalvivo.obvibex.bracelets.screen.notifications.NotificationsComposables.AppsBlock(modifier, items, content, composer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
