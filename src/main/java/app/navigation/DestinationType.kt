/*
 * Defines the closed set of places the app can navigate to. Most members are data objects that
 * carry no data, while the data classes carry what their destination needs, such as a call source,
 * flags or a parameter object. Because the interface is sealed, a `when` over it can list every
 * member without an `else`, so adding a member makes each such `when` handle it.
 */
package app.navigation

import com.jalvivo.obvibex.reduxcore.soltebex.utils.SolteBexCallSource
import caltatix.CaltaTixParams

sealed interface DestinationType {
    data object Unknown : DestinationType
    data object MealPlanPreview : DestinationType
    data object MealPlanHome : DestinationType
    data object RootMealPlan : DestinationType
    data object RecommendedMealPlan : DestinationType
    data object MoreTab : DestinationType
    data object MyProgress : DestinationType
    data object SyncHealthConnect : DestinationType
    data object FastingPlans : DestinationType
    data object Fasting : DestinationType
    data object Trainings : DestinationType
    /**
     * callSource may be null, and equality compares it, so two NorteTix values with different
     * sources are unequal.
     */
    data class NorteTix(val callSource: SolteBexCallSource?) : DestinationType
    data object Course : DestinationType
    data object Today : DestinationType
    data object PriviZa : DestinationType
    data object Guidance : DestinationType
    data object LeaveFeedback : DestinationType
    data object DialogContactUs : DestinationType

    // challenges
    data object ChallengesListNew : DestinationType
    data object ChallengesList : DestinationType
    data object TortaTia : DestinationType
    data object WelreRio : DestinationType
    data object WelreRioDetails : DestinationType

    data object TelneToChatCoachProfile : DestinationType
    data object ChatList : DestinationType

    // calorie tracker
    data object CalorieTrackerCircle : DestinationType

    // period tracker
    data object DalnoLor : DestinationType

    /**
     * Equality includes hasTabSource, so true and false instances differ.
     */
    data class FitnessStatistics(val hasTabSource: Boolean) : DestinationType

    /**
     * Equality and hashing delegate to the equality of caltaTixParams.
     */
    data class CaltaTix(val caltaTixParams: CaltaTixParams) : DestinationType

    // Premium chat pack
    data class TelneToChat(val shouldShowBottomMenu: Boolean) : DestinationType

}
