/*
 * On an UpdateSedentaryReminderConfig action, asks the sedentary reminder middleware to load
 * device settings. It passes a feature access state derived from the current global state.
 */
package app.effects2

import analytics.bracelet.BandAction2
import app.chat.factory.GlobalState
import app.factories6.toFeatureAccessState
import app.miberio.dsl.ReduceHandler

internal class DismissEffect2<InputState, S : Any, A>(
    val host: AppDependencies
) : ReduceHandler<A?, S?, A?> {
    override suspend fun reduce(action: A?, state: S?) {
        // The action is nullable here, so a null or a different action makes this cast throw
        // before the middleware is reached.
        action as BandAction2.SettingsAction.UpdateSedentaryReminderConfig
        state as GlobalState
        // with(state) makes toFeatureAccessState() an extension call on the GlobalState receiver.
        with(state) {
            host.bandSedentaryReminderMiddleware.loadDeviceSettings(
                toFeatureAccessState())
        }
    }
}
