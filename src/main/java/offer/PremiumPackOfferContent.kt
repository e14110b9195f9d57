package offer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import com.jalvivo.obvibex.featurepremiumpack.screens.upgradeOffer.TelneToOfferFragment
import telneto.offer.OfferScreen

/**
 * The upgrade offer fragment's content: the offer screen over its view model's state. It is the
 * compiled form (a Function2 of Composer and changed flags) that composableLambdaInstance runs.
 */
class PremiumPackOfferContent(private val fragment: TelneToOfferFragment) : (Composer, Int) -> Unit {
    private val screen: @Composable () -> Unit = { OfferScreen(fragment.viewModel.uiState.collectAsState()) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (screen as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
