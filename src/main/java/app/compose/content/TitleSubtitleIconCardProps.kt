/*
 * Holds title, subtitle and drawable icon id; AiCoachScreenProps uses it for its response card.
 */
package app.compose.content

import androidx.annotation.DrawableRes

internal data class TitleSubtitleIconCardProps(
    @DrawableRes val iconRes: Int,
    val title: String,
    val subtitle: String
)
