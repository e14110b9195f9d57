/*
 * Loads web tags and their access history for the debug panel and publishes both in one
 * PridaTroLoaded action, or a PridaTroError when the tag load fails. Both use case calls run on
 * the IO dispatcher. The tag result decides the outcome, while the history value is passed on
 * without inspection. When the panel holds a loaded debug tag state with mocking enabled, mocked
 * tags replace the loaded ones, but only after a successful real load. trackWebTagAccessed
 * separately stores a single access-history entry.
 */
package zenviria.redux

import app.billing.AccessHistoryEntry
import com.jalvivo.obvibex.domainpurchasesmodel.models.AccessMap
import kotlinx.coroutines.Dispatchers
import debugpanel.DebugPanelState
import app.redux.ActionDispatcher
import usecase.Result
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import logging.Logger
import usecases.GetAccessMapHistoryUseCase
import usecases.GetAllWebTagsUseCase
import app.di.factories10.SaveWebTagAccessHistoryEntryUseCase
import app.di.factory4.PridaTroAction
import app.di.factory4.PridaTroMiddleware

class PridaTroMiddlewareImpl(
    private val getAllPridaTroUseCase: GetAllWebTagsUseCase,
    private val getAccessMapHistoryUseCase: GetAccessMapHistoryUseCase,
    private val saveWebTagAccessHistoryEntryUseCase: SaveWebTagAccessHistoryEntryUseCase,
    private val actionDispatcher: ActionDispatcher,
) : PridaTroMiddleware {

    override suspend fun fetchPridaTro(state: DebugPanelState) {
        Logger.d("Start loading web tags")

        // withContext returns only once its async child has finished. So the tag load completes
        // before the history load starts, and the awaits below return at once.
        val pridaTroResult = withContext(Dispatchers.IO) { async { getAllPridaTroUseCase.invoke() } }
        val accessHistoryResult = withContext(Dispatchers.IO) { async { getAccessMapHistoryUseCase.invoke() } }

        // On failure, PridaTroError is dispatched and the method returns without awaiting the
        // access history, so PridaTroLoaded is never sent.
        val pridaTro = when (val accessMapResult = pridaTroResult.await()) {
            is Result.Success -> {
                Logger.d("Web tags loaded")
                // The mock applies only when the tag state is DebugPridaTroLoaded, isMockEnabled
                // is set and isDebugPanelAvailable equals true, so a null availability counts as
                // unavailable. Every other case keeps the loaded map.
                if (state.debugPridaTroState is DebugPanelState.DebugPridaTroState.DebugPridaTroLoaded) {
                    val debugPridaTroLoadedState = (state.debugPridaTroState as DebugPanelState.DebugPridaTroState.DebugPridaTroLoaded)
                    // If mocked state is enabled then dispatch mocked pridaTro
                    if (debugPridaTroLoadedState.isMockEnabled && state.isDebugPanelAvailable == true) {
                        val mockedPridaTroMap = debugPridaTroLoadedState.mockedPridaTro
                        // Absent tag groups in the mock become empty lists, so a mock with neither
                        // group yields an AccessMap with no tags.
                        AccessMap(
                            forMeTags = mockedPridaTroMap.forMeTags?.allTags() ?: emptyList(),
                            profileTags = mockedPridaTroMap.profileTags?.allTags() ?: emptyList()
                        )
                    } else {
                        accessMapResult.value
                    }
                } else {
                    accessMapResult.value
                }
            }

            is Result.Failure -> {
                Logger.d("Web tags loading failed: ${accessMapResult.error}")

                actionDispatcher.dispatch(PridaTroAction.PridaTroError(accessMapResult.error))
                return
            }
        }

        val accessHistory = accessHistoryResult.await()

        // Reached only after a successful tag load, whether the tags are real or mocked.
        actionDispatcher.dispatch(PridaTroAction.PridaTroLoaded(pridaTro, accessHistory))
    }

    /**
     * Persists one accessed-tag entry, and the use case's return value is discarded.
     */
    override suspend fun trackWebTagAccessed(action: AccessHistoryEntry) {
        saveWebTagAccessHistoryEntryUseCase.invoke(action)
    }

}
