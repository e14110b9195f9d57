/*
 * Defines the stories pages as singletons, each carrying an analytics name and a sort position.
 * Pages compare by that position alone.
 */
package app.stories3

import app.stories.AnalyticsNamed

sealed class ProgramStoryPage(
    override val analyticsName: String,
    private val sortOrder: Int,
) : AnalyticsNamed, Comparable<ProgramStoryPage> {

    /**
     * Identity plays no part in this order. Balance, BalanceA and BalanceB all have position 5, so
     * they compare as equal even though they are different objects, and a stable sort keeps them
     * in their input order.
     */
    override fun compareTo(other: ProgramStoryPage): Int =
        sortOrder.compareTo(other.sortOrder)

    data object Welcome : ProgramStoryPage("welcome", 0)

    data object GetStarted : ProgramStoryPage("start", 1)

    data object MustHaves : ProgramStoryPage("must_have", 2)

    data object GymMachines : ProgramStoryPage("equipment", 3)

    data object PlaceToggle : ProgramStoryPage("place", 4)

    data object Balance : ProgramStoryPage("recovery", 5)

    /**
     * This page reports the same analytics name and position as Balance, so neither analytics nor
     * ordering can tell the two apart.
     */
    data object BalanceA : ProgramStoryPage("recovery", 5)

    data object BalanceB : ProgramStoryPage("recovery", 5)

    data object StartWorkout : ProgramStoryPage("first_workout", 6)

    data object WorkoutDetails : ProgramStoryPage("program_stories_details", 7)

    companion object {
        // This list is not in compareTo order. BalanceA and BalanceB come after WorkoutDetails
        // even though their position is 5, so sort it first where page order matters.
        val allPages: List<ProgramStoryPage> =
            listOf(
                Welcome,
                GetStarted,
                MustHaves,
                GymMachines,
                PlaceToggle,
                Balance,
                StartWorkout,
                WorkoutDetails,
                BalanceA,
                BalanceB,
            )
    }
}
