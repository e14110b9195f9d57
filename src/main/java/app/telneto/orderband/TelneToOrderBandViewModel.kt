/*
 * Maps a bottom sheet type to redux actions dispatched on viewModelScope, so pending dispatches
 * are cancelled when the ViewModel is cleared. dispatchUpdateType and dispatchOfferAction each map
 * ERROR_TYPE and OFFER_TYPE to a different action.
 */
package app.telneto.orderband

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.effects.TelneToAction
import app.home.actions.HomeAction
import com.jalvivo.obvibex.reduxcore.soltebex.utils.TelneToUpdateBottomSheetType
import com.jalvivo.obvibex.reduxcore.telneto.source.TelneToCoachChatSource
import kotlinx.coroutines.launch
import app.redux.ActionDispatcher
import redux.ReduxAction

class TelneToOrderBandViewModel(
    private val actionDispatcher: ActionDispatcher
) : ViewModel() {

    fun dispatchUpdateType(type: TelneToUpdateBottomSheetType) {
        when (type) {
            TelneToUpdateBottomSheetType.ERROR_TYPE -> dispatch(
                HomeAction.CreateTicketToZenDesk
            )
            // OFFER_TYPE opens the coach stream chat with PREMIUM_PACK_UPGRADE_OFFER as the
            // source; the two flags are passed by position, true then false.
            TelneToUpdateBottomSheetType.OFFER_TYPE -> dispatch(
                TelneToAction.StreamChatOpen(
                    source = TelneToCoachChatSource.PREMIUM_PACK_UPGRADE_OFFER,
                    true,
                    false
                )
            )
        }
    }
    private fun dispatch(action: ReduxAction) {
        // Each dispatch runs in its own coroutine, so callers return at once without waiting for
        // dispatchAsync to finish.
        viewModelScope.launch { actionDispatcher.dispatchAsync(action) }
    }

    /**
     * This is an expression body, so the when must cover every TelneToUpdateBottomSheetType. A
     * new entry fails to compile until it is handled here.
     */
    fun dispatchOfferAction(type: TelneToUpdateBottomSheetType) =
        when (type) {
            TelneToUpdateBottomSheetType.ERROR_TYPE -> dispatch(
                TelneToAction.UpdateToTelneToErrorViewed
            )
            TelneToUpdateBottomSheetType.OFFER_TYPE -> dispatch(
                TelneToAction.UpdateToTelneToDialogViewed
            )
        }
}
