package resources

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** The string for [id], or an empty string when there is no id (a view state's optional text). */
@Composable
fun optionalStringResource(@StringRes id: Int?): String = if (id == null) "" else stringResource(id)
