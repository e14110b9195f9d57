/*
 * Shows a list of physical limitations with a toolbar and a save button, backed by a
 * PhysicalLimitationViewModel built from an injected provider. Once the view exists, clicks and
 * saving go to the view model, its content feeds the adapter, and the repository's getDormeVia
 * Single is subscribed, with success passed to the view model and errors shown as a toast.
 */
package com.jalvivo.obvibex.profile.screens.myprofile.dormevia

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator

import com.jalvivo.workoutme.R

import adapters.PhysicalLimitationListAdapter

import autoclean.autoCleaned

import base.BaseFragment

import databinding.MultilineItemChoiceFragmentBinding

import di.Injectable

import limitations.PhysicalLimitationViewModel

import utils.unsafeLazy

import viewmodel.ViewModelFactory

class EltaLioFragment :
    BaseFragment<MultilineItemChoiceFragmentBinding>(
        MultilineItemChoiceFragmentBinding::inflate,
        R.layout.multiline_item_choice_fragment
    ),
    Injectable {

    /**
     * This is lateinit, so reading viewModel before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelProvider: javax.inject.Provider<PhysicalLimitationViewModel>

    private val viewModel by unsafeLazy {
        // The view model is scoped to the fragment, not its view, so the same instance is kept
        // when the view is recreated.
        ViewModelProvider(this, ViewModelFactory(viewModelProvider)).get(PhysicalLimitationViewModel::class.java)
    }

    private val limitationsAdapter by autoCleaned {
        PhysicalLimitationListAdapter { viewModel.onLimitationClicked(it) }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        requireBinding().apply {
            toolbarContainer.setNavigationOnClickListener { requireActivity().onBackPressed() }
            toolbarTitle.setText(R.string.physical_limitation_title)

            saveButton.text = getString(R.string.profile_save)
            saveButton.setOnClickListener { viewModel.saveLimitations() }

            choiceRecyclerView.adapter = limitationsAdapter
            choiceRecyclerView.itemAnimator = DefaultItemAnimator()
        }

        // Observation is bound to viewLifecycleOwner, so updates stop when the view is destroyed.
        viewModel.content.observe(viewLifecycleOwner) { limitationsAdapter.submitList(it) }

        // Loads the limitations; the subscription is stored in the view model
        val limitationsViewModel = viewModel
        // On success the value goes to onLimitationsLoaded; on error a toast is shown, but only
        // while the fragment still has an activity.
        val observer = io.reactivex.internal.observers.ConsumerSingleObserver<Any?>(
            { limitationsViewModel.onLimitationsLoaded(it) },
            { error ->
                activity?.let { act ->
                    act.runOnUiThread {
                        // localizedMessage can be null, so the error's toString is used as the
                        // fallback text.
                        Toast.makeText(act, error.localizedMessage ?: error.toString(), Toast.LENGTH_SHORT).show()
                    }
                }
            }
        )
        limitationsViewModel.limitationsRepository.getDormeVia().subscribe(observer)
        // The observer is itself the Disposable, so storing it lets the view model cancel this
        // load.
        limitationsViewModel.disposable = observer
    }
}
