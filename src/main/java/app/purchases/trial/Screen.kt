package app.purchases.trial

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.navigation4.NavigationEvent
import app.purchase.trial.LoadingContainer
import app.purchase.trial.NewPurchaseWithTrialViewState
import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch
import redux.UiEffect

/**
 * The trial purchase screen (written from its caller, PurchaseWithTrialContent, and the view state it draws; the
 * first commit's compiled-form pieces of it stay out). Initial: a progress indicator. Loaded: reported as viewed
 * for the flow's source once; close, the trial explanation (today, day 5, day 7), the trial switch, the two plans'
 * prices, the buy button, the promo code and privacy policy links; back goes through the view state's back. The
 * buy button buys the selected plan: the trial plan while the switch is on, the plan without trial otherwise.
 * The billing effects are launched by the fragment's ObservePurchasesCoroutine, not here.
 */
@Composable
fun Screen(
    viewState: State<NewPurchaseWithTrialViewState>,
    @Suppress("UNUSED_PARAMETER") effect: State<UiEffect?>,
    flowSource: NavigationEvent,
) {
    val scope = rememberCoroutineScope()
    when (val state = viewState.value) {
        is NewPurchaseWithTrialViewState.Initial -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
        is NewPurchaseWithTrialViewState.Loaded -> {
            val props = state.processPurchaseProps
            LaunchedEffect(Unit) { props.viewed.action(flowSource) }
            BackHandler { scope.launch { props.backClicked.action(flowSource) } }
            LoadingContainer(showLoader = state.isShowLoader) {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(20.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    if (state.showCloseButton) {
                        TextButton(onClick = { scope.launch { props.closeClicked.action(flowSource) } }) { Text("×") }
                    }
                    Text(props.title)
                    Text(props.todayDescription)
                    Text(props.day5Title)
                    Text(props.day5Description)
                    Text(props.day7Title)
                    Text(props.day7Description)
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Switch(
                            checked = props.isPropositionSelected,
                            onCheckedChange = { checked -> scope.launch { props.trialCheckChanged.action(checked, flowSource) } },
                        )
                        Text(stringResource(R.string.sale_sreen_start_free_week))
                    }
                    val trial = state.skuEntryProps.skuItemWithTrial
                    val noTrial = state.skuEntryProps.skuItemWithoutTrial
                    Text("${trial.price} / ${trial.fullPrice}")
                    Text(noTrial.fullPrice)
                    Button(
                        onClick = {
                            val selected = if (trial.isSelected) trial else noTrial
                            scope.launch { props.buyClicked.action(selected.skuItem) }
                        },
                        modifier = Modifier.fillMaxWidth(),
                    ) { Text(props.buttonText) }
                    TextButton(onClick = { scope.launch { props.promocodeClicked.action(flowSource) } }) {
                        Text(stringResource(R.string.sale_screen_promo_code))
                    }
                    TextButton(onClick = { scope.launch { props.privacyPolicyClicked.action(PolicyType.PRIVACY_POLICY, flowSource) } }) {
                        Text(stringResource(R.string.privacy_policy))
                    }
                }
            }
        }
    }
}
