/*
 * Wraps a state store in a public holder whose constructor is internal to the module.
 */
package chat.state

import store.StateStore

public class StateHolder internal constructor(state: StateStore) {
    public val state: StateStore = state
}
