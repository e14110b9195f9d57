/*
 * One handler class serves two action types, chosen by the constructor's kind. Kind 0 casts the
 * action to OpenPerAppLanguageSettingsAction and calls openWeightPicker on ProfileEffects'
 * handler. Any other kind casts it to StatisticsAction and has FeatureComponents' statistics
 * middleware load the completed workouts count.
 */
package app.profile.redux

import app.chat.factory.GlobalState
import app.collections.FeatureComponents
import redux.Middleware
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import app.statistics.StatisticsAction

// Shared handler; kind 0 opens the language settings, any other kind loads statistics.
internal class OpenPerAppLanguageEffectsSwitch(
    private val middleware: Middleware,
    private val kind: Int,
) : ReduceHandler<Any, GlobalState, ReduxAction> {
    override suspend fun reduce(action: Any, state: GlobalState) {
        // Kind must agree with both the action and the middleware it is built with. For example,
        // kind 5 with a ProfileEffects middleware throws ClassCastException at the
        // FeatureComponents cast.
        when (kind) {
            // The run receiver only performs the cast; no field of the action is read.
            0 -> (action as OpenPerAppLanguageSettingsAction).run {
                (middleware as ProfileEffects).middleware.openWeightPicker()
            }
            else -> (action as StatisticsAction).run {
                (middleware as FeatureComponents).trainingsStatisticsMiddleware.loadCompletedWorkoutsCount()
            }
        }
    }
}
