/*
 * Drives the activity-level onboarding screen: toolbar back and save clicks become ViewModelEvent
 * values for a ViewModel built from the injected provider, and an ActivityLevelRenderer draws that
 * ViewModel's state onto the bound views and the RecyclerView list.
 */
package com.jalvivo.obvibex.onboarding.sections.activity

import activitylevel.ActivityLevelRenderer
import activitylevel.ActivityLevelViewModel
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import base.BaseFragment
import com.jalvivo.obvibex.onboarding.databinding.ActivityLevelFragmentBinding
import com.jalvivo.workoutme.R
import delegate.adapterDelegate
import di.ViewModelHost
import onboarding.ViewModelEvent
import javax.inject.Provider
import util.lazyValue
import viewmodel.ViewModelFactory

internal class ActivityLevelFragment :
    BaseFragment<ActivityLevelFragmentBinding>(
        ActivityLevelFragmentBinding::inflate,
        R.layout.activity_level_fragment
    ),
    ViewModelHost {

    /**
     * This must be assigned before viewModel is first read in onViewCreated, or reading the unset
     * lateinit property throws.
     */
    lateinit var viewModelProvider: Provider<ActivityLevelViewModel>

    private val viewModel by lazyValue {
        ViewModelProvider(this, ViewModelFactory(viewModelProvider)).get(ActivityLevelViewModel::class.java)
    }

    private val activityLevelAdapter by adapterDelegate {
        ActivityLevelAdapter(ActivityLevelListener(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener { viewModel.sendEvent(ViewModelEvent.OnBackClicked) }
        binding.btnSave.setOnClickListener { viewModel.sendEvent(ViewModelEvent.OnNextClicked) }

        binding.activityList.run {
            adapter = activityLevelAdapter
            itemAnimator = DefaultItemAnimator()
        }

        val renderer = ActivityLevelRenderer(binding, this)

        viewModel.state.observe(viewLifecycleOwner, renderer)
        // Observing starts before the opened event is sent, so the renderer gets any state that
        // event produces, and tying it to viewLifecycleOwner drops the observer when the view is
        // destroyed.
        viewModel.sendEvent(ViewModelEvent.ActivityLevelOpened)
    }
}
