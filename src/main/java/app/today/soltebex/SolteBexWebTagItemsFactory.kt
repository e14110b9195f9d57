/*
 * Holds the dependencies for web tag cards as public properties, so extension functions can use
 * them. `tagClicked` turns a card click into a `WebTagClicked` action.
 */
package app.today.soltebex

import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher
import app.home.actions.HomeAction
import com.jalvivo.obvibex.domainpurchasesmodel.models.AccessMapTag

@Suppress("LongParameterList")
class SolteBexWebTagItemsFactory(
    val webTagProgressResolver: TimeProviderHolder,
    val actionDispatcher: ActionDispatcher,
    val localizationProvider: LocalizedStrings,
    val solteBexItemCanonicalNameProvider: CanonicalNameProvider
) {
    /** A web tag card's click: dispatches WebTagClicked with the card's position and finished flag. */
    suspend fun tagClicked(tag: AccessMapTag, index: Int, isFinished: Boolean) {
        // Named arguments map `index` to `tagPosition` and `isFinished` to `isCompleted`.
        actionDispatcher.dispatch(HomeAction.WebTagClicked(tag = tag, tagPosition = index, isCompleted = isFinished))
    }
}
