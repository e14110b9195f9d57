package app.nortetix.stories.pages

import app.stories.AnalyticsNamed
import app.stories3.ProgramStoryPage as BuiltProgramStoryPage

/**
 * The pages of this story as StoriesStateFactory builds them (another version of the story than
 * the built pages, which the story's content draws). builtPage is the content's
 * page of the same step; the analytics name is that page's. The balance variants share the
 * balance page's sortOrder.
 */
internal sealed class ProgramStoryPage(
    val builtPage: BuiltProgramStoryPage,
    val sortOrder: Int,
) : AnalyticsNamed {
    override val analyticsName: String get() = builtPage.analyticsName

    data object WelcomePage : ProgramStoryPage(BuiltProgramStoryPage.Welcome, 0)

    data object TrackerPage : ProgramStoryPage(BuiltProgramStoryPage.GetStarted, 1)

    data object ToolsPage : ProgramStoryPage(BuiltProgramStoryPage.MustHaves, 2)

    data object ProgramPage : ProgramStoryPage(BuiltProgramStoryPage.GymMachines, 3)

    data object MotivationPage : ProgramStoryPage(BuiltProgramStoryPage.PlaceToggle, 4)

    data object BalancePage : ProgramStoryPage(BuiltProgramStoryPage.Balance, 5)

    data object StartWorkoutPage : ProgramStoryPage(BuiltProgramStoryPage.StartWorkout, 6)

    data object WorkoutDetailsPage : ProgramStoryPage(BuiltProgramStoryPage.WorkoutDetails, 7)

    data object BalanceVariantAPage : ProgramStoryPage(BuiltProgramStoryPage.BalanceA, 5)

    data object BalanceVariantBPage : ProgramStoryPage(BuiltProgramStoryPage.BalanceB, 5)

    companion object {
        /** The pages by step; the balance variants come last, as they only stand in for the balance page. */
        val allPages: List<ProgramStoryPage> = listOf(
            WelcomePage,
            TrackerPage,
            ToolsPage,
            ProgramPage,
            MotivationPage,
            BalancePage,
            StartWorkoutPage,
            WorkoutDetailsPage,
            BalanceVariantAPage,
            BalanceVariantBPage,
        )
    }
}
