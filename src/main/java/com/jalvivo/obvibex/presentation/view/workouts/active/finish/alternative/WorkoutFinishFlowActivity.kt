/*
 * Hosts the workout finish flow: it reads a WorkoutVm and WorkoutStats from the launching intent,
 * builds a WorkoutFinishComponent from them and injects the presenter and navigator. In onCreate
 * the order is fixed: component creation, injection, layout, then navigator attachment and
 * presenter start. createIntent writes the extras under the same keys that onCreate reads.
 */
package com.jalvivo.obvibex.presentation.view.workouts.active.finish.alternative

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import com.jalvivo.obvibex.di.components.WorkoutFinishComponent
import com.jalvivo.obvibex.di.modules.WorkoutFinishModule
import com.jalvivo.obvibex.presentation.core.base.BaseActivity
import com.jalvivo.obvibex.presentation.view.workouts.WorkoutVm
import com.jalvivo.obvibex.presentation.view.workouts.active.WorkoutStats
import com.jalvivo.workoutme.R

class WorkoutFinishFlowActivity : BaseActivity() {
    lateinit var presenter: WorkoutFinishPresenter
    lateinit var navigator: WorkoutFinishNavigator
    private lateinit var workoutFinishComponent: WorkoutFinishComponent
    /**
     * Returns the component built in onCreate; calling it earlier throws because the lateinit
     * field is still unset.
     */
    fun getWorkoutFinishComponent() = workoutFinishComponent

    /**
     * super is not called, so the presenter alone decides what a back press does.
     */
    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras, or a value of the wrong type under either key, make onCreate throw.
        val extras = intent.extras!!
        val workoutVm = extras.getParcelable<Parcelable>("workout_view_model") as WorkoutVm
        val workoutStats = extras.getParcelable<Parcelable>("workout_stats") as WorkoutStats
        workoutFinishComponent = appComponent().workoutFinishComponent(
            WorkoutFinishModule(
                workoutVm = workoutVm,
                workoutStats = workoutStats
            )
        )
        // Injection fills the lateinit presenter and navigator, so it must come before they are
        // used below.
        workoutFinishComponent.inject(this)
        setContentView(R.layout.activity_finish_active_workout)
        navigator.attach(this)
        presenter.start()
    }

    override fun onDestroy() {
        // Detaching before super.onDestroy stops the navigator from holding this destroyed
        // activity.
        navigator.attach(null)
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context, workoutVm: WorkoutVm, workoutStats: WorkoutStats) =
            Intent(
                context,
                WorkoutFinishFlowActivity::class.java
            ).apply {
                putExtras(
                    bundleOf(
                        "workout_view_model" to workoutVm,
                        "workout_stats" to workoutStats
                    )
                )
            }
    }
}
