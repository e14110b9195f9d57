package app.dailyactivity.collector

import activity.data.GoalDetails
import app.dalnolor.prefs.DalnoLorPrefs
import user.User2

/**
 * Holds only the period tracker preferences and declares no behavior here.
 */
public class GoalCollector(private val preferences: DalnoLorPrefs) {

    /** The user's weight goal; the profile keeps weights in kilograms, so they are not imperial. */
    fun getGoalDetails(user: User2): GoalDetails = GoalDetails(
        actualWeight = user.currentWeight,
        targetWeight = user.targetWeight,
        isImperial = false,
        mainGoal = user.mainGoal,
    )
}
