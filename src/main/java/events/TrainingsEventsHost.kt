package events

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The trainings screen as a host of outside events (TrainingsFragment implements it; its screen scrolls the
 * list to the top on each one, TrainingsContentCollectLambda). Written from those callers.
 */
interface TrainingsEventsHost {
    fun getEvents(): MutableSharedFlow<TrainingsEvent>
}

/** An event sent to the trainings screen; its collectors use no members of it. */
interface TrainingsEvent
