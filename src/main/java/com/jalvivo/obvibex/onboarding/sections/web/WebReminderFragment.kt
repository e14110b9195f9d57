/*
 * Runs the onboarding reminder screen by turning each button tap into a ReminderActions value for
 * ReminderViewModel. It also dispatches ScreenOpened, then listens for a LocalTime that the
 * reminder editor hands back under the key "result". The view model is built lazily from the
 * injected provider, so injection must finish before onViewCreated first reads it.
 */
package com.jalvivo.obvibex.onboarding.sections.web

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.jalvivo.obvibex.onboarding.databinding.WebReminderFragmentBinding
import com.jalvivo.workoutme.R
import actions.ReminderActions
import java.time.LocalTime
import javax.inject.Inject
import javax.inject.Provider
import reminder.ReminderHandler
import reminder.ReminderViewModel
import ui.WelneNixPreviewView
import viewbinding.ViewBindingFragment
import viewmodel.ViewModelFactory

class WebReminderFragment :
    ViewBindingFragment<WebReminderFragmentBinding>(
        WebReminderFragmentBinding::inflate,
        R.layout.web_reminder_fragment,
    ),
    WelneNixPreviewView {

    /**
     * Kotlin throws UninitializedPropertyAccessException if viewModel is read before this is
     * injected.
     */
    @Inject
    lateinit var viewModelProvider: Provider<ReminderViewModel>
    /**
     * The provider is scoped to this fragment, so a recreated view reuses the same
     * ReminderViewModel while the fragment's ViewModelStore lives.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, ViewModelFactory(viewModelProvider)).get(ReminderViewModel::class.java)
    }

    /**
     * Each view creation wires fresh click listeners and a new observer tied to
     * viewLifecycleOwner. If currentBackStackEntry is null, no result observer is registered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnContinue.setOnClickListener {
            viewModel.dispatch(ReminderActions.EditReminderClicked)
        }
        binding.btnIgnore.setOnClickListener { viewModel.dispatch(ReminderActions.ContinueClicked) }
        // This runs on every view creation, so returning to this screen or recreating its view
        // sends ScreenOpened again.
        viewModel.dispatch(ReminderActions.ScreenOpened)

        // Result handed back by the reminder editor through the saved state of this back stack entry
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<LocalTime>(
        "result",
        )?.observe(viewLifecycleOwner, ReminderHandler(this))
    }
}
