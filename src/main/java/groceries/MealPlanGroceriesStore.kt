package groceries

import android.content.Context
import com.jalvivo.obvibex.datamealplan.repository.store.models.MealPlanWeeksListModel
import com.jalvivo.obvibex.domaindiets.model.DietType
import com.squareup.moshi.Moshi
import java.io.FileNotFoundException

/**
 * The grocery lists of the meal plans, one list a week, kept as JSON assets: one file for each
 * diet type and daily calories, named "meal_plan_groceries/<diet id>_<calories>.json".
 */
class MealPlanGroceriesStore(
    val context: Context,
    val moshi: Moshi,
) {

    /**
     * A plan with no grocery file has no grocery weeks.
     */
    fun getGroceries(dietType: DietType, calories: Int): MealPlanWeeksListModel {
        val fileContent = try {
            context.assets.open("$FOLDER/${dietType.id}_$calories.json").bufferedReader().use { it.readText() }
        } catch (e: FileNotFoundException) {
            return MealPlanWeeksListModel(emptyList())
        }
        return moshi.adapter(MealPlanWeeksListModel::class.java).fromJson(fileContent)!!
    }

    private companion object {
        const val FOLDER = "meal_plan_groceries"
    }
}
