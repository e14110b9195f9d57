package offer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.jalvivo.obvibex.featurepremiumpack.screens.upgradeOffer.TelneToOfferFragment
import telneto.offer.OfferScreen

/** The upgrade offer fragment's content: the offer screen over its view model's state. */
class PremiumPackOfferContent(private val fragment: TelneToOfferFragment) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        OfferScreen(fragment.viewModel.uiState.collectAsState())
    }
}
