package app.purchases.trial

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.appbar.TopAppBarLayout
import app.navigation4.NavigationEvent
import app.purchase.actions.PurchaseDispatcher
import app.purchase.trial.LoadingContainer
import app.purchase.trial.NewPurchaseWithTrialViewState
import app.purchase.trial.TopAppBarContent
import app.purchase.trial.TrialScreenContent
import app.theme.LocaleTheme
import app.ui.components3.NavAction
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch
import redux.UiEffect

/**
 * The trial purchase screen (written from its caller, PurchaseWithTrialContent). Initial: a progress indicator.
 * Loaded: reported as viewed for the flow's source once; back goes through the view state's back; the top app bar with
 * the close icon and the first commit's TopAppBarContent labels (shown while a discount applies), and the first
 * commit's TrialScreenContent over the loader. The billing effects are launched by the fragment's
 * ObservePurchasesCoroutine, not here.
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
            val dispatcher = remember(flowSource) { PurchaseDispatcher(flowSource) }
            val scrollState = rememberScrollState()
            LoadingContainer(showLoader = state.isShowLoader) {
                Scaffold(
                    topBar = {
                        // The close icon (not while the loader shows) only when the state offers it.
                        val closeAction = if (state.showCloseButton) {
                            NavAction.IconAction(
                                icon = painterResource(R.drawable.ic_close),
                                contentDescription = stringResource(R.string.a11y_close),
                                onClick = { if (!state.isShowLoader) scope.launch { props.closeClicked.action(flowSource) } },
                                tint = LocaleTheme.colorsLocal.current.iconColor,
                            )
                        } else {
                            null
                        }
                        TopAppBarLayout(navAction = closeAction, backgroundColor = Color.Transparent) {
                            TopAppBarContent(state, props.isSpecialNeedsSubscription)(this)
                        }
                    },
                ) { padding ->
                    TrialScreenContent(state, scrollState, props.goalConfig, props.isPropositionSelected, scope, dispatcher)(padding)
                }
            }
        }
    }
}
