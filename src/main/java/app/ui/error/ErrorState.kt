package app.ui.error

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalvivo.obvibex.domain.core.error.ErrorType

/**
 * The app's error state (app.error2.ErrorState) in the form the workout preview's error content calls (written
 * from it): the screen's whole size when [fillMaxSize], its reload running [retryAction].
 */
@Composable
fun ErrorState(errorType: ErrorType, fillMaxSize: Boolean, retryAction: () -> Unit) {
    app.error2.ErrorState(
        errorType = errorType,
        modifier = if (fillMaxSize) Modifier.fillMaxSize() else Modifier,
        onRetry = retryAction,
    )
}
