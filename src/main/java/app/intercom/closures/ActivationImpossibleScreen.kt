/*
 * Composes the activation-impossible screen: a scaffold holding the top bar and body, a help
 * bottom sheet drawn over it, and back handling. The only local state is a remembered Boolean. The
 * top bar's help button sets it, and the sheet's dismiss or close clears it. All other behaviour
 * is delegated to the callbacks passed in.
 */
package app.intercom.closures

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import app.designsystem.bottomsheet.BottomSheet
import com.jalvivo.obvibex.domainbracelets.model.activation.ActivationErrorType
import app.theme.LocaleTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ActivationImpossibleScreen(
    viewState: ActivationImpossibleViewState,
    onAction: (ActivationErrorType) -> Unit,
    onConfirmClick: () -> Unit,
    onDismissRequest: () -> Unit,
    onClose: () -> Unit,
    onSecondaryClick: () -> Unit,
    onMainAction: () -> Unit,
) {
    // The key is constant, so the effect runs once when the screen enters composition and is not
    // restarted on recomposition. The viewed callback fires once per entry, even if viewState
    // later changes.
    LaunchedEffect("onScreenViewed") {
        onAction(viewState.activationErrorType)
    }

    // remember keeps this flag only across recompositions. It starts hidden again whenever the
    // screen re-enters composition.
    val bottomSheetVisibilityState = remember { mutableStateOf(false) }
    // Help sets the flag before it calls onMainAction. The body's button gets onDismissRequest and
    // does not touch the sheet.
    Scaffold(
        topBar = {
            ActivationErrorTopBar(
                onCloseClick = onClose,
                onHelpClick = {
                    bottomSheetVisibilityState.value = true
                    onMainAction()
                }
            )
        },
        backgroundColor = LocaleTheme.colorsLocal.current.backgroundPrimary,
        content = {
            ImpossibleScreenContent(onContactSupport = onDismissRequest)
        }
    )
    // The sheet is emitted after the scaffold, so it is drawn above it. It receives the state
    // object itself so that its own close action can hide it.
    BottomSheet(
        visible = bottomSheetVisibilityState.value,
        onDismissRequest = { bottomSheetVisibilityState.value = false },
        skipPartiallyExpanded = true,
        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        windowInsets = BottomSheetDefaults.windowInsets,
        content = {
            ImpossibleBottomSheetContent(
                onDismissRequest = onDismissRequest,
                onSecondaryClick = onSecondaryClick,
                onConfirmClick = onConfirmClick,
                viewState = bottomSheetVisibilityState
            )
        }
    )
    // System back calls the same onClose as the top bar's close button.
    BackHandler(onBack = onClose)
}
