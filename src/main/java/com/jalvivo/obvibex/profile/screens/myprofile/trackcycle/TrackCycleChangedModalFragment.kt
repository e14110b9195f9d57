/*
 * Shows a bottom sheet with a cover image, title, message and a single button. Both the button
 * click and a cancel of the sheet are forwarded to a DialogViewModel, which does the handling.
 */
package com.jalvivo.obvibex.profile.screens.myprofile.trackcycle

import android.content.DialogInterface
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import app.compose2.ComposeBottomSheetFragment
import com.jalvivo.workoutme.R
import app.chat.viewmodel.DialogViewModel
import app.chat.viewmodel.DialogViewModelFactory
import javax.inject.Inject

internal class TrackCycleChangedModalFragment : ComposeBottomSheetFragment() {

    /**
     * The factory is built by calling changeTrackCycleNavigator with false. viewModels resolves
     * lazily, so injection must be done before the content composes or onCancel fires.
     */
    private val viewModel: DialogViewModel by viewModels(
        factoryProducer = { changeTrackCycleNavigator(false) }
    )

    @Inject
    lateinit var changeTrackCycleNavigator: DialogViewModelFactory

    override val content: @Composable () -> Unit get() = {
        MyProDialog(
            image = painterResource(id = R.drawable.am_track_cycle_cover),
            title = stringResource(id = R.string.am_track_cycle_changed_dialog_title),
            message = stringResource(id = R.string.am_track_cycle_changed_dialog_message),
            primaryButtonText = stringResource(id = R.string.am_track_cycle_changed_dialog_button),
            onPrimaryButtonClick = { viewModel.performOnClick() },
        )
    }

    /**
     * A cancel goes to performOnCancel, kept apart from the button's performOnClick.
     */
    override fun onCancel(dialog: DialogInterface) {
        viewModel.performOnCancel()
    }
}
