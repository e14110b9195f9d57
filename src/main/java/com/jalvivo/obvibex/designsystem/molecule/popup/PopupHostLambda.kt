/*
 * Folds three unrelated zero-argument actions into one function object selected by kind: 0
 * dismisses a snackbar payload and ignores anything else, including null; 1 builds a view-model
 * factory from the fragment's provider; any other kind sets a Boolean state to true.
 */
package com.jalvivo.obvibex.designsystem.molecule.popup

import androidx.compose.runtime.MutableState
import com.jalvivo.obvibex.profile.screens.myprofile.name.ProfileNameFragment
import app.snackbar2.SnackbarProps
import common.viewmodel.SimpleViewModelProviderFactory

// Shared body of several small lambdas; kind selects which one runs.
internal class PopupHostLambda(private val kind: Int, private val payload: Any?) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> {
            val props = payload as PopupMarker?
            if (props is SnackbarProps) {
                props.dismiss()
            }
            Unit
        }
        1 -> {
            // A payload of the wrong type for its kind throws ClassCastException.
            val factory = payload as ProfileNameFragment
            SimpleViewModelProviderFactory(factory.viewModelProvider)
        }
        else -> {
            val flag = payload as MutableState<Boolean>
            flag.value = true
            Unit
        }
    }
}
