/*
 * On each run, it fetches the store's screen action and invokes it; the scope is unused.
 */
package dalnolor.cyclesettings

import kotlinx.coroutines.CoroutineScope

class CycleSettingsScreenSuspend(val stateHolder: CycleSettingsStore) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        stateHolder.screenAction().action()
    }
}
