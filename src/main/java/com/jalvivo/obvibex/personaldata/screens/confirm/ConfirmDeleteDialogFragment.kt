/*
 * Shows a yes/no dialog that confirms deleting personal data, using a view model shared across the
 * personal data navigation graph. onCreateDialog inflates the layout and onViewCreated wires its
 * buttons. Confirming emits a start event, starts the repository deletion with completion and
 * error handlers, and closes the dialog; the close icon and the no button only close it.
 */
package com.jalvivo.obvibex.personaldata.screens.confirm

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.navigation.navGraphViewModels
import com.jalvivo.obvibex.common.base.BaseDialogFragment
import com.jalvivo.obvibex.common.injection.factory.ProviderViewModelFactory
import com.jalvivo.obvibex.common.injection.utils.Injectable
import com.jalvivo.obvibex.personaldata.R
import com.jalvivo.obvibex.personaldata.screens.ConfirmDeleteEvent
import com.jalvivo.obvibex.personaldata.screens.DeleteCompleteAction
import com.jalvivo.obvibex.personaldata.screens.DeleteErrorConsumer
import com.jalvivo.obvibex.personaldata.screens.ManagePersonalDataViewModel
import javax.inject.Inject
import javax.inject.Provider

class ConfirmDeleteDialogFragment : BaseDialogFragment(), Injectable {
    /**
     * Must be injected before viewModel is first read, because the factory below takes it.
     */
    @Inject
    lateinit var viewModelProvider: Provider<ManagePersonalDataViewModel>

    /**
     * Scoped to personal_data_graph, so every destination in that graph gets the same instance,
     * and this dialog's events reach them.
     */
    private val viewModel by navGraphViewModels<ManagePersonalDataViewModel>(
        navGraphId = R.id.personal_data_graph
    ) {
        ProviderViewModelFactory(viewModelProvider)
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedViewState: Bundle?): Dialog {
        // There is no parent to attach to before the dialog exists, which is why the lint warning
        // is suppressed.
        dialogView =
            LayoutInflater.from(activity).inflate(R.layout.confirm_delete_dialog, null, false)
        return createDialog(dialogState())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.btnYes).setOnClickListener {
            // Reports the deletion as started, then deletes the personal data in the background
            with(viewModel) {
                events.onNext(ConfirmDeleteEvent.DeleteStarted)
                // The subscription goes into the view model's disposables, not the fragment's, so
                // it is not tied to this dialog, which is dismissed right after.
                disposables.add(
                    repository.deletePersonalData()
                        .subscribe(DeleteCompleteAction(this), DeleteErrorConsumer(this))
                )
            }
            dismiss()
        }
        requireView().findViewById<AppCompatImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }

        requireView().findViewById<AppCompatButton>(R.id.btnNo).setOnClickListener {
            dismiss()
        }
    }
}
