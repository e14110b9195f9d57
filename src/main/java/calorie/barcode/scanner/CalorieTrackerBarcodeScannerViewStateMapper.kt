package calorie.barcode.scanner

import actions.ActionFlow
import app.chat.factory.GlobalState
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerState
import com.jalvivo.obvibex.reduxcore.calories.ScanValue
import com.jalvivo.obvibex.reduxcore.calories.SearchResult2
import com.jalvivo.obvibex.reduxcore.permissions.Permission
import permissions.isGranted

/**
 * Holds the dispatcher that each scanner event function dispatches through.
 */
class CalorieTrackerBarcodeScannerViewStateMapper(val actionDispatcher: ActionDispatcher) {
    /**
     * The scanner scans while the camera may be used (its permission is granted), else it offers
     * only closing. Being shown reports whether the camera can be used. A barcode found is searched
     * for (ProcessSearchQuery with the barcode); the error card shows while the last search, for a
     * barcode, found nothing.
     */
    fun mapToViewState(globalState: GlobalState): BarcodeScannerViewState {
        val isCameraAvailable = globalState.permissionsState.isGranted(Permission.CAMERA)
        val screenShownAction = ActionFlow<suspend () -> Unit>(isCameraAvailable, ScreenViewedFunction(this, isCameraAvailable)::invoke)
        val closeClicked = ActionFlow<suspend () -> Unit>(null, CloseClickedFunction(this)::invoke)
        if (!isCameraAvailable) {
            return BarcodeScannerViewState.ContentState(screenShownAction, closeClicked)
        }
        val searchResult = (globalState.calorieTrackerState as? CalorieTrackerState.Loaded)?.searchState?.manualSearchState?.result
        return BarcodeScannerViewState.ErrorState(
            screenShownAction = screenShownAction,
            onBarcodeFound = ActionFlow(null) { barcode: String ->
                actionDispatcher.dispatch(CalorieTrackerAction.DishLoggingEvent.ProcessSearchQuery(ScanValue.BarcodeValue(barcode)))
            },
            firstAction = ActionFlow(null, CameraErrorOccurredFunction(this)::invoke),
            secondAction = closeClicked,
            thirdAction = ActionFlow(null) {
                actionDispatcher.dispatch(CalorieTrackerAction.DishLoggingEvent.BarcodeScannerBackClicked)
            },
            isErrorVisible = searchResult is SearchResult2.Error && searchResult.searchInput is ScanValue.BarcodeValue,
        )
    }
}
