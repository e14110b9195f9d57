package app.navigation3

import com.jalvivo.obvibex.common.sources.StoriesSource
import com.jalvivo.workoutme.R

class FeedbackNavigator(val navigator: NavigationContext) {

  /** The food score screens (the food score middleware opens them as coordinator.coordinator). */
  val coordinator = FoodScoreCoordinator(navigator)

  /** Back one screen, and out of the AI summary, under the names the AI scanner calls them by. */
  fun popBackStack() = goBack()

  fun exit() = goBack()

  fun goBack() {
    navigator.navController.navigateUp()
  }

  /**
   * inclusive = false, so the calorie tracker stays on top of the stack instead of being removed.
   */
  fun showCalorieTracker() {
    navigator.navController.popBackStack(
      R.id.fragmentCalorieTrackerCircle,
      false
    )
  }

  /**
   * Opens the stories screen; the stories to show are already set in the stories state.
   */
  fun showStories() {
    navigator.navController.navigateToDeepLink(
      ResourceUriHelper.getUri(
        navigator.resources,
        R.string.deep_link_stories, StoriesSource.UNKNOWN
      ),
      null
    )
  }

  /**
   * "FOOD_DAIRY" fills the format argument of the feedback deep-link string.
   */
  fun openDairyFeedback() {
    navigator.navController.navigateToDeepLink(
      ResourceUriHelper.getUri(
        navigator.resources,
        R.string.deep_link_feedback, "FOOD_DAIRY"
      ),
      null
    )
  }

  /** The resources and navigator it navigates with, under the names the effects read them by. */
  val deepLinkNavigator: NavigationContext get() = navigator
  val router: NavigationContext get() = navigator

  /** It keeps no listeners; the effects' dispose calls this, and there is nothing to clear. */
  fun clearListeners() {
  }

  /** Opens the destination (or runs the navigation action) of the given id, as the effects name them. */
  fun navigate(directions: Int) {
    navigator.navController.navigateToDestination(directions)
  }

  // The calorie tracker settings screens, each opened on top of the current one.
  fun goToCalorieSettings() {
    navigator.navController.navigateToDestination(R.id.fragmentCalorieTrackerSettings)
  }

  fun openDailyGoalScreen() {
    navigator.navController.navigateToDestination(R.id.fragmentCalorieTrackerDailyGoal)
  }

  fun openCaloriesUnitSettings() {
    navigator.navController.navigateToDestination(R.id.fragmentCalorieTrackerUnitSettings)
  }

  fun openMacrosSettingsScreen() {
    navigator.navController.navigateToDestination(R.id.fragmentCalorieTrackerMacrosSettings)
  }

  fun openMacrosEdit() {
    navigator.navController.navigateToDestination(R.id.fragmentCalorieTrackerMacrosEdit)
  }
}
