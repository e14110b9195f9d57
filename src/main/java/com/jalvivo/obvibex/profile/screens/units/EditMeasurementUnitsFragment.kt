/*
 * Shows the measurement unit setting as a radio group and saves the user's choice. The view
 * model's unit LiveData checks the matching button, and the group's change listener saves
 * whichever unit is checked. This makes the view model both the source and the destination of the
 * selection.
 */
package com.jalvivo.obvibex.profile.screens.units

import javax.inject.Provider
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import base.BaseFragment
import com.jalvivo.obvibex.profile.databinding.EditMeasurementUnitsFragmentBinding
import com.jalvivo.workoutme.R
import di.ViewModelHost
import javax.inject.Inject
import util.unsafeLazy
import viewmodel.ViewModelFactory

internal class EditMeasurementUnitsFragment :
    BaseFragment<EditMeasurementUnitsFragmentBinding>(
        EditMeasurementUnitsFragmentBinding::inflate,
        R.layout.edit_measurement_units_fragment
    ),
    ViewModelHost {

    @Inject
    lateinit var editMeasurementUnitsVmProvider: Provider<EditMeasurementUnitsViewModel>

    /**
     * The factory reads editMeasurementUnitsVmProvider only when no instance is stored yet, so
     * injection must happen before the first access.
     */
    private val viewModel: EditMeasurementUnitsViewModel by unsafeLazy {
        ViewModelProvider(this, ViewModelFactory(editMeasurementUnitsVmProvider))
            .get(EditMeasurementUnitsViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(requireBinding()) {
            // The toolbar arrow uses the activity's own back handling rather than the view model.
            toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }

            viewModel.selectUnit()
            // Values reach this observer once the view lifecycle starts, which is after the
            // listener below is set. When a check changes the selected button, the listener also
            // calls save with that same unit.
            viewModel.unit.observe(viewLifecycleOwner) { unit ->
                when (unit) {
                    MeasurementUnit.IMPERIAL -> rbImperial.isChecked = true
                    MeasurementUnit.METRICAL -> rbMetrical.isChecked = true
                }
            }
            // IDs other than the two buttons are ignored.
            rgMeasurementUnits.setOnCheckedChangeListener { _, id ->
                when (id) {
                    R.id.rbImperial -> viewModel.save(MeasurementUnit.IMPERIAL)
                    R.id.rbMetrical -> viewModel.save(MeasurementUnit.METRICAL)
                }
            }
        }
    }
}
