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

    /** [valuesPadding] under the sleep dashboard's name for it. */
    @JvmStatic
    fun paddingValues(modifier: Modifier, paddingValues: PaddingValues): Modifier = valuesPadding(modifier, paddingValues)

    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Int, end: Int, bottom: Float, defaults: Int): Modifier =
        modifier.padding(start = start.dp, top = top.dp, end = end.dp, bottom = bottom.dp)

    /** [modifier] padded by [horizontal] dp left and right and [vertical] dp top and bottom. */
    @JvmStatic
    fun paddingSymmetric(horizontal: Float, vertical: Float, modifier: Modifier): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    @JvmStatic
    fun paddingSymmetricDefault(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    @JvmStatic
    fun paddingSidesDefault(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(start = start.dp, top = top.dp, end = end.dp, bottom = bottom.dp)
}
