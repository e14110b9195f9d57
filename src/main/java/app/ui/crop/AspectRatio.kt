/*
 * Wraps a crop aspect ratio as one float; UNSPECIFIED holds -1.
 */
package app.ui.crop

data class AspectRatio(
    val value: Float,
) {
    companion object {
        @JvmField
        val UNSPECIFIED = AspectRatio(-1f)
    }
}
