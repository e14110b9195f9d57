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
     * The form the screen's sample plans take: id and name under the names the screen reads, the
     * cover optional, not recommended.
     */
    constructor(
        mealPlanId: String,
        title: String,
        durationDays: Int,
        calories: Int,
        dietType: DietType,
        coverUrl: String = "",
    ) : this(mealPlanId, title, durationDays, calories, coverUrl, false, dietType)


    /**
     * Returns a copy and leaves this item unchanged.
     */
    fun withRecommended(isRecommended: Boolean): MealPlanPreviewItemModel {
        return this.copy(isRecommended = isRecommended)
    }

}
