package promocode

import actions.ActionFlow

/**
 * The promo-code entry screen's view state (EnterPromoCodeViewModel, PromoCodeScreen): nothing to
 * show until a code is being entered, then the code, its validation state and the screen's actions.
 */
sealed class EnterPromoCodeViewState {

    data object DetailFailedState : EnterPromoCodeViewState()

    data class DetailLoadedState(
        val promoCode: String,
        val validationState: PromoCodeState,
        val onCloseClicked: ActionFlow<suspend () -> Unit>,
        val onPromoCodeChanged: ActionFlow<suspend (String) -> Unit>,
        val onScreenShown: ActionFlow<suspend () -> Unit>,
        val onContinueClicked: ActionFlow<suspend () -> Unit>,
    ) : EnterPromoCodeViewState()
}

/** Runs an action that takes the screen's input, as the no-argument ActionFlow invoke does. */
internal suspend operator fun <P> ActionFlow<suspend (P) -> Unit>.invoke(param: P) = action(param)
