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
)
