/*
 * Shows FailedScanContent, using the Analysis state to decide whether to offer search and whether
 * the failure was a missing barcode product. Back launches ScanResultSaveAction, which fires
 * onSearchClicked, and close launches ScannerHistorySaveAction, which fires onRetakeClicked, both
 * in the given scope.
 */
package bralero.screen

import bralero.viewstate.BraleRoState
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.camera.FailedScanContent
import com.jalvivo.obvibex.calorietracker.domain.exception.CalorieTrackerException
import com.jalvivo.obvibex.reduxcore.calories.AiSearchState
import dimens.adaptiveDp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun AnimatedVisibilityScope.ScannerAnimatedVisibilityContent(
    scope: CoroutineScope,
    state: BraleRoState
) {
    // Keyless remember computes this once per composition entry, so later changes to state do not
    // update it.
    val isBarcodeNotFound = remember {
        val reason = (state.asAnalysis()?.analyzingStatus as? AiSearchState.AnalyzingStatus.Failure)
            ?.reason as? CalorieTrackerException.ProductFromBarcodeNotFound
        reason != null
    }
    // A non-Analysis state counts as false, so search then depends only on the barcode flag.
    val shouldShowSearch = remember { state.asAnalysis()?.shouldOfferSearch == true || isBarcodeNotFound }
    val modifier = Modifier.padding(bottom = adaptiveDp(8, 12, SpacingSelector))
    // The callbacks are rebuilt only when scope or state changes.
    FailedScanContent(
        shouldShowSearch = shouldShowSearch,
        isBarcodeNotFound = isBarcodeNotFound,
        onBackClicked = remember(scope, state) { { scope.launch { ScanResultSaveAction(state) } } },
        onCloseClicked = remember(scope, state) { { scope.launch { ScannerHistorySaveAction(state) } } },
        modifier = modifier
    )
}
