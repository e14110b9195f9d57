package app.scale.connecterror

import androidx.compose.runtime.Composable
import app.compose.sheet.BottomSheetScope
import app.workout.controls.LaunchCoroutineAction
import kotlinx.coroutines.CoroutineScope
import ui.toolbar.ScaleHelpScreen
import app.compose.scope.v1_2

@Composable
private fun BottomSheetScope.ModalBottomSheetContent(
    scope: CoroutineScope,
    viewState: ScaleConnectionErrorViewState,
    visibleState: v1_2<Boolean>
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
