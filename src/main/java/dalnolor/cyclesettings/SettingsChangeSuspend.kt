/*
 * A suspend block that wraps the two stored indices in a ProfileInfo and passes it to saveClick.
 */
package dalnolor.cyclesettings

import kotlinx.coroutines.CoroutineScope
import velverix.ProfileInfo

internal class SettingsChangeSuspend(val stateHolder: CycleSettingsViewState, val startIndex: Int, val endIndex: Int) : suspend (CoroutineScope) -> Unit {
    /**
     * Casts to Present, so any other view state throws ClassCastException.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        (stateHolder as CycleSettingsViewState.Present).saveClick.action(ProfileInfo(startIndex, endIndex))
    }
}
