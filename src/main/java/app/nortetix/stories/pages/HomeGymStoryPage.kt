package app.nortetix.stories.pages

import app.stories.AnalyticsNamed
import app.stories5.OnboardingPage as BuiltHomeGymStoryPage

/**
 * The pages of this story as StoriesStateFactory builds them (another version of the story than
 * the built pages, which the story's content draws). builtPage is the content's
 * page of the same step; the analytics name is that page's. The balance variants share the
 * balance page's sortOrder.
 */
sealed class HomeGymStoryPage(
    val builtPage: BuiltHomeGymStoryPage,
    val sortOrder: Int,
) : AnalyticsNamed {
    override val analyticsName: String get() = builtPage.analyticsName

    data object HomeGymWelcomePage : HomeGymStoryPage(BuiltHomeGymStoryPage.Welcome, 0)

    data object WwymPage : HomeGymStoryPage(BuiltHomeGymStoryPage.GetStarted, 1)

    data object TwyPage : HomeGymStoryPage(BuiltHomeGymStoryPage.Place, 2)

    data object ToolsPage : HomeGymStoryPage(BuiltHomeGymStoryPage.Equipment, 3)

    data object TapPage : HomeGymStoryPage(BuiltHomeGymStoryPage.PlaceToggle, 4)

    data object HomeGymBalancePage : HomeGymStoryPage(BuiltHomeGymStoryPage.FoodAndWater, 5)

    data object HomeGymStartWorkoutPage : HomeGymStoryPage(BuiltHomeGymStoryPage.Done, 6)

    data object HomeGymWorkoutDetailsPage : HomeGymStoryPage(BuiltHomeGymStoryPage.LetsExplore, 7)

    data object BalanceAPage : HomeGymStoryPage(BuiltHomeGymStoryPage.BalanceA, 5)

    data object BalanceBPage : HomeGymStoryPage(BuiltHomeGymStoryPage.BalanceB, 5)

    companion object {
        /** The pages by step; the balance variants come last, as they only stand in for the balance page. */
        val allPages: List<HomeGymStoryPage> = listOf(
            HomeGymWelcomePage,
            WwymPage,
            TwyPage,
            ToolsPage,
            TapPage,
            HomeGymBalancePage,
            HomeGymStartWorkoutPage,
            HomeGymWorkoutDetailsPage,
            BalanceAPage,
            BalanceBPage,
        )
    }
}
