/*
 * Runs the onboarding screen where the user enters a goal weight, backed by DiabetesTypeViewModel.
 * onViewCreated builds a WeightPresenter with isTarget set to true, renders each emitted state
 * through it, then starts the ViewModel. Edits, unit-toggle changes and save each forward the
 * field text together with whether toggle position 0 is checked. onDestroyView disposes the text
 * subscription and drops the presenter, so both live only as long as one view.
 */
package com.jalvivo.obvibex.onboarding.sections.weight.target

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import base.BaseFragment
import com.obvibex.betterdesign.views.action.ActionButton
import com.obvibex.betterdesign.views.toggleswitch.ToggleSwitch
import com.jalvivo.obvibex.usercommon.databinding.WeightFragmentBinding
import com.jalvivo.obvibex.usercommon.sections.weight.WeightScreenSource
import com.jalvivo.workoutme.R
import di.ViewModelHost
import io.reactivex.disposables.Disposable
import javax.inject.Provider
import javax.inject.Inject
import targetweight.DiabetesTypeViewModel
import textevents.textChanges
import timber.log.Timber
import utils.unsafeLazy
import viewmodel.ViewModelFactory
import weight.WeightPresenter

class OnboardingTargetWeightFragment :
    BaseFragment<WeightFragmentBinding>(WeightFragmentBinding::inflate, R.layout.weight_fragment),
    ViewModelHost {

    @Inject
    lateinit var viewModelProvider: Provider<DiabetesTypeViewModel>

    /**
     * Resolved on first access, so injection of viewModelProvider must happen before then. Scoping
     * to this fragment lets the stored instance outlive view recreation, so the Provider is
     * consulted only when none is stored.
     */
    val viewModel: DiabetesTypeViewModel by unsafeLazy {
        ViewModelProvider(this, ViewModelFactory(viewModelProvider)).get(DiabetesTypeViewModel::class.java)
    }
    var presenter: WeightPresenter? = null
    var disposable: Disposable? = null

    /**
     * Disposal comes before super so no edit event reaches updateWeight after the binding is
     * released. Setting presenter to null makes any late render call do nothing.
     */
    override fun onDestroyView() {
        disposable?.dispose()
        presenter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter = WeightPresenter(
            weightComponent = binding.layoutWeightContent,
            bottomButton = binding.btnSave,
            screenSource = WeightScreenSource.ONBOARDING,
            isTarget = true
        ).apply {
            titleText = getString(R.string.onboarding_your_goal_weight)
            start()
        }

        // Scoped to the view's lifecycle, so observers do not accumulate across view recreations.
        // Registration happens before start.
        viewModel.states.observe(viewLifecycleOwner) { state ->
            presenter?.render(state)
        }
        viewModel.start(viewModel.initialState())

        // The value emitted immediately on subscription is skipped, so only subsequent edits
        // trigger updateWeight. Errors are just logged.
        disposable = binding.layoutWeightContent.etWeight
            .textChanges()
            .skipInitialValue()
            .subscribe(
                {
                    viewModel.updateWeight(binding.layoutWeightContent.etWeight.text.toString(), isFirstToggleChecked())
                },
                { error -> Timber.e(error) }
            )

        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        requireView().findViewById<ActionButton>(R.id.btnSave).setOnClickListener {
            // Save reads the field and the toggle at the moment of the click, the same pair sent
            // on each edit.
            viewModel.onClickedSave(binding.layoutWeightContent.etWeight.text.toString(), isFirstToggleChecked())
        }

        binding.layoutWeightContent.unitToggle.setOnChangeListener(toggleListener)

        // Bound to the view lifecycle. System back and the toolbar arrow both reach
        // onBackClicked.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.onBackClicked()
        }
    }

    private val toggleListener = object : ToggleSwitch.OnChangeListener {
        override fun onChange(position: Int) {
            // Takes the new position from the callback. Position 0 maps to true and any other
            // position to false.
            viewModel.updateWeight(binding.layoutWeightContent.etWeight.text.toString(), position == DEFAULT_INDEX)
        }
    }

    /**
     * Compares checkedPosition with 0. For example, position 1 returns false.
     */
    fun isFirstToggleChecked(): Boolean = (binding.layoutWeightContent.unitToggle.checkedPosition == DEFAULT_INDEX)

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
