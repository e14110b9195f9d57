/*
 * Holds reusable label lambdas, typed as row-scoped composable content, that render the localized
 * Cancel and OK strings as plain text.
 */
package app.ui.dialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalvivo.workoutme.R

// Label Implementations

internal val CancelLabel: (@Composable RowScope.() -> Unit) = {
    Text(text = stringResource(id = R.string.stream_compose_cancel))
}

/**
 * Same shape as CancelLabel; only the string resource differs.
 */
internal val OkLabel: (@Composable RowScope.() -> Unit) = {
    Text(text = stringResource(id = R.string.stream_compose_ok))
}
