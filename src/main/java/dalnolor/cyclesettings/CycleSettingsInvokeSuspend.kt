/*
 * A suspend block that ignores its scope and runs the store's current screen action.
 */
package dalnolor.cyclesettings

import kotlinx.coroutines.CoroutineScope

class CycleSettingsInvokeSuspend(val stateHolder: CycleSettingsStore) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        stateHolder.screenAction().action()
    }
}
