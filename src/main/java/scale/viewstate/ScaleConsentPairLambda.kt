/*
 * Unpacks a pair of booleans into CloseConsentClicked, first then second, and dispatches it.
 */
package scale.viewstate

import app.scale.action.CloseConsentClicked

internal class ScaleConsentPairLambda(private val mapper: ScaleConsentActionHolder) {

    suspend operator fun invoke(pair: Pair<Boolean, Boolean>) {
        mapper.actionDispatcher.dispatch(CloseConsentClicked(pair.first, pair.second))
    }
}
