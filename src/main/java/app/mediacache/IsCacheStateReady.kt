/*
 * True only when the video cache index is still Initial and the app lifecycle state is AppVisible
 * at the same time.
 */
package app.mediacache

import app.chat.factory.GlobalState
import app.lifecycle3.LifecycleState

class IsCacheStateReady : (GlobalState) -> Boolean {
    override fun invoke(globalState: GlobalState): Boolean {
        return (globalState.cacheState.mediaCacheState.videosCacheState is CacheIndexState.Initial) && globalState.appModeLifecycleState is LifecycleState.AppVisible
    }
}
