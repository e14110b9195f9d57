package app.ui.resources

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import java.text.NumberFormat

/** Written from its callers alone (the group challenge card's status line): the number in the default locale's grouping. */
fun Int.format(): String = NumberFormat.getIntegerInstance().format(this)

/** Written from its callers alone (the same status line): the string resource [id] formatted with [args]. */
@Composable
fun getString(@StringRes id: Int, vararg args: Any): String = stringResource(id, *args)
