/*
 * Shows a list of workout equipment. The fragment gets its view model from the injected
 * presenterFactory, sends toolbar back presses to it, and pushes the items of each emitted state
 * into the RecyclerView adapter. The adapter is held through autoCleared. The view model is built
 * from presenterFactory, so injection must finish before onViewCreated first reads viewModel.
 */
package com.jalvivo.obvibex.trainings.screens.preview.equipments

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import base.BaseComposeFragment
import com.jalvivo.obvibex.common.views.list.DisabledPredictiveItemAnimationsLayoutManager
import com.jalvivo.obvibex.trainings.R
import com.jalvivo.obvibex.trainings.databinding.EquipmentListFragmentBinding
import delegate.autoCleared
import javax.inject.Inject
import kotlinx.coroutines.launch
import screen.PolicyDialogScreen
import viewmodel.viewModelFactory

public class EquipmentListFragment :
    BaseComposeFragment<EquipmentListFragmentBinding>(
        bindingInflater = EquipmentListFragmentBinding::inflate,
        layoutId = R.layout.equipment_list_fragment,
        isSystemBarLight = false,
        fitsSystemWindow = true,
    ),
    PolicyDialogScreen {

    @Inject
    public lateinit var presenterFactory: EquipmentListViewModelFactory

    private val adapter by autoCleared { WorkoutEquipmentListAdapter() }

    private val viewModel by viewModelFactory { presenterFactory.create() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super<BaseComposeFragment>.onViewCreated(view, savedInstanceState)
        with(binding) {
            setupToolbar()
            setupList()
        }
        // The collector runs in the view's lifecycle scope, so it ends with the view and starts
        // again for a new one. Each emission hands the whole item list to submitList.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { state ->
                adapter.submitList(state.items)
            }
        }
    }

    private fun EquipmentListFragmentBinding.setupToolbar() {
        toolbar.setNavigationOnClickListener { viewModel.onBackButtonPressed() }
    }

    private fun EquipmentListFragmentBinding.setupList() {
        recyclerView.adapter = adapter
        recyclerView.layoutManager = DisabledPredictiveItemAnimationsLayoutManager(
            context = requireContext(),
        )
    }
}
