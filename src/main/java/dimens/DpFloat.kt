package dimens

import android.content.Context

/**
 * Written from its caller alone (`SegmentedArcProgressView`'s stroke width, `context.dpf(value = 10f)`): the pixel size of
 * [value] dp on this context's display, as a float.
 */
fun Context.dpf(value: Float): Float = value * resources.displayMetrics.density
