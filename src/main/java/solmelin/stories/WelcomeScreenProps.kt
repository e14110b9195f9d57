/*
 * Resource ids and the list of items for the welcome story page.
 */
package solmelin.stories

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.wiring.WelcomePageItem
import com.jalvivo.workoutme.R

/**
 * welcomePageItems has no default and follows the defaulted fields, so it must be passed by name
 * unless the title and background are also given.
 */
public data class WelcomeScreenProps(
    @StringRes
    public val title: Int = R.string.course_attachment_style_stories_welcome_page_title,
    @DrawableRes
    public val backgroundImage: Int = R.drawable.img_attachment_style_stories_welcome,
    public val welcomePageItems: List<WelcomePageItem>,
)
