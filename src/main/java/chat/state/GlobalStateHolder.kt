/*
 * Wraps a global state store in a public holder whose constructor is internal to the module.
 */
package chat.state

import globalstate.GlobalStateStore

public class GlobalStateHolder internal constructor(globalState: GlobalStateStore) {
    public val globalState: GlobalStateStore = globalState
}
