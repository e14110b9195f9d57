package dradara

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import app.premium.measurement.DradaRaScreen
import app.premium.measurement.IntCallbackReference
import app.premium.measurement.NoArgCallbackReference
import app.premium.measurement.StringCallbackReference
import com.jalvivo.obvibex.featurepremiumpack.screens.measurement.chest.DradaRaFragment

/**
 * The chest step over the fragment's view model: back goes a step back, next a step forward from
 * the shown page, close and edits go to the view model.
 */
@Composable
fun DradaRaContent(fragment: DradaRaFragment) {
    val viewModel = fragment.viewModel
    val state = viewModel.state.collectAsState()
    val onNext = remember(viewModel) { IntCallbackReference(viewModel) }
    val onClose = remember(viewModel) { NoArgCallbackReference(viewModel) }
    val onValueChanged = remember(viewModel) { StringCallbackReference(viewModel) }
    DradaRaScreen(
        viewState = state,
        onBackClick = { props -> viewModel.onStepBackward(props.pagerState.pageIndex) },
        onNextClick = { props -> onNext(props.pagerState.pageIndex) },
        onCloseClick = onClose,
        onValueChanged = onValueChanged,
    )
}
