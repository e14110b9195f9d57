package garmedor

import app.effects.TelneToAction.BackClicked
import kotlin.coroutines.Continuation

// Back click action of the mapped view state: dispatches BackClicked.
class MapToViewStateCoroutine(private val mapper: GarmeDorViewStateMapper) : suspend () -> Unit {

    // The form the view state's mapper builds it in: the mapper and the compiled lambda's unused
    // continuation.
    constructor(mapper: GarmeDorViewStateMapper, completion: Continuation<Unit>?) : this(mapper)

    override suspend fun invoke() {
        // Goes through the mapper's dispatcher, so back navigation is handled as a global action.
        mapper.actionDispatcher.dispatch(BackClicked)
    }

}
