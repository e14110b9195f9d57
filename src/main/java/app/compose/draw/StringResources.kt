package app.compose.draw

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

/**
 * String resources read in composition.
 */
object StringResources {
    /**
     * The text of the string resource [id], its annotation spans dropped, in the current
     * configuration's language.
     */
    @Composable
    fun resolveAnnotatedResource(@StringRes id: Int): String = LocalContext.current.resources.getText(id).toString()
}
