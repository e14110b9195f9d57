/*
 * Passes changed sedentary reminder settings from the action straight to the band sedentary
 * reminder middleware; global state is not consulted when the settings change.
 */
package app.effects2

import analytics.bracelet.SedentaryReminderAction
import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class NotifyStep<
    InputState,
    S,
    A,
    >(
    val owner: BraceletSideEffects,
) : ReduceHandler<SedentaryReminderAction.SettingsChanged, GlobalState, ReduxAction> {
    override suspend fun reduce(action: SedentaryReminderAction.SettingsChanged, state: GlobalState) {
        owner.bandSedentaryReminderMiddleware.updateSettings(action.settings)
    }
}
