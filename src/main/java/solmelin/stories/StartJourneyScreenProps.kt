/*
 * Resource ids for the start journey story page. All three have defaults, so the class can be
 * built with no arguments.
 */
package solmelin.stories

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.jalvivo.workoutme.R

public data class StartJourneyScreenProps(
    @StringRes
    public val title: Int = R.string.course_attachment_style_stories_start_journey_title,
    @StringRes
    public val subtitle: Int = R.string.course_attachment_style_stories_start_journey_subtitle,
    @DrawableRes
    public val backgroundImage: Int = R.drawable.img_attachment_style_stories_start_journey,
)
