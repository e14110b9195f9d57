/*
 * A suspend handler with no arguments that dispatches WelcomeBackPopupViewed through the mapper's
 * action dispatcher each time it is invoked.
 */
package onboarding.welcomeback

import fastlogin.FastLoginEvent

internal class PopupViewedAction(private val mapper: WelcomeBackViewStateMapper) :
    suspend () -> Unit {

    override suspend fun invoke() {
        mapper.run {
            actionDispatcher.dispatch(FastLoginEvent.WelcomeBackPopupViewed)
        }
    }
}
