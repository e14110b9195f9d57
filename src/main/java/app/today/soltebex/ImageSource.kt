package app.today.soltebex

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

sealed class ImageSource {
    data class ImageFromLocalSource(
        @DrawableRes val imageResourceId: Int,
        @ColorRes val backgroundColor: Int? = null
    ) : ImageSource()
    /**
     * Fallback defaults to 0, Android's null resource id, so no fallback drawable is given.
     */
    data class ImageFromUrl(
        val imageUrl: String,
        @DrawableRes val fallbackImageResourceId: Int = 0,
        @ColorRes val backgroundColor: Int? = null
    ) : ImageSource()
}
