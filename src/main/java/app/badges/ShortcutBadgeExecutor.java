/*
 * Contract for setting a launcher badge count on a component and listing supported launchers;
 * setting may throw ShortcutBadgeException.
 */
package app.badges;

import android.content.ComponentName;
import android.content.Context;

import com.onesignal.notifications.internal.badges.impl.shortcutbadger.ShortcutBadgeException;

import java.util.List;

public interface ShortcutBadgeExecutor {
    void executeBadge(Context context, ComponentName componentName, int badgeCount) throws ShortcutBadgeException;

    List<String> getSupportLaunchers();
}
