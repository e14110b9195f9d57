/*
 * Resource ids and card content for the practices story page.
 */
package solmelin.stories

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.compose.content.TitleSubtitleIconCardProps
import com.jalvivo.workoutme.R

/**
 * As with the lessons props, learnCardProps and practiceCardProps have no defaults and follow
 * defaulted fields, so they are passed by name.
 */
internal data class PracticeScreenProps(
    @StringRes
    public val title: Int = R.string.course_attachment_style_stories_practices_page_title,
    @StringRes
    public val subtitle: Int = R.string.course_attachment_style_stories_practices_page_subtitle,
    @DrawableRes
    public val backgroundImage: Int = R.drawable.img_attachment_style_stories_practices,
    public val learnCardProps: TitleSubtitleIconCardProps,
    public val practiceCardProps: TitleSubtitleIconCardProps,
)
