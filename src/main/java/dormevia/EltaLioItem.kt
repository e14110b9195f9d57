package dormevia

import androidx.annotation.DrawableRes

/**
 * id holds either a EltaLio id or a EltaLioCategory id.
 */
data class EltaLioItem(
    val id: Int,
    @DrawableRes val icon: Int,
    val title: String
)
