/*
 * Collects the user's height during onboarding, in centimetres or in feet and inches depending on
 * a toggle switch. onViewCreated observes the view model's height data and reports the screen as
 * opened. It then wires length filters and text-change subscriptions on the three fields, the
 * toolbar and system back actions, the save button and the switch listener. User actions reach the
 * view model as change, save and back calls. onDestroyView clears the subscriptions and drops the
 * button controller before calling super.
 */
package com.jalvivo.obvibex.onboarding.sections.height

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import base.BaseFragment
import com.obvibex.betterdesign.views.action.ActionButton
import com.obvibex.betterdesign.views.toggleswitch.ToggleSwitch
import com.jalvivo.obvibex.usercommon.databinding.HeightFragmentBinding
import com.jalvivo.obvibex.usercommon.sections.height.HeightScreenSource
import com.jalvivo.workoutme.R
import com.jakewharton.rxbinding3.widget.textChanges
import controller.ButtonController
import delegates.lazyViewModel
import factory.ViewModelFactory
import filters.HeightDigitsFilter
import height.HeightBackCallback
import height.HeightCmErrorHandler
import height.HeightCmTextHandler
import height.HeightFragmentReference
import height.HeightFtErrorHandler
import height.HeightFtTextHandler
import height.HeightInErrorHandler
import height.HeightInTextHandler
import height.HeightViewModel
import injection.Injectable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Provider
import viewmodel.ViewModelEvent

class HeightFragment :
    BaseFragment<HeightFragmentBinding>(
        HeightFragmentBinding::inflate,
        R.layout.height_fragment,
    ),
    Injectable {

    /**
     * Built in onViewCreated from the content layout and save button, and reset to null in
     * onDestroyView so it does not outlive those views.
     */
    private var buttonController: ButtonController? = null

    /**
     * Created on first access through a factory that reads viewModelProvider, so it must not be
     * touched before injection fills that field, or the lateinit read throws.
     */
    private val viewModel: HeightViewModel by lazyViewModel {
        ViewModelProvider(this, ViewModelFactory(viewModelProvider)).get(HeightViewModel::class.java)
    }

    @Inject
    lateinit var viewModelProvider: Provider<HeightViewModel>

    /**
     * Holds the three text-change subscriptions; clear, unlike dispose, leaves the container
     * usable when the view is created again and new subscriptions are added.
     */
    private val disposables = CompositeDisposable()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            // The source is fixed to ONBOARDING here, so the when below always picks the
            // onboarding next label.
            val source = HeightScreenSource.ONBOARDING
            buttonController =
                ButtonController(layoutHeightContent, btnSave, source)
            btnSave.setText(
                layoutHeightContent.root.resources.getString(
                    when (source) {
                        HeightScreenSource.ONBOARDING -> R.string.onboarding_next
                        HeightScreenSource.PROFILE -> R.string.profile_save
                    }
                )
            )
            with(viewModel) {
                // Observing with viewLifecycleOwner ties delivery to the view rather than the
                // fragment, so updates stop once onDestroyView runs.
                heightLiveData.observe(
                    viewLifecycleOwner,
                    HeightFragmentReference(this@HeightFragment)
                )

                sendEvent(ViewModelEvent.HeightScreenOpened)
            }

            layoutHeightContent.run {
                // Length caps allow up to three characters for centimetres (for example 180), two
                // for inches (11) and one for feet (5).
                etHeightCm.filters =
                    arrayOf<InputFilter>(HeightDigitsFilter(), InputFilter.LengthFilter(HEIGHT_CM_MAX_LENGTH_VALUE))
                etHeightIn.filters =
                    arrayOf<InputFilter>(HeightDigitsFilter(), InputFilter.LengthFilter(HEIGHT_IN_MAX_LENGTH_VALUE))
                etHeightFt.filters =
                    arrayOf<InputFilter>(HeightDigitsFilter(), InputFilter.LengthFilter(HEIGHT_FT_MAX_LENGTH_VALUE))
                // skipInitialValue drops the current text that textChanges emits on subscribe, so
                // handlers only react to later edits.
                etHeightCm.textChanges().skipInitialValue()
                    .subscribe(HeightCmTextHandler(this@HeightFragment), HeightCmErrorHandler)
                    .also(disposables::add)
                // The feet and inches handlers also receive the binding, while the centimetre
                // handler gets only the fragment.
                etHeightFt.textChanges().skipInitialValue()
                    .subscribe(HeightFtTextHandler(this@HeightFragment, binding), HeightFtErrorHandler)
                    .also(disposables::add)
                etHeightIn.textChanges().skipInitialValue()
                    .subscribe(HeightInTextHandler(this@HeightFragment, binding), HeightInErrorHandler)
                    .also(disposables::add)
            }

            requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
                viewModel.onBackButtonClick()
            }

            requireView().findViewById<ActionButton>(R.id.btnSave).setOnClickListener {
                saveHeight()
            }

            layoutHeightContent.switchMeasurementSystem.setOnChangeListener(
                measurementSwitchListener
            )

            // Tied to the view's lifecycle, so the callback is removed when the view is
            // destroyed.
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                HeightBackCallback(this@HeightFragment)
            )
        }
    }

    /**
     * Built with the fragment, before any view exists; binding is only read inside the lambda,
     * which runs after onViewCreated has registered it on the switch.
     */
    private val measurementSwitchListener = ToggleSwitch.OnChangeListener { position ->
        binding.layoutHeightContent.let {
            when (position) {
                // Position 0 sends the centimetre text with an empty inches value and isMetric
                // true; any other position counts as imperial and sends feet and inches.
                METRIC_POSITION -> {
                    viewModel.changeHeight(
                        it.etHeightCm.text.toString(),
                        "",
                        true
                    )
                }
                else -> {
                    viewModel.changeHeight(
                        it.etHeightFt.text.toString(),
                        it.etHeightIn.text.toString(),
                        false
                    )
                }
            }
        }
    }

    private fun saveHeight() {
        binding.layoutHeightContent.let {
            when (it.switchMeasurementSystem.checkedPosition) {
                METRIC_POSITION -> viewModel.save(
                    heightInFt = it.etHeightFt.text.toString(),
                    heightInInches = it.etHeightIn.text.toString(),
                    isMetric = true
                )
                else -> viewModel.save(
                    heightInFt = it.etHeightCm.text.toString(),
                    heightInInches = "",
                    isMetric = false
                )
            }
        }
    }

    override fun onDestroyView() {
        // Clearing before super stops the handlers from receiving text changes while the views are
        // torn down.
        disposables.clear()
        buttonController = null

        super.onDestroyView()
    }

    companion object {

        private const val METRIC_POSITION = 0
        private const val HEIGHT_CM_MAX_LENGTH_VALUE = 3
        private const val HEIGHT_IN_MAX_LENGTH_VALUE = 2
        private const val HEIGHT_FT_MAX_LENGTH_VALUE = 1
    }
}
