/*
 * Re-invokes PhoneAndSmsBlock with the item set, title, subtitle, summary, their two availability
 * values, the content slot and the change callback captured at construction, plus the composer it
 * is called with.
 */
package bracelets.notifications.ui2;

/**
 * Keeps all eight block arguments as final fields, so every call redraws the block with identical
 * inputs.
 */
public final class NotificationsContentLambda implements kotlin.jvm.functions.Function2 {
    public final java.util.Set items;
    public final String title;
    public final String subtitle;
    public final com.jalvivo.obvibex.bracelets.screen.notifications.ClickableCardAvailability titleAvailability;
    public final String summary;
    public final com.jalvivo.obvibex.bracelets.screen.notifications.ClickableCardAvailability summaryAvailability;
    public final kotlin.jvm.functions.Function2 content;
    public final kotlin.jvm.functions.Function1 onChange;

    public NotificationsContentLambda(java.util.Set items, String title, String subtitle, com.jalvivo.obvibex.bracelets.screen.notifications.ClickableCardAvailability titleAvailability, String summary, com.jalvivo.obvibex.bracelets.screen.notifications.ClickableCardAvailability summaryAvailability, kotlin.jvm.functions.Function2 content, kotlin.jvm.functions.Function1 onChange, int flags) {
        this.items = items;
        this.title = title;
        this.subtitle = subtitle;
        this.titleAvailability = titleAvailability;
        this.summary = summary;
        this.summaryAvailability = summaryAvailability;
        this.content = content;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
        ((Integer) changedValue).intValue();
        // The changed flags for PhoneAndSmsBlock are a fixed constant run through
        // updateChangedFlags. The incoming changedValue is only unboxed, so a null there throws
        // NullPointerException before the block is drawn.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(199681);
        com.jalvivo.obvibex.bracelets.screen.notifications.NotificationsComposables.PhoneAndSmsBlock(items, title, subtitle, titleAvailability, summary, summaryAvailability, content, onChange, composer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
