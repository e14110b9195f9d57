package app.challenge.ui2

import androidx.annotation.DrawableRes

/**
 * One row of the challenge's reward block (RewardBlock): its text and its icon. Written from its callers alone
 * (RewardBlock builds the rows, InfoItem draws them).
 */
data class InfoItemData(
    val text: String,
    @DrawableRes val iconRes: Int,
)
