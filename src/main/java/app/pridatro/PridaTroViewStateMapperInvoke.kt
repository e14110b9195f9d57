package pridatro

import debugpanel.DebugPanelAction

class PridaTroViewStateMapperInvoke(
    private val mapper: PridaTroViewStateMapper,
) {
    /**
     * Only dispatches GoBack through the mapper's dispatcher. No tags change here.
     */
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(DebugPanelAction.GoBack)
    }
}
