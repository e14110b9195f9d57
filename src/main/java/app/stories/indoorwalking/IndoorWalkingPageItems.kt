package app.stories.indoorwalking

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.stories.state.FoodAndWaterPageInfoItem

/** A food and water item in the form the indoor walking screen builds it: its image, title, icon and packing label. */
internal fun FoodAndWaterPageInfoItem(
    @DrawableRes backgroundResource: Int,
    @StringRes titleResource: Int,
    @DrawableRes iconResource: Int,
    packingItem: String,
) = FoodAndWaterPageInfoItem(backgroundResource, titleResource, iconResource, packingItem)
