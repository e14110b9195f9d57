package orderband

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.telneto.orderband.TelneToOrderBandBottomSheetScreen
import app.telneto.orderband.TelneToOrderBandViewModel
import com.jalvivo.obvibex.reduxcore.soltebex.utils.TelneToUpdateBottomSheetType

/**
 * The band order update sheet: a subscriber is offered the upgrade, anyone else the support
 * ticket. Its showing is reported once, and the button runs the type's action.
 */
@Composable
fun TelneToUpdateContent(isSubscribed: Boolean, viewModel: TelneToOrderBandViewModel) {
    val type = if (isSubscribed) TelneToUpdateBottomSheetType.OFFER_TYPE else TelneToUpdateBottomSheetType.ERROR_TYPE
    LaunchedEffect(type) { viewModel.dispatchOfferAction(type) }
    TelneToOrderBandBottomSheetScreen(
        onShow = {},
        onButtonClick = { viewModel.dispatchUpdateType(type) },
    )
}
