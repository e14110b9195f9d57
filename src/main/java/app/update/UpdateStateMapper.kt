/*
 * Adapts a flow of update events into a flow of AppUpdateState values. Collecting the mapper wraps
 * the downstream collector in a Collector and collects the upstream with it. Each event is
 * therefore mapped and re-emitted one for one, in order, without buffering. Each collect call runs
 * its own upstream collection.
 */
package app.update

import app.update.state.AppUpdateState
import appupdate.AppUpdateEvent
import com.jalvivo.obvibex.domain.core.utils.appupdate.UpdateType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.google.android.play.core.appupdate.AppUpdateOptions

class UpdateStateMapper(
    private val upstream: Flow<AppUpdateEvent>
) : Flow<AppUpdateState> {

    override suspend fun collect(collector: FlowCollector<AppUpdateState>) {
        val state = Collector(collector)
        upstream.collect(state)
    }

    class Collector constructor(
        private val collector: FlowCollector<AppUpdateState>
    ) : FlowCollector<AppUpdateEvent> {

        /**
         * Mapping runs in the emitting coroutine, and this suspends until downstream has handled
         * the state, so a slow collector holds back upstream.
         */
        override suspend fun emit(event: AppUpdateEvent) {
            val state = event.mapToAppUpdateState()
            collector.emit(state)
        }

        /**
         * The when has no else branch, so a new AppUpdateEvent subtype must be given a state here
         * before this compiles.
         */
        private fun AppUpdateEvent.mapToAppUpdateState(): AppUpdateState {
            // Install progress is the bytes downloaded over the total as a float, so 50 of 200 gives 0.25; a total of zero
            // yields NaN or Infinity instead of throwing.
            return when (this) {
                is AppUpdateEvent.Idle -> AppUpdateState.NotAvailable
                is AppUpdateEvent.UpdateAvailable -> AppUpdateState.Available(
                    availableUpdateTypes = buildSet {
                        // Each update type (1 = immediate, 0 = flexible) is added when it is allowed
                        if (updateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(1))) {
                            add(UpdateType.IMMEDIATE)
                        }
                        // Both types can be added, and if neither is allowed, Available carries an
                        // empty set.
                        if (updateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(0))) {
                            add(UpdateType.FLEXIBLE)
                        }
                    }
                )
                is AppUpdateEvent.InstallStateChanged -> AppUpdateState.InProgress(
                    installState.bytesDownloaded().toFloat() / installState.totalBytesToDownload()
                )
                is AppUpdateEvent.UpdateDownloaded -> AppUpdateState.Downloaded
            }
        }
    }
}
