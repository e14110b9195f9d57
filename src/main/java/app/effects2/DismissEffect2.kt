package app.effects2

import analytics.bracelet.BandAction2
import app.chat.factory.GlobalState
import app.factories6.toFeatureAccessState
import app.miberio.dsl.ReduceHandler

class DismissEffect2<InputState, S : Any, A>(
    val host: AppDependencies
) : ReduceHandler<InputState, S?, A?> {
    override suspend fun reduce(action: A?, state: S?) {
        // The parameters are nullable but are still cast unconditionally, so a null action or
        // state throws here.
        action as BandAction2.SedentaryReminder.UpdateSedentaryReminderConfig
        state as GlobalState
        with(state) {
            host.bandSedentaryReminderMiddleware.updateConfig(
                toFeatureAccessState())
        }
    }
}
