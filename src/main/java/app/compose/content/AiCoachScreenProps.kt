/*
 * Props for an AI coach stories screen: title and subtitle strings, a message card, an icon
 * response card, a powered-by-AI line and two drawable images, with default resource ids for every
 * resource field.
 */
package app.compose.content

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.jalvivo.workoutme.R

/**
 * Only message, response and poweredByAiText lack defaults, so each construction must pass those
 * three.
 */
internal data class AiCoachScreenProps(
    @StringRes val title: Int = R.string.course_common_stories_ai_coach_title,
    @StringRes val subtitle: Int = R.string.course_common_stories_ai_coach_subtitle,
    val message: TitleSubtitleCardProps,
    val response: TitleSubtitleIconCardProps,
    @DrawableRes val poweredByAiIcon: Int = R.drawable.ic_security,
    val poweredByAiText: String,
    @DrawableRes val backgroundImage: Int = R.drawable.img_common_stories_ai_coach,
    @DrawableRes val overlayImage: Int = R.drawable.img_common_stories_ai_coach_overlay,
)
