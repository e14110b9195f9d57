package resources

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * A string of the app's resources in the locale the screen is shown in (the composition's
 * resources), formatted with the given arguments.
 */
@Composable
fun localizedStringResource(@StringRes id: Int, vararg formatArgs: Any): String =
    stringResource(id, *formatArgs)
