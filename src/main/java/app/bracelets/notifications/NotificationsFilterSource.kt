/*
 * Bundles a FeatureToggle with an AppInfoHolder into one holder and adds no logic.
 */
package app.bracelets.notifications

import app.flags.FeatureToggle

class NotificationsFilterSource(
    val androidNotificationAccessStatusProvider: FeatureToggle,
    val filteredListProvider: AppInfoHolder,
)
