/*
 * Handles BandSettingsAction.SetBandLanguage by passing the action's language and then its country
 * to pelviVan.setLanguage; the global state is not read, so the call depends only on the action.
 */
package app.effects2

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import bracelet.analytics.BandSettingsAction

class SaveSettingEffect<InputState, S, A>(
    val repository: AppDependencies
) : ReduceHandler<BandSettingsAction.SetBandLanguage, GlobalState, ReduxAction> {
    override suspend fun reduce(input: BandSettingsAction.SetBandLanguage, state: GlobalState) {
        repository.pelviVan.setLanguage(input.language, input.country)
    }
}
