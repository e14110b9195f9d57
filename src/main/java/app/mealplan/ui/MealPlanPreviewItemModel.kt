package app.mealplan.ui

import com.jalvivo.obvibex.domaindiets.model.DietType

data class MealPlanPreviewItemModel(
    val id: String,
    val name: String,
    val durationDays: Int,
    val calories: Int,
    val coverUrl: String,
    val isRecommended: Boolean,
    val dietType: DietType,
) {

    /**
     * This form sets coverUrl to an empty string and isRecommended to false.
     */
    constructor(
        id: String,
        name: String,
        durationDays: Int,
        calories: Int,
        dietType: DietType,
    ) : this(id, name, durationDays, calories, "", false, dietType)


    /**
     * Returns a copy and leaves this item unchanged.
     */
    fun withRecommended(isRecommended: Boolean): MealPlanPreviewItemModel {
        return this.copy(isRecommended = isRecommended)
    }

}
