package app.resources

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * A string resource read inside a composition (written from its callers: the screens' titles and
 * row labels).
 */
@Composable
fun string(@StringRes id: Int): String = stringResource(id)
