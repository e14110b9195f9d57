/*
 * Navigation direction for the show-daily-steps-goal action; it carries a StepGoalChangeSource
 * under the "source" argument key.
 */
package app.profile.myprofile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.jalvivo.obvibex.common.sources.StepGoalChangeSource
import com.jalvivo.workoutme.R
import java.io.Serializable

data class ActionShowDailyStepsGoal(val source: StepGoalChangeSource) :
    NavDirections {

    override val actionId = R.id.action_show_daily_steps_goal

    /**
     * A new Bundle is built on every read. The declared type StepGoalChangeSource decides between
     * putParcelable and putSerializable, and the Parcelable check takes priority.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            when {
                Parcelable::class.java.isAssignableFrom(StepGoalChangeSource::class.java) -> putParcelable(
                    "source", source as Parcelable
                )

                Serializable::class.java.isAssignableFrom(StepGoalChangeSource::class.java) -> putSerializable(
                    "source",
                    source as Serializable
                )
            }
        }
}
