/*
 * Models a diet type as a deep-link id, skipped or unspecified.
 */
package app.mealplan3

sealed class DietTypeInput {

    data class FromDeepLink(val dietTypeId: Int) : DietTypeInput()
    object Skipped : DietTypeInput()
    object Unspecified : DietTypeInput()
}
