package app.challenge.ui

import android.content.Context
import app.tortatia.details.ActivityProps
import com.jalvivo.workoutme.R

/**
 * Written from its caller alone (the group challenge details' activities section, the calculation of each
 * activity's subtitle): the activity's place in the challenge's list, "Activity 2 of 5".
 */
internal class TrainingsRepositoryImpl(
    private val context: Context,
    private val index: Int,
    private val activities: List<ActivityProps>,
) : () -> String {
    override fun invoke(): String =
        context.getString(R.string.group_challenge_activity_position, index + 1, activities.size)
}
