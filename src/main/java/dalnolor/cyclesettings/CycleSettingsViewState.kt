/*
 * Models the cycle settings screen state as either Empty or Present. Both variants carry a loader
 * flag and suspend callbacks, wrapped in ActionFlow, for going back and for showing an error.
 */
package dalnolor.cyclesettings

import com.jalvivo.obvibex.periodtrackerdomain.models.CycleTrackerSettingsType
import velverix.ProfileInfo
import actions.ActionFlow

internal sealed interface CycleSettingsViewState {
    public val showLoader: Boolean
    public val navigateBack: ActionFlow<suspend () -> Unit>
    public val errorShown: ActionFlow<suspend () -> Unit>

    public data class Empty(
        override val showLoader: Boolean,
        override val navigateBack: ActionFlow<suspend () -> Unit>,
        override val errorShown: ActionFlow<suspend () -> Unit>
    ) : CycleSettingsViewState

    /**
     * Present adds the current period and cycle lengths, a callback that saves an edited
     * ProfileInfo, and a callback that opens a chosen settings section.
     */
    public data class Present(
        override val showLoader: Boolean,
        override val navigateBack: ActionFlow<suspend () -> Unit>,
        override val errorShown: ActionFlow<suspend () -> Unit>,
        val currentPeriodLength: Int,
        val currentCycleLength: Int,
        val saveClick: ActionFlow<suspend (ProfileInfo) -> Unit>,
        val settingsClicked: ActionFlow<suspend (CycleTrackerSettingsType) -> Unit>
    ) : CycleSettingsViewState
}
