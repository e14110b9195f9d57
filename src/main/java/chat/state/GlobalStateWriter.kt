/*
 * Wraps a global state store, named for writes, in a public holder built only within the module.
 */
package chat.state

import globalstate.GlobalStateStore

public class GlobalStateWriter internal constructor(mutableGlobalState: GlobalStateStore) {
    public val mutableGlobalState: GlobalStateStore = mutableGlobalState
}
