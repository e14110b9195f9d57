/*
 * Turns a navigation destination and its argument bundle into a NavigationDestination. The type is
 * chosen by matching the destination id against the layout resource ids, and any id that matches
 * none of them gives Unknown. Types that take arguments read them from the bundle, either through
 * the generated fragment args classes or by key. The hierarchy applies this same mapping to every
 * destination in the chain, using BundleDestinationFunction.
 */
package app.navigation7

import android.os.Bundle
import com.jalvivo.obvibex.domaintrainings.models.TrainingType
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.OpenStatisticsSource
import com.jalvivo.workoutme.R
import app.navigation.DestinationType.*
import app.navigation.NavigationDestination
import app.statistics.cards.FitnessStatisticsFragmentArgs
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import nortetix.screens.NorteTixFragmentArgs
import telneto.chat.TelneToChatFragmentArgs
import caltatix.CaltaTixParams

/**
 * A null bundle still maps the plain destinations. Only the ones that take arguments fall back:
 * CaltaTix to Unknown, FitnessStatistics to false, TelneToChat to no bottom menu.
 */
fun NavDestination.toDestinationState(bundle: Bundle?): NavigationDestination = NavigationDestination(
    id = id,
    type = when (id) {
        R.id.fragmentWelreRioDetails -> WelreRioDetails
        R.id.fragmentNorteTix -> {
            // fromBundle runs only on a non-null bundle, so a missing bundle gives NorteTix a null
            // callSource.
            NorteTix(bundle?.let { NorteTixFragmentArgs.fromBundle(it).callSource })
        }
        R.id.fragmentCaltaTix -> {
            // Bundle getInt and getLong return 0 when a key is absent, so a bundle without
            // workoutId or sourceTimestamp still builds params with zeros.
            bundle?.let {
                CaltaTix(
                    CaltaTixParams(
                        workoutId = it.getInt("workoutId"),
                        trainingType = when (it.getString("trainingType").orEmpty()) {
                            // The training type is matched by enum name, so the string "Running"
                            // gives DistanceType.Running. A missing or unrecognised name falls
                            // through to Fitness.
                            TrainingType.FitnessType.Fitness.name -> TrainingType.FitnessType.Fitness
                            TrainingType.FitnessType.Gym.name -> TrainingType.FitnessType.Gym
                            TrainingType.DistanceType.Walking.name -> TrainingType.DistanceType.Walking
                            TrainingType.DistanceType.Running.name -> TrainingType.DistanceType.Running
                            else -> TrainingType.FitnessType.Fitness
                        },
                        sourceTimestamp = it.getLong("sourceTimestamp"),
                    )
                )
            } ?: Unknown
        }
        R.id.fragmentToday -> Today
        R.id.fragmentMoreTab -> MoreTab
        R.id.fragmentMyProgress -> MyProgress
        R.id.courseFragment -> Course
        R.id.fragmentWelreRio -> WelreRio
        R.id.fragmentTortaTiaList -> TortaTia
        R.id.fragmentPriviZaChat -> PriviZa
        R.id.fragmentFasting -> Fasting
        R.id.fragmentFastingPlans -> FastingPlans
        R.id.fragmentTrainings -> Trainings
        R.id.fragmentCalorieTrackerCircle -> CalorieTrackerCircle
        R.id.fragmentRootMealPlan -> RootMealPlan
        R.id.fragmentMealPlanHome -> MealPlanHome
        R.id.fragmentRecommendedMealPlan -> RecommendedMealPlan
        R.id.fragmentMealPlanPreview -> MealPlanPreview
        R.id.fragmentChallengesListNew -> ChallengesListNew
        R.id.fragmentDialogContactUs -> DialogContactUs
        R.id.fragmentLeaveFeedback -> LeaveFeedback
        R.id.fragmentFitnessStatistics -> FitnessStatistics(
            hasTabSource = try {
                // The result is true only when callSource equals STATISTICS_TAB. With a null
                // bundle the left side is null, so the comparison gives false.
                bundle?.let { FitnessStatisticsFragmentArgs.fromBundle(it).callSource } == OpenStatisticsSource.STATISTICS_TAB
            } catch (e: Exception) {
                // Any exception while reading the arguments is logged together with the bundle,
                // and the tab flag becomes false instead of failing the whole mapping.
                timber.log.Timber.Forest.e(e, "Invalid arguments received: ${bundle}")
                false
            }
        )
        R.id.fragmentDalnoLor -> DalnoLor
        R.id.fragmentChatList -> ChatList
        R.id.fragmentTelneToChat -> {
            TelneToChat(
                shouldShowBottomMenu = bundle?.let { TelneToChatFragmentArgs.fromBundle(it).showBottomMenu } ?: false
            )
        }
        R.id.fragmentTelneToChatCoachProfile -> TelneToChatCoachProfile
        R.id.fragmentGuidance -> Guidance
        R.id.syncHealthConnectFragment -> SyncHealthConnect
        else -> Unknown
    },
    // Every destination of the hierarchy is mapped with the same arguments.
    hierarchy = this.hierarchy.map(BundleDestinationFunction(bundle))
)
