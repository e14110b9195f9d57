package app.fasting.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One bullet of a fasting card (written from its callers): its icon and its markup text.
 */
data class FastingItem(
    @DrawableRes val icon: Int,
    @StringRes val text: Int,
)
