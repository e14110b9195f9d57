package app.compose.draw

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * The string resource [id] in the current configuration's language.
 */
@Composable
fun getString(@StringRes id: Int): String = stringResource(id)
