package app.ui.text

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * Resolves texts from resources inside a composition.
 */
object StringResolver {
    @Composable
    fun string(@StringRes id: Int): String = stringResource(id)

    /** The text of [id], formatted with [args] (the consent screens' form). */
    @Composable
    fun getString(@StringRes id: Int, vararg args: Any): String = stringResource(id, *args)
}
