package app.promo.offer

import android.content.Context
import app.util2.hasValidatedInternet
import com.jalvivo.obvibex.common.sources.PurchaseSource
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The gift offer's claim button: without internet it shows the no-internet snackbar
 * (NoInternetErrorSuspend), otherwise it runs the offer's purchase for the screen's source
 * (GiftPurchaseSourceSuspend). Written from its caller, OfferScreenContent, and those two helpers.
 */
internal class ClaimOfferClickHandler(
    private val context: Context,
    private val scope: CoroutineScope,
    private val state: GiftPurchaseViewState.GiftPurchaseLoaded,
    private val source: PurchaseSource,
    private val popupState: PopupHostState,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            if (context.hasValidatedInternet()) GiftPurchaseSourceSuspend(state, source)
            else NoInternetErrorSuspend(context, popupState)
        }
    }
}
