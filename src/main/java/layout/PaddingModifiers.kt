package layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Modifier padding under the names its callers use (written from its callers; only the forms built callers
 * call): [valuesPadding] is Modifier.padding(PaddingValues); [padding] pads each side in dp (the sides the caller's
 * [defaults] mask names keep their defaults, as the caller passes them).
 */
object PaddingModifiers {
    @JvmStatic
    fun valuesPadding(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)

    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Int, end: Int, bottom: Float, defaults: Int): Modifier =
        modifier.padding(start = start.dp, top = top.dp, end = end.dp, bottom = bottom.dp)
}
