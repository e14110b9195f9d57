/*
 * Resource ids for the life coach story page: title, subtitle, background and a separate overlay
 * drawable. Each has a default, so LifeCoachScreenProps() needs no arguments.
 */
package solmelin.stories

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.jalvivo.workoutme.R

public data class LifeCoachScreenProps(
    @StringRes
    public val title: Int = R.string.course_attachment_style_stories_life_coach_title,
    @StringRes
    public val subtitle: Int = R.string.course_attachment_style_stories_life_coach_subtitle,
    @DrawableRes
    public val backgroundImage: Int = R.drawable.img_attachment_style_stories_coach,
    @DrawableRes
    public val overlayImage: Int = R.drawable.img_attachment_style_stories_coach_overlay,
)
