/*
 * Re-invokes NotificationCard with the title, type, badge count, availability, enabled flag and
 * toggle callback captured at construction, using the composer supplied at call time. The stored
 * changedFlags get their lowest bit set before going through updateChangedFlags. defaultFlags pass
 * through unchanged.
 */
package bracelets.notifications.ui2;

public final class NotificationItemComposable implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final com.jalvivo.obvibex.bracelets.screen.notifications.TypeOfNotificationsItem type;
    public final Integer badgeCount;
    public final com.jalvivo.obvibex.bracelets.screen.notifications.ClickableCardAvailability availability;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function1 onToggle;
    public final int changedFlags;
    public final int defaultFlags;

    public NotificationItemComposable(String title, com.jalvivo.obvibex.bracelets.screen.notifications.TypeOfNotificationsItem type, Integer badgeCount, com.jalvivo.obvibex.bracelets.screen.notifications.ClickableCardAvailability availability, boolean enabled, kotlin.jvm.functions.Function1 onToggle, int changedFlags, int defaultFlags) {
        this.title = title;
        this.type = type;
        this.badgeCount = badgeCount;
        this.availability = availability;
        this.enabled = enabled;
        this.onToggle = onToggle;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
        ((Integer) changedValue).intValue();
        // For example, changedFlags 6 becomes 7 before updateChangedFlags, while an odd value such
        // as 5 stays 5.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // badgeCount is a boxed Integer that is forwarded without unboxing, so a null count
        // reaches NotificationCard as null.
        IxviBexItemKt.NotificationCard(title, type, badgeCount, availability, enabled, onToggle, composer, flags, defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
