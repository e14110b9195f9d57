package app.layout3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Modifier padding in the compiled form its callers use (written from its callers; the sleep dashboard's list items):
 * the sides in dp, the sides that the caller's [defaults] mask names given as their default 0 by the caller.
 */
object PaddingModifiers {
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

    @JvmStatic
    fun paddingValues(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)
}
