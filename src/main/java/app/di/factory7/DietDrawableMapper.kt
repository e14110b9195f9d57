/*
 * Translates every DietType into the drawable resource ID of its icon, through the DietCodeMapper
 * interface. The when has no else branch, so it must list every type. Adding a new DietType stops
 * compilation here until an icon is chosen for it.
 */
package app.di.factory7

import com.jalvivo.obvibex.domaindiets.model.DietType
import com.jalvivo.workoutme.R
import diets.DietCodeMapper

class DietDrawableMapper : DietCodeMapper {
    /**
     * The Int returned is a generated R.drawable resource ID, so it is only meaningful against
     * this app's own resources. Each branch returns a constant, and no lookup happens here.
     */
    override fun toDietCode(dietType: DietType): Int = when (dietType) {
        DietType.Traditional -> R.drawable.ic_diet_traditional
        DietType.Vegetarian -> R.drawable.ic_diet_vegetarian
        DietType.Keto -> R.drawable.ic_diet_keto
        DietType.Pescatarian -> R.drawable.ic_diet_pescatarian
        // VeganPlanDiet is drawn with the ic_diet_vegan_plant_diet icon.
        DietType.VeganPlanDiet -> R.drawable.ic_diet_vegan_plant_diet
        DietType.KetoVegan -> R.drawable.ic_diet_keto_vegan
        DietType.LactoseFree -> R.drawable.ic_diet_lactose_free
        DietType.GlutenFree -> R.drawable.ic_diet_gluten_free
        DietType.Paleo -> R.drawable.ic_diet_paleo
        DietType.Mediterranean -> R.drawable.ic_diet_mediterranean
        DietType.DiabetesType1 -> R.drawable.ic_diet_diabetes_type_1
        DietType.DiabetesType2 -> R.drawable.ic_diet_diabetes_type_2
        DietType.FishFreeKeto -> R.drawable.ic_diet_fish_free_keto
        DietType.FishFreeTraditional -> R.drawable.ic_diet_fish_free_traditional
        DietType.EggFreeTraditional -> R.drawable.ic_diet_egg_free_traditional
        DietType.EggFreeKeto -> R.drawable.ic_diet_egg_free_keto
        DietType.PescatarianKeto -> R.drawable.ic_diet_pescatarian_keto
        DietType.EggFreePescatatianKeto -> R.drawable.ic_diet_egg_free_pescatarian_keto
        DietType.FishFreeKetoWithoutEggs -> R.drawable.ic_diet_fish_free_keto_without_eggs
        DietType.NutFreeKeto -> R.drawable.ic_diet_nut_free_keto
        DietType.EggFreeKetoWithoutNuts -> R.drawable.ic_diet_egg_free_keto_without_nuts
        DietType.NutFreeKetoVegan -> R.drawable.ic_diet_nut_free_keto_vegan
        DietType.Balanced -> R.drawable.ic_diet_balanced
        // Several of the later types use icons without the ic_diet_ prefix. These are HighProtein,
        // Cutting, Bulking, TimeSaving and Menopausal; for example, Bulking shows ic_calorie_high.
        DietType.HighProtein -> R.drawable.ic_high_protein
        DietType.TraditionalEasy -> R.drawable.ic_diet_traditional_easy
        DietType.Cutting -> R.drawable.ic_calorie_cutting
        DietType.Bulking -> R.drawable.ic_calorie_high
        DietType.TimeSaving -> R.drawable.ic_duration
        DietType.Menopausal -> R.drawable.ic_menopause
    }

}
