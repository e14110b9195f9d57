/*
 * Maps a deep-link parameter and a skip flag to a DietTypeInput.
 */
package app.mealplan3

fun parseDietType(deepLinkParameter: String?, skipped: Boolean): DietTypeInput =
    when {
        skipped -> DietTypeInput.Skipped
        deepLinkParameter.isNullOrEmpty() -> DietTypeInput.Unspecified
        else -> try {
            DietTypeInput.FromDeepLink(deepLinkParameter.toInt())
        } catch (exception: NumberFormatException) {
            println(exception)
            DietTypeInput.Unspecified
        }
    }
