package layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier

/**
 * Modifier padding under the names its callers use (written from its callers; only the forms built callers
 * call): [valuesPadding] is Modifier.padding(PaddingValues).
 */
object PaddingModifiers {
    @JvmStatic
    fun valuesPadding(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)
}
