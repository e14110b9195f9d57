package app.navigation9

import androidx.navigation.NavOptions

/**
 * The deep link helpers in the form the e-mail recovery screens call them.
 */
object NavigationUtils {

    /** Fills the link's placeholders with [arguments], as [fillPlaceholders] does. */
    fun formatDeepLink(deepLink: String, vararg arguments: String): String = app.navigation9.fillPlaceholders(deepLink, *arguments)

    /** The options for a link that carries an argument: those set on [builder]. */
    fun optionsWithArgument(builder: NavOptions.Builder): NavOptions = builder.build()

    /** The options for a link without an argument: those set on [builder]. */
    fun optionsWithoutArgument(builder: NavOptions.Builder): NavOptions = builder.build()

    /** Fills the link's placeholders with [arguments]. */
    fun fillPlaceholders(deepLink: String, vararg arguments: String): String =
        formatDeepLink(deepLink, *arguments)

    /** The options set on [builder] with the horizontal slide animations. */
    fun withHorizontalSlide(builder: NavOptions.Builder): NavOptions = builder.withHorizontalSlide()

    /** The options set on [builder] with the reversed horizontal slide animations. */
    fun withReverseHorizontalSlide(builder: NavOptions.Builder): NavOptions = builder.withReverseHorizontalSlide()
}
