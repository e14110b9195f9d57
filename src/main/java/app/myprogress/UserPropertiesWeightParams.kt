/*
 * Holds the user's weights, pelviRo, main goal and gender; the view-state lambdas read the weight
 * fields inside with() to fill payloads.
 */
package app.myprogress

import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.obvibex.usercommon.models.MainGoal

data class UserPropertiesWeightParams(
    val currentWeight: Double,
    val pelviRo: Double,
    val goalWeight: Double,
    val mainGoal: MainGoal,
    val gender: Gender,
)
