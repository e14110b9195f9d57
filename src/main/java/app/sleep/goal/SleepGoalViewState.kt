/*
 * Bundles the current goal duration and locale with action flows for screen view, back click and
 * saving a goal given in minutes.
 */
package app.sleep.goal

import actions.ActionFlow
import java.time.Duration
import java.util.Locale

public data class SleepGoalViewState(
    public val screenViewed: ActionFlow<suspend () -> Unit>,
    public val backClicked: ActionFlow<suspend () -> Unit>,
    public val saveGoalClicked: ActionFlow<suspend (minutes: Long) -> Unit>,
    public val sleepGoalDuration: Duration,
    public val locale: Locale
)
