/*
 * Resource ids and card content for the lessons story page.
 */
package solmelin.stories

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.compose.content.TitleSubtitleIconCardProps
import com.jalvivo.workoutme.R

/**
 * The title, subtitle and background have defaults but come before the two required card props.
 * Callers must pass the cards as named arguments to keep those defaults.
 */
internal data class LessonsScreenProps(
    @StringRes
    public val title: Int = R.string.course_attachment_style_stories_lessons_page_title,
    @StringRes
    public val subtitle: Int = R.string.course_attachment_style_stories_lessons_page_subtitle,
    @DrawableRes
    public val backgroundImage: Int = R.drawable.img_attachment_style_stories_lessons,
    public val courseDurationCardProps: TitleSubtitleIconCardProps,
    public val dayDurationCardProps: TitleSubtitleIconCardProps,
)
