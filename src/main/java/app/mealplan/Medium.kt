package app.mealplan

import com.jalvivo.obvibex.domainmealplan.model.MediaType

/**
 * Object representing the image and video URLs.
 *
 * @param type type of the media
 * @param url url of the media
 */
data class Medium(
    val type: MediaType,
    val url: String
)
