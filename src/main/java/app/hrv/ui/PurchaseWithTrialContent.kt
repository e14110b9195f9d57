package app.hrv.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.purchaseflow.PurchaseSourceMapping
import app.purchases.trial.Screen
import com.jalvivo.obvibex.zenviria.sections.purchase.trialswitch.NewPurchaseWithTrialFragment
import com.jalvivo.obvibex.zenviria.sections.purchase.trialswitch.NewPurchaseWithTrialFragmentArgs
import kotlinx.coroutines.flow.asStateFlow

/**
 * Content of the purchase-with-trial screen, bound to the fragment's view model and navigation arguments.
 */
fun PurchaseWithTrialContent(fragment: NewPurchaseWithTrialFragment): @Composable () -> Unit = {
    val viewModel = fragment.viewModel
    Screen(
        viewModel.viewState.asStateFlow().collectAsState(),
        viewModel.uiEffectsProvider.effects().collectAsState(initial = null),
        PurchaseSourceMapping.getFlowForSource(
            NewPurchaseWithTrialFragmentArgs.fromBundle(fragment.requireArguments()).purchaseSource,
        ),
    )
}
