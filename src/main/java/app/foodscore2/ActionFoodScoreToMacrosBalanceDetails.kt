/*
 * Builds the navigation action that opens macros balance details for one macronutrient and stores
 * that value in the argument bundle under the "macronutrient" key.
 */
package app.foodscore2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.jalvivo.obvibex.calorietracker.domain.entities.Macronutrient
import com.jalvivo.workoutme.R
import java.io.Serializable

data class ActionFoodScoreToMacrosBalanceDetails(
    val macronutrient: Macronutrient
) : NavDirections {

    override val actionId: Int = R.id.action_food_score_to_macros_balance_details

    override val arguments: Bundle
        get() {
            // Each read of arguments builds a new Bundle.
            val bundle = Bundle()
            // The check is on the class, not the instance, so every call takes the same branch;
            // Parcelable is used first when both apply.
            if (Parcelable::class.java.isAssignableFrom(Macronutrient::class.java)) {
                bundle.putParcelable("macronutrient", macronutrient as Parcelable)
                return bundle
            }
            // Enums pass this check because every Java enum is Serializable.
            if (!Serializable::class.java.isAssignableFrom(Macronutrient::class.java)) {
                throw UnsupportedOperationException(
                    Macronutrient::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            bundle.putSerializable("macronutrient", macronutrient as Serializable)
            return bundle
        }
}
