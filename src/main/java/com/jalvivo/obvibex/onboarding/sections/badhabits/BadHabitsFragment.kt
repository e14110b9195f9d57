/*
 * Drives the bad-habits onboarding screen, passing systemBarsColored = true to BaseFragment: back
 * and save clicks are sent as ViewModelEvent values to a BadHabitsViewModel, and a
 * BadHabitsRenderer draws its state onto the binding and the items RecyclerView.
 */
package com.jalvivo.obvibex.onboarding.sections.badhabits

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import base.BaseFragment
import com.jalvivo.obvibex.onboarding.databinding.BadHabitsFragmentBinding
import com.jalvivo.workoutme.R
import delegate.adapterDelegate
import di.ViewModelHost
import habits.BadHabitsRenderer
import habits.BadHabitsViewModel
import onboarding.ViewModelEvent
import javax.inject.Provider
import util.lazyValue
import viewmodel.ViewModelFactory

internal class BadHabitsFragment :
    BaseFragment<BadHabitsFragmentBinding>(
        BadHabitsFragmentBinding::inflate,
        R.layout.bad_habits_fragment,
        systemBarsColored = true
    ),
    ViewModelHost {

    lateinit var viewModelProvider: Provider<BadHabitsViewModel>

    private val viewModel by lazyValue {
        // ViewModelProvider returns the instance already held in this fragment's store, so the
        // factory's provider is only used when none exists yet, for example on first creation but
        // not after a rotation.
        ViewModelProvider(this, ViewModelFactory(viewModelProvider)).get(BadHabitsViewModel::class.java)
    }

    private val badHabitsAdapter by adapterDelegate {
        BadHabitsAdapter(BadHabitsListener(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            viewModel.sendEvent(ViewModelEvent.OnBackClicked)
        }
        binding.btnSave.setOnClickListener {
            viewModel.sendEvent(ViewModelEvent.OnNextClicked)
        }
        binding.itemsList.run {
            adapter = badHabitsAdapter
            itemAnimator = DefaultItemAnimator()
        }

        val renderer = BadHabitsRenderer(this, binding)

        // The observer follows viewLifecycleOwner, so it is removed with the view, and
        // BadHabitsOpened is sent only after it is attached.
        viewModel.state.observe(viewLifecycleOwner, renderer)
        viewModel.sendEvent(ViewModelEvent.BadHabitsOpened)
    }
}
