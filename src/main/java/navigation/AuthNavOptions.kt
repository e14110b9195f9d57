package navigation

import androidx.navigation.NavOptions
import app.navigation9.fillPlaceholders
import app.navigation9.withVerticalSlide
import com.jalvivo.workoutme.R

/**
 * The link template with its placeholder filled with [argument]; the template as it is without one.
 */
fun buildDeepLink(deepLink: String, argument: String?): String =
    if (argument == null) deepLink else fillPlaceholders(deepLink, argument)

/** The options set on [builder], entering from the bottom and leaving to the bottom when popped. */
fun verticalSlideInAnimation(builder: NavOptions.Builder): NavOptions =
    builder.setEnterAnim(R.anim.enter_from_bottom).setPopExitAnim(R.anim.exit_to_bottom).build()

/** The options set on [builder] with the full vertical slide. */
fun verticalSlideUpAnimation(builder: NavOptions.Builder): NavOptions = builder.withVerticalSlide()
