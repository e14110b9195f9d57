package app.state3

import java.util.LinkedHashMap

/**
 * "state transition" approach
 */
internal class StateMachine<STATE : Any, EVENT> {

    /**
     * Must be assigned before first read, or access throws UninitializedPropertyAccessException.
     */
    lateinit var defaultState: STATE

    val transitions: LinkedHashMap<Any, Any> = LinkedHashMap()

    // defaults to keeping the current state
    var reducer: Function2<STATE, EVENT, STATE> = KeepStateFunction()
}
