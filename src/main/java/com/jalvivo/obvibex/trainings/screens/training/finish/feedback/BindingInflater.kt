/*
 * A singleton function object that inflates the workout feedback fragment's view binding, so it
 * can be passed wherever a three-argument inflater lambda is expected.
 */
package com.jalvivo.obvibex.trainings.screens.training.finish.feedback

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jalvivo.obvibex.trainings.databinding.WorkoutFeedbackFragmentBinding

object BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> WorkoutFeedbackFragmentBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): WorkoutFeedbackFragmentBinding {
        // The caller's attachToParent flag is forwarded unchanged.
        return WorkoutFeedbackFragmentBinding.inflate(inflater, container, attachToParent)
    }
}
