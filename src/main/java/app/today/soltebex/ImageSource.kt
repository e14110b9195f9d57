package app.today.soltebex

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

sealed class ImageSource {
    companion object {
        /** A drawable of the app, as the item suppliers name it (ImageFromLocalSource). */
        fun LocalImageSource(@DrawableRes imageResourceId: Int): ImageSource = ImageFromLocalSource(imageResourceId)

        /** An image loaded from its address, as the item suppliers name it (ImageFromUrl). */
        fun RemoteImageSource(imageUrl: String): ImageSource = ImageFromUrl(imageUrl)
    }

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

/** An image loaded from its address with a drawable until it loads (ImageFromUrl), as the web tag cards name it. */
fun UrlImageSource(url: String, @DrawableRes placeholder: Int): ImageSource = ImageSource.ImageFromUrl(url, placeholder)
