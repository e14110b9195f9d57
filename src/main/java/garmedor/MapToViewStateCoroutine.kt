package garmedor

import app.effects.BackClicked

// Back click action of the mapped view state: dispatches BackClicked.
class MapToViewStateCoroutine(private val mapper: GarmeDorViewStateMapper) : suspend () -> Unit {

    override suspend fun invoke() {
        // Goes through the mapper's dispatcher, so back navigation is handled as a global action.
        mapper.actionDispatcher.dispatch(BackClicked)
    }

}
