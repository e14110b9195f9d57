package app.compose.res

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** The app's texts for composables, under the name the top bars resolve them by. */
object StringResolver {
    /** The text of [id], formatted with [args]. */
    @Composable
    fun resolve(@StringRes id: Int, vararg args: Any): String = stringResource(id, *args)
}
