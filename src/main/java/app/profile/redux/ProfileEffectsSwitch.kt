/*
 * A handler whose kind fixes both the action type and the middleware type it expects. Kind 0
 * forwards the checkbox action's consents and isChecked to ProfileEffects' updateConsents, as
 * ProfileEffects' inline handler does. Other kinds call FeatureComponents' core trainings
 * middleware.
 */
package app.profile.redux

import app.chat.factory.GlobalState
import app.collections.ClearTrainings
import app.collections.FeatureComponents
import redux.Middleware
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler

// Shared handler; kind 0 handles the consent checkbox, any other kind clears trainings.
internal class ProfileEffectsSwitch(
    private val middleware: Middleware,
    private val kind: Int,
) : ReduceHandler<Any, GlobalState, ReduxAction> {
    override suspend fun reduce(action: Any, state: GlobalState) {
        // Nothing ties kind to the action actually received. For example, kind 1 given a
        // LimitationsConsentCheckboxClicked throws ClassCastException at the ClearTrainings cast.
        when (kind) {
            0 -> (action as LimitationsConsentCheckboxClicked).run {
                (middleware as ProfileEffects).middleware.updateConsents(consents, isChecked)
            }
            else -> (action as ClearTrainings).run {
                (middleware as FeatureComponents).trainingsCoreMiddleware.clearTrainings()
            }
        }
    }
}
