/*
 * Draws the full-screen error state of the upsell screen. A box fills the screen with the
 * background colour and is inset for the status and navigation bars. Inside, a column holds a top
 * bar whose only action is a close icon, above a generic error message with no retry. Tapping
 * close launches the view state's close action in a coroutine, passing the purchase source this
 * composable was given.
 */
package app.upsell2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import com.jalvivo.obvibex.common.sources.PurchaseSource
import com.jalvivo.obvibex.domain.core.error.ErrorType
import com.jalvivo.workoutme.R
import app.appbar.TitledTopAppBar
import app.ui.components3.NavAction
import app.ui.components3.VisibilityMode
import kotlinx.coroutines.launch
import app.error2.ErrorState
import app.theme.LocaleTheme
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.fillMaxSize
import app.ui.text.StringResolver

@Composable
internal fun UpsellSubscriptionContentError(
    viewState: UpsellViewState.Error,
    source: PurchaseSource,
) {
    // Tied to this composable's lifetime, so a close action that is still running is cancelled
    // when the error content leaves the composition.
    val scope = rememberCoroutineScope()
    val colors = LocaleTheme.colorsLocal.current
    Box(
        modifier = Modifier.fillMaxSize(1f)
            .background(colors.valueN0, RectangleShape)
            .statusBarsPadding()
            .navigationBarsPadding()
    ) {
        Column(
            modifier = Modifier.fillMaxSize(1f)
        ) {
            val onCloseClicked: () -> Unit = {
                scope.launch {
                    // Launched rather than called directly, since the click callback is a plain
                    // function while the close handler's type is a suspend function.
                    viewState.close.action(source)
                }
            }
            TitledTopAppBar(
                navAction = NavAction.IconAction(
                    painterResource(R.drawable.ic_close),
                    StringResolver.string(R.string.a11y_close),
                    onCloseClicked,
                    true,
                    colors.valueLowerZ,
                    null,
                    null,
                ),
                visibilityMode = VisibilityMode.NeverVisible,
            )
            // Shows the unknown error type with retry hidden, because this view state carries only
            // a close action.
            ErrorState(errorType = ErrorType.UNKNOWN, showRetry = false)
        }
    }
}
