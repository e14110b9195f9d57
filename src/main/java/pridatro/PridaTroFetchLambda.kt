package pridatro

import debugpanel.DebugPanelAction
import app.access.tags.MockedPridaTro

/**
 * Replaces the mocked web tags by dispatching the given state through the mapper's dispatcher.
 */
class PridaTroFetchLambda(
    private val mapper: PridaTroStateMapper
) : suspend (MockedPridaTro) -> Unit {

    override suspend fun invoke(state: MockedPridaTro) {
        mapper.actionDispatcher.dispatch(DebugPanelAction.ChangeMockedPridaTro(state))
    }
}
