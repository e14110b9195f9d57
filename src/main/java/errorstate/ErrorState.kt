package errorstate

import androidx.compose.runtime.Composable
import app.appbar.TitledTopAppBar
import app.ui.components3.NavAction.NavActions
import com.jalvivo.obvibex.domain.core.error.ErrorType

/**
 * A full-screen error for [errorType] whose retry runs [onErrorStateAction], with a back app bar
 * running [onBackClick] drawn over it when [showBackButton] is set.
 */
@Composable
fun ErrorState(
    errorType: ErrorType,
    onErrorStateAction: () -> Unit,
    onBackClick: () -> Unit,
    showBackButton: Boolean,
) {
    app.error2.ErrorState(errorType = errorType, onRetry = onErrorStateAction)
    if (showBackButton) {
        TitledTopAppBar(navAction = NavActions.backAction(onBackClick))
    }
}
