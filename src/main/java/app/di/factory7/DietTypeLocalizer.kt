/*
 * Turns a DietType into its localized display name by choosing a string resource ID and resolving
 * it through the injected LocalizedStrings. Only 15 types have names. Any other type, such as
 * Cutting or Menopausal, throws IllegalArgumentException.
 */
package app.di.factory7

import app.locale.formatting.LocalizedStrings
import com.jalvivo.obvibex.domaindiets.model.DietType
import com.jalvivo.workoutme.R
import diets.DietNameMapper

class DietTypeLocalizer(private val localizationProvider: LocalizedStrings) : DietNameMapper {
    /**
     * The resource ID is chosen first, so an unsupported type throws before getString is ever
     * called. Because of the else branch, a new DietType compiles fine here and fails only at
     * runtime.
     */
    override fun toDietName(dietType: DietType): String = localizationProvider.getString(when (dietType) {
        DietType.Traditional -> R.string.diet_type_traditional
        DietType.Vegetarian -> R.string.diet_type_vegetarian
        DietType.Keto -> R.string.diet_type_keto
        DietType.Pescatarian -> R.string.diet_type_pescatarian
        DietType.VeganPlanDiet -> R.string.diet_type_vegetarian_plant_diet
        DietType.KetoVegan -> R.string.diet_type_keto_vegan
        DietType.LactoseFree -> R.string.diet_type_lactose_free
        DietType.GlutenFree -> R.string.diet_type_gluten_free
        DietType.Paleo -> R.string.diet_type_paleo
        DietType.Mediterranean -> R.string.diet_type_mediterranean
        DietType.DiabetesType1 -> R.string.diet_type_diabetes_type1
        DietType.DiabetesType2 -> R.string.diet_type_diabetes_type2
        // TraditionalEasy is shown with the diet_type_lazy_girl string.
        DietType.TraditionalEasy -> R.string.diet_type_lazy_girl
        DietType.HighProtein -> R.string.diet_type_high_protein
        DietType.TimeSaving -> R.string.diet_type_time_saving
        else -> throw IllegalArgumentException("Should not be supported externally at this point")
    })

}
