/*
 * Inflates a launch layout and calls start on its injected ViewModel once the view exists. It
 * holds no view logic of its own.
 */
package com.jalvivo.obvibex.trainings.screens.trainings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.main.core.common.di.factory.DelegatingViewModelFactory
import app.main.core.common.di.injection.Injectable
import app.main.core.trainings.screens.overview.TrainingsLaunchViewModel
import com.jalvivo.workoutme.R
import javax.inject.Inject
import javax.inject.Provider

class TrainingsLaunchFragment : Fragment(), Injectable {

    @Inject
    lateinit var viewModelProvider: Provider<TrainingsLaunchViewModel>

    /**
     * Lazy, so viewModelProvider must be injected before onViewCreated first reads it.
     */
    val viewModel by lazy {
        ViewModelProvider(this, DelegatingViewModelFactory(viewModelProvider))[TrainingsLaunchViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.trainings_launch_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called on every view creation, so recreating the view after a configuration change or
        // back navigation calls start again on the retained ViewModel.
        viewModel.start()
    }
}
