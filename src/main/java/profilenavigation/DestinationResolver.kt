/*
 * A fixed lookup from DestinationType to the R.id of the fragment that shows it, used where
 * navigation needs an id rather than a type. The when gets no compile-time check against new
 * types, because the else branch absorbs them.
 */
package profilenavigation

import app.navigation.DestinationType
import com.jalvivo.workoutme.R

/**
 * The id of the fragment that shows a destination type, as app.navigation7.DestinationMapper maps
 * the ids to the types; null for a type no single fragment shows.
 */
class DestinationResolver {
    /**
     * Any unlisted type yields null, so callers must handle null instead of assuming every type
     * has a fragment.
     */
    fun getDestinationId(type: DestinationType): Int? = when (type) {
        DestinationType.WelreRioDetails -> R.id.fragmentWelreRioDetails
        DestinationType.Today -> R.id.fragmentToday
        DestinationType.MoreTab -> R.id.fragmentMoreTab
        DestinationType.MyProgress -> R.id.fragmentMyProgress
        DestinationType.Course -> R.id.courseFragment
        DestinationType.WelreRio -> R.id.fragmentWelreRio
        // Ids do not always follow the type's name: TortaTia maps to fragmentTortaTiaList and
        // PriviZa to fragmentPriviZaChat, while Course and SyncHealthConnect use type-first ids.
        DestinationType.TortaTia -> R.id.fragmentTortaTiaList
        DestinationType.PriviZa -> R.id.fragmentPriviZaChat
        DestinationType.Fasting -> R.id.fragmentFasting
        DestinationType.FastingPlans -> R.id.fragmentFastingPlans
        DestinationType.Trainings -> R.id.fragmentTrainings
        DestinationType.CalorieTrackerCircle -> R.id.fragmentCalorieTrackerCircle
        DestinationType.RootMealPlan -> R.id.fragmentRootMealPlan
        DestinationType.MealPlanHome -> R.id.fragmentMealPlanHome
        DestinationType.RecommendedMealPlan -> R.id.fragmentRecommendedMealPlan
        DestinationType.MealPlanPreview -> R.id.fragmentMealPlanPreview
        DestinationType.ChallengesListNew -> R.id.fragmentChallengesListNew
        DestinationType.DialogContactUs -> R.id.fragmentDialogContactUs
        DestinationType.LeaveFeedback -> R.id.fragmentLeaveFeedback
        DestinationType.DalnoLor -> R.id.fragmentDalnoLor
        DestinationType.ChatList -> R.id.fragmentChatList
        DestinationType.TelneToChatCoachProfile -> R.id.fragmentTelneToChatCoachProfile
        DestinationType.Guidance -> R.id.fragmentGuidance
        DestinationType.SyncHealthConnect -> R.id.syncHealthConnectFragment
        else -> null
    }
}
