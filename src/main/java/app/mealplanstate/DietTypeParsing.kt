package app.mealplanstate

import app.mealplan3.DietTypeInput

/**
 * Reads the diet a meal-plan link or screen argument names: a numeric id is the diet the link
 * picks; no id is a skipped choice when it came by a deep link, and no choice otherwise.
 */
fun parseDietType(dietTypeId: String?, fromDeepLink: Boolean): DietTypeInput {
    val id = dietTypeId?.toIntOrNull()
    return when {
        id != null -> DietTypeInput.FromDeepLink(id)
        fromDeepLink -> DietTypeInput.Skipped
        else -> DietTypeInput.Unspecified
    }
}
