/*
 * Describes what a macronutrient detail screen shows apart from colors: the macronutrient, string
 * ids for its two sections, example foods, and a plate image URL with a default.
 */
package app.calorie.macros2

import com.jalvivo.obvibex.calorietracker.domain.entities.Macronutrient

data class MacrosBalanceDetailsContentResources(
    val macros: Macronutrient,
    val whyImportantTitleId: Int,
    val whyImportantDescriptionId: Int,
    val whyImportantEffectsArrayId: List<Int>,
    val healthySourcesTitleId: Int,
    val healthySourcesDescriptionId: Int,
    val healthySources: List<HealthySource>,
    val plateImageUrl: String = "https://cdn.media.example/weightloss/image/f1613b06a0182411446d22c36b9571d8/source.png",
) {

    /**
     * One example food. amountGrams is text so that ranges such as "4-6" fit.
     */
    data class HealthySource(
        val imageUrl: String,
        val nameId: Int,
        val amountGrams: String
    )
}
