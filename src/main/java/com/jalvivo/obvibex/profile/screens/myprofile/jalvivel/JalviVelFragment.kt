/*
 * Shows six body-zone toggles and keeps them in step with a view model's list of zone selections.
 * Each tap sends a fixed zone index to the view model, and the observed list is mapped back by
 * position to that zone's label, line and circle views. Toolbar navigation and save taps are
 * passed straight to the view model.
 */
package com.jalvivo.obvibex.profile.screens.myprofile.jalvivel

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import base.BaseFragment
import com.jalvivo.obvibex.common.views.RoundedLineView
import com.jalvivo.obvibex.usercommon.databinding.JalviVelFragmentBinding
import com.jalvivo.workoutme.R
import delegates.lazyValue
import host.ViewModelHost
import javax.inject.Inject
import javax.inject.Provider
import viewmodel.ProviderFactory
import zones.FocusZonesViewModel

class JalviVelFragment :
    BaseFragment<JalviVelFragmentBinding>(JalviVelFragmentBinding::inflate, R.layout.focus_zones_fragment),
    ViewModelHost {

    @Inject
    lateinit var viewModelProvider: Provider<FocusZonesViewModel>
    /**
     * The view model is built through a ProviderFactory wrapping the injected Provider, so
     * viewModelProvider must be injected before viewModel is first read in onViewCreated.
     */
    private val viewModel: FocusZonesViewModel by lazyValue {
        ViewModelProvider(this, ProviderFactory(viewModelProvider)).get(FocusZonesViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // The index map is chest 0, arms 1, belly 2, butt 3, back 4, legs 5, and the when
            // block below must use the same order.
            tvBack.setOnClickListener { viewModel.onZoneClicked(4) }
            tvButt.setOnClickListener { viewModel.onZoneClicked(3) }
            tvArms.setOnClickListener { viewModel.onZoneClicked(1) }
            tvChest.setOnClickListener { viewModel.onZoneClicked(0) }
            tvBelly.setOnClickListener { viewModel.onZoneClicked(2) }
            tvLegs.setOnClickListener { viewModel.onZoneClicked(5) }
            toolbar.setNavigationOnClickListener { viewModel.onNavigationClicked() }
            btnSave.setOnClickListener { viewModel.onSaveClicked() }

            viewModel.zones.observe(viewLifecycleOwner) { zones ->
                zones.forEachIndexed { index, zoneSelection ->
                    when (index) {
                        0 -> updateZoneSelection(zoneSelection.isSelected, tvChest, chestLine, chestCircle)
                        1 -> updateZoneSelection(zoneSelection.isSelected, tvArms, armsLine, armsCircle)
                        2 -> updateZoneSelection(zoneSelection.isSelected, tvBelly, bellyLine, bellyCircle)
                        3 -> updateZoneSelection(zoneSelection.isSelected, tvButt, buttLine, buttCircle)
                        4 -> updateZoneSelection(zoneSelection.isSelected, tvBack, backLine, backCircle)
                        5 -> updateZoneSelection(zoneSelection.isSelected, tvLegs, legsLine, legsCircle)
                    }
                }
            }
        }

        viewModel.loadJalviVel()
    }

    /**
     * Example: selected true gives a bright_green line, small_elevation on the label and a
     * selected circle. Selected false gives almost_grey, zero elevation and an unselected circle.
     */
    private fun updateZoneSelection(
        selected: Boolean,
        textView: AppCompatTextView,
        lineView: RoundedLineView,
        circleView: AppCompatImageView
    ) {
        textView.apply {
            isSelected = selected
            lineView.setLineColor(if (selected) R.color.bright_green else R.color.almost_grey)
            elevation = if (selected) {
                // The explicit fragment receiver is used because inside apply a bare resources
                // would resolve to the text view's.
                this@JalviVelFragment.resources.getDimension(R.dimen.small_elevation)
            } else {
                0F
            }
        }
        circleView.isSelected = selected
    }

    companion object {
        const val FIRST_INDEX = 0
    }
}
