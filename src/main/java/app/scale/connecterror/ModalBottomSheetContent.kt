package app.scale.connecterror

import androidx.compose.runtime.Composable
import app.designsystem.bottomsheet.BottomSheetScope
import app.workout.controls.LaunchCoroutineAction
import kotlinx.coroutines.CoroutineScope
import ui.toolbar.ScaleHelpScreen
import androidx.compose.runtime.MutableState

@Composable
private fun BottomSheetScope.ModalBottomSheetContent(
    scope: CoroutineScope,
    viewState: ScaleConnectionErrorViewState,
    visibleState: MutableState<Boolean>
) {
    // onBack stays null, and only onClose receives visibleState. The other callbacks get just
    // scope and viewState.
    ScaleHelpScreen.HelpScreenContent(
        onBack = null,
        onOpenUrl = LaunchCoroutineAction(1, viewState, scope),
        onTryAgain = ScreenCallbackLambda(scope, viewState),
        onClose = ScreenCallbackLambda2(scope, viewState, visibleState)
    )
}
