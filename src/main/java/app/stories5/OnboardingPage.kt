/*
 * Names the onboarding pages as sealed singletons, each with an analytics name and a sort order.
 * Pages compare by sort order alone, so several pages can rank equal.
 */
package app.stories5

import app.stories.AnalyticsNamed

sealed class OnboardingPage(
    final override val analyticsName: String,
    val sortOrder: Int
) : AnalyticsNamed, Comparable<OnboardingPage> {

    data object Welcome : OnboardingPage("welcome", 0)
    data object GetStarted : OnboardingPage("start", 1)
    data object Place : OnboardingPage("must_have", 2)
    data object Equipment : OnboardingPage("equipment", 3)
    data object PlaceToggle : OnboardingPage("place", 4)
    data object FoodAndWater : OnboardingPage("food", 5)
    /**
     * FoodAndWater, BalanceA and BalanceB all have order 5, so compareTo returns 0 between any two
     * of them although they are different objects. BalanceA and BalanceB also share the analytics
     * name recovery.
     */
    data object BalanceA : OnboardingPage("recovery", 5)
    data object BalanceB : OnboardingPage("recovery", 5)
    data object Done : OnboardingPage("first_workout", 6)
    data object LetsExplore : OnboardingPage("program_stories_details", 7)


    /**
     * Only sortOrder counts: Place (2) against Done (6) gives a negative result.
     */
    final override fun compareTo(other: OnboardingPage): Int = sortOrder.compareTo(other.sortOrder)

    companion object {
        /**
         * All ten pages, though not in sort order: Done and LetsExplore come before BalanceA and
         * BalanceB, so sorting moves them to the end.
         */
        val allPages: List<OnboardingPage> = listOf(
            Welcome,
            GetStarted,
            Place,
            Equipment,
            PlaceToggle,
            FoodAndWater,
            Done,
            LetsExplore,
            BalanceA,
            BalanceB
        )

        // The pages under the names the home gym page content gives them.
        val WelcomePage get() = Welcome
        val GetStartedPage get() = GetStarted
        val PlacePage get() = Place
        val EquipmentPage get() = Equipment
        val PlaceTogglePage get() = PlaceToggle
        val FoodAndWaterPage get() = FoodAndWater
        val BalanceAPage get() = BalanceA
        val BalanceBPage get() = BalanceB
        val DonePage get() = Done
        val LetsExplorePage get() = LetsExplore
    }
}
