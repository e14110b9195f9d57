/*
 * Selector that returns the feature flags slice of the global state.
 */
package app.factories7

import app.chat.factory.GlobalState

class DeviceStateSelectorLambda : (GlobalState) -> Any? {
    override fun invoke(state: GlobalState): Any = state.featureFlagsState
}
