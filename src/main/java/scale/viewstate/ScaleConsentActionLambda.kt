/*
 * Dispatches ConsentScreenViewed through the holder's action dispatcher on each invocation.
 */
package scale.viewstate

import app.scale.action.ConsentScreenViewed

internal class ScaleConsentActionLambda(private val mapper: ScaleConsentActionHolder) {

    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(ConsentScreenViewed)
    }
}
