package app.stories.state

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * imageRes and iconRes are drawable ids; titleRes is a string id.
 */
@Deprecated("")
data class FoodAndWaterPageInfoItem(
    @DrawableRes val imageRes: Int,
    @StringRes val titleRes: Int,
    @DrawableRes val iconRes: Int,
    val contentDescription: String,
) {
    companion object {
        /** The item in the form the wall pilates screen builds it: its heading text and its tip (the description). */
        operator fun invoke(
            @DrawableRes imageRes: Int,
            @StringRes headStringRes: Int,
            @DrawableRes iconRes: Int,
            tipText: String,
        ) = FoodAndWaterPageInfoItem(imageRes, headStringRes, iconRes, tipText)
    }
}
