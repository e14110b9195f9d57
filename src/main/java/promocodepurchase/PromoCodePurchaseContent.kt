package promocodepurchase

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.jalvivo.obvibex.zenviria.sections.promocode.offer.PromoCodePurchaseFragment
import promocode.purchase.PromoCodeScreen
import redux.UiEffect

/**
 * The promo code offer's screen content as the fragment hands it to composableLambdaInstance: the
 * view model's state and its latest ui effect (the no-connection snackbar reads it) into
 * PromoCodeScreen. Written from that caller alone.
 */
internal fun PromoCodePurchaseContent(fragment: PromoCodePurchaseFragment): @Composable () -> Unit = {
    val viewModel = fragment.viewModel
    PromoCodeScreen(
        viewState = viewModel.viewState.collectAsState(),
        effect = viewModel.uiEffectsProvider.effects().collectAsState(null as UiEffect?),
    )
}
