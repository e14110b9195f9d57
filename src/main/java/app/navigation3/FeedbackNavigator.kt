package app.navigation3

import com.jalvivo.workoutme.R

class FeedbackNavigator(private val navigator: NavigationContext) {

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
}
