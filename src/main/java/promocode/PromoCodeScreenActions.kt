package promocode

import app.redux.ActionDispatcher
import kotlin.coroutines.Continuation
import promo.state.PromoCodeAction
import promo.state.PromoCodeState as GlobalPromoCodeState

// The promo-code screen's actions as EnterPromoCodeViewModel builds them (each with the view-state
// mapper and no continuation yet): each sends the matching promo-code action.

/** Close: the promo-code flow's back action. */
class ChapterState(
    private val viewStateMapper: CycleSettingsStore,
    completion: Continuation<Unit>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewStateMapper.actionDispatcher.dispatch(PromoCodeAction.BackClicked)
    }
}

/** An edit of the code. */
class PromoCodeAction2(
    private val viewStateMapper: CycleSettingsStore,
    completion: Continuation<Unit>?,
) : suspend (String) -> Unit {
    override suspend fun invoke(enteredCode: String) {
        viewStateMapper.actionDispatcher.dispatch(PromoCodeAction.PromoCodeUpdated(enteredCode))
    }
}

/** The screen was shown, for the flow's source. */
class PromoCodeAction3(
    private val viewStateMapper: CycleSettingsStore,
    private val promoCodeState: GlobalPromoCodeState.Validation,
    completion: Continuation<Unit>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewStateMapper.actionDispatcher.dispatch(PromoCodeAction.EnterPromoCodeScreenViewed(promoCodeState.source))
    }
}

/** Continue: validate the entered code. */
class PromoCodeAction4(
    private val viewStateMapper: CycleSettingsStore,
    private val promoCodeState: GlobalPromoCodeState.Validation,
    completion: Continuation<Unit>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewStateMapper.actionDispatcher.dispatch(PromoCodeAction.ValidatePromoCode)
    }
}
