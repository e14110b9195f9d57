/*
 * Shows an update-needed screen, logs a screen event once the view exists, and passes update
 * button taps to the view model.
 */
package com.jalvivo.obvibex.today.screens.today.needupdate

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import base.BindingFragment
import com.jalvivo.obvibex.today.databinding.TodayUpdateNeededFragmentBinding
import com.jalvivo.workoutme.R
import di.Injectable
import updatescreen.DiabetesTypeViewModel
import viewmodel.ViewModelFactory
import javax.inject.Inject
import javax.inject.Provider

class UpdateNeededFragment :
    BindingFragment<TodayUpdateNeededFragmentBinding>(
        TodayUpdateNeededFragmentBinding::inflate,
        R.layout.today_update_needed_fragment
    ),
    Injectable {
    @Inject
    lateinit var viewModelProvider: Provider<DiabetesTypeViewModel>
    /**
     * The factory gets the view model from the injected provider, so viewModelProvider must be set
     * before viewModel is first read.
     */
    private val viewModel by viewModels<DiabetesTypeViewModel> {
        ViewModelFactory(viewModelProvider)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs each time the view is created, so a recreated view logs the event again.
        viewModel.logScreenEvent()
        with(binding) {
            updateButton.setOnClickListener {
                viewModel.onUpdateBtnClicked()
            }
        }
    }
}
