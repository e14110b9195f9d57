/*
 * Shows a training's equipment as a scrolling list in a fragment whose layout is inflated through
 * the view-binding base class. When the view is created, the toolbar back arrow is routed to the
 * activity's back handling and the list gets its adapter and layout manager. Then a coroutine
 * starts observing the view model's equipment through the preview-view interface.
 */
package com.jalvivo.obvibex.trainings.screens.trainings.preview.equipments

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import base.ViewBindingFragment
import com.jalvivo.obvibex.common.views.list.DisabledPredictiveItemAnimationsLayoutManager
import com.jalvivo.obvibex.trainings.databinding.EquipmentListFragmentBinding
import com.jalvivo.workoutme.R
import delegates.AutoCleanedValues
import javax.inject.Provider
import kotlinx.coroutines.launch
import viewmodel.ViewModelFactory
import views.DistanceWorkoutPreviewView

class EquipmentListFragment :
    ViewBindingFragment<EquipmentListFragmentBinding>(
        bindingFactory = EquipmentListFragmentBinding::inflate,
        layoutRes = R.layout.equipment_list_fragment,
        typeFace = false,
        navbarColor = true
    ),
    DistanceWorkoutPreviewView {

    /**
     * Must be assigned before the view model is first read inside the observing coroutine, or the
     * lateinit access throws.
     */
    lateinit var viewModelFactory: Provider<EquipmentListViewModel>

    /**
     * The view model is built on first access and kept in the fragment's ViewModelStore, so later
     * reads return the same instance.
     */
    private val viewModel: EquipmentListViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory(viewModelFactory)).get(EquipmentListViewModel::class.java)
    }

    private val adapter: WorkoutEquipmentListAdapter? by AutoCleanedValues.autoCleaned(this) { WorkoutEquipmentListAdapter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
            equipmentList.adapter = adapter
            equipmentList.layoutManager = DisabledPredictiveItemAnimationsLayoutManager(requireContext())
        }
        // Launched in the view lifecycle scope, so observation is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch { observeEquipment(viewModel) }
    }
}
