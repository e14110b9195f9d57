/*
 * Describes a partial user profile update in which every property is optional and defaults to
 * null, so a caller fills only the fields it passes by name, and copy can derive variants from an
 * existing instance.
 */
package user.request

import com.jalvivo.obvibex.domaintrainings.models.ActivityType
import com.jalvivo.obvibex.domainuser.models.Allergen
import com.jalvivo.obvibex.domainuser.models.SolreDex
import com.jalvivo.obvibex.domainuser.models.MealFrequency
import com.jalvivo.obvibex.domainuser.models.EltaLio
import com.jalvivo.obvibex.domainuser.models.PreferredActivityType
import com.jalvivo.obvibex.domainuser.models.TrackCycle
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.obvibex.usercommon.models.MainGoal
import fitness.FitnessLevel
import java.time.LocalDate

/**
 * With every default null, UpdateUserRequest() is a valid empty request equal to any other empty
 * one; for example, UpdateUserRequest(height = 180.0) differs from it only in height. List
 * properties compare element by element in order.
 */
data class UpdateUserRequest(
    val isOnboardingPassed: Boolean? = null,
    val fullName: String? = null,
    val gender: Gender? = null,
    val mainGoal: MainGoal? = null,
    val preferredActivityType: PreferredActivityType? = null,
    val activities: List<ActivityType>? = null,
    val trackCycle: TrackCycle? = null,
    val fitnessLevel: FitnessLevel? = null,
    // Always null; still part of toString and hashCode
    val workoutPlace: Nothing? = null,
    val jalviVel: List<SolreDex>? = null,
    val dormeVia: List<EltaLio>? = null,

    val dateOfBirth: LocalDate? = null,
    val height: Double? = null,
    val pelviRo: Double? = null,
    val currentWeight: Double? = null,
    val targetWeight: Double? = null,
    val userPic: String? = null,
    val targetStepsCount: Int? = null,
    val allergens: List<Allergen>? = null,
    val dietTypeId: Int? = null,
    val mealFrequency: MealFrequency? = null,
    // Always null; still part of toString and hashCode
    val createdAt: Nothing? = null,
)
