/*
 * A fragment for choosing focus zones. It wires six zone labels, the toolbar navigation and the
 * save button to four listener classes. Each class serves two views, told apart by the integer 0
 * or 1. It observes the view model's zoneLiveData through a StateObserver, then sends Initialize.
 * updateZoneState restyles one zone's label, line and icon.
 */
package com.jalvivo.obvibex.onboarding.sections.jalvivel

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import base.BaseFragment
import binding.JalviVelOnboardingFragmentBinding
import com.jalvivo.obvibex.common.views.RoundedLineView
import com.jalvivo.workoutme.R
import delegates.lazyValue
import events.ViewModelEvent
import factory.ViewModelFactory
import jalvivel.ArmsToolbarClickListener
import jalvivel.BackBellyClickListener
import jalvivel.ButtLegsClickListener
import jalvivel.ChestSaveClickListener
import jalvivel.OnboardingJalviVelViewModel
import jalvivel.StateObserver
import host.ViewModelHost
import inject.InstanceProvider

class OnboardingJalviVelFragment :
    BaseFragment<JalviVelOnboardingFragmentBinding>(BindingInflater, R.layout.focus_zones_onboarding_fragment),
    ViewModelHost {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Must be assigned before viewModel is first read. onViewCreated reads viewModel, and reading
     * this property unset throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelProvider: InstanceProvider<OnboardingJalviVelViewModel>
    /**
     * Created on first access through a ViewModelProvider scoped to this fragment, so the fragment
     * keeps one instance, which the factory builds from viewModelProvider.
     */
    val viewModel: OnboardingJalviVelViewModel by lazyValue {
        ViewModelProvider(this, ViewModelFactory(viewModelProvider)).get(OnboardingJalviVelViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.run {
            // Pairs: back and belly share one class, butt and legs another, arms and chest each
            // share theirs with the toolbar and save button; the first view gets 0, the second 1.
            tvBack.setOnClickListener(BackBellyClickListener(this@OnboardingJalviVelFragment, 0))
            tvButt.setOnClickListener(ButtLegsClickListener(this@OnboardingJalviVelFragment, 0))
            tvArms.setOnClickListener(ArmsToolbarClickListener(this@OnboardingJalviVelFragment, 0))
            tvChest.setOnClickListener(ChestSaveClickListener(this@OnboardingJalviVelFragment, 0))
            tvBelly.setOnClickListener(BackBellyClickListener(this@OnboardingJalviVelFragment, 1))
            tvLegs.setOnClickListener(ButtLegsClickListener(this@OnboardingJalviVelFragment, 1))

            toolbar.setNavigationOnClickListener(ArmsToolbarClickListener(this@OnboardingJalviVelFragment, 1))
            btnSave.setText(getString(R.string.onboarding_next))

            btnSave.setOnClickListener(ChestSaveClickListener(this@OnboardingJalviVelFragment, 1))

            // Bound to viewLifecycleOwner so delivery stops when the view is destroyed. The
            // StateObserver is given both the fragment and the binding.
            viewModel.zoneLiveData.observe(
                viewLifecycleOwner,
                FunctionObserver(StateObserver(this@OnboardingJalviVelFragment, this))
            )
            // Sent only after the observer is attached.
            viewModel.sendEvent(ViewModelEvent.Initialize)
        }
    }

    // Highlights or resets a focus zone's label, line and icon.
    fun updateZoneState(
        isSelected: Boolean,
        tvZone: AppCompatTextView,
        zoneBone: RoundedLineView,
        ivZone: AppCompatImageView
    ) {
        tvZone.isSelected = isSelected
        // Passes a color resource id: bright_green when selected, almost_grey otherwise.
        zoneBone.setLineColor(if (isSelected) R.color.bright_green else R.color.almost_grey)
        // Raises a selected label by the small_elevation dimension, in pixels. An unselected label
        // goes back to 0.
        tvZone.elevation = if (isSelected) resources.getDimension(R.dimen.small_elevation) else 0f
        ivZone.isSelected = isSelected
    }
}
