/*
 * Lets the user enter a name during onboarding and passes it to the view model. On view creation,
 * the fragment restricts the text field and routes the toolbar, the save button and the system
 * back press to the view model. It also subscribes to a stream built from the field that asks the
 * view model to validate, and it enables the save button from the input state that comes back. The
 * subscription is kept in a field so that onDestroyView can dispose it.
 */
package com.jalvivo.obvibex.onboarding.sections.name

import javax.inject.Provider
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import base.BaseFragment
import io.reactivex.rxjava3.disposables.Disposable
import com.jalvivo.obvibex.onboarding.databinding.NameFragmentBinding
import com.jalvivo.workoutme.R
import di.ViewModelHost
import filter.EmojiFilter
import javax.inject.Inject
import keyboard.hideKeyboard
import onboarding.DiabetesTypeViewModel
import onboarding.EmptyActionModeCallback
import qv0.a_2
import util.unsafeLazy
import validation.InputState
import viewmodel.ViewModelFactory

internal class OnboardingNameFragment :
    BaseFragment<NameFragmentBinding>(NameFragmentBinding::inflate, R.layout.name_fragment),
    ViewModelHost {

    @Inject
    lateinit var viewModelProvider: Provider<DiabetesTypeViewModel>

    /**
     * The factory reads viewModelProvider only when no instance is stored yet, so injection has to
     * happen before the first access.
     */
    private val viewModel: DiabetesTypeViewModel by unsafeLazy {
        ViewModelProvider(this, ViewModelFactory(viewModelProvider)).get(DiabetesTypeViewModel::class.java)
    }

    private var disposable: Disposable? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(requireBinding()) {

            // Input with emoji is filtered by EmojiFilter, and the text is cut off at 50
            // characters.
            val filters = arrayOf(
                EmojiFilter(),
                InputFilter.LengthFilter(50)
            )
            etName.apply {
                this.filters = filters
                customInsertionActionModeCallback = EmptyActionModeCallback()
                // Posted to the view's queue, so the selection happens after the current setup,
                // and the first keystroke replaces any text already in the field.
                post {
                    etName.selectAll()
                }
            }
            toolbar.setNavigationOnClickListener { viewModel.navigateBack() }

            btnSave.setOnClickListener { saveName() }

            // Each emission from this chain on etName triggers validateInput, which feeds
            // inputState. The handle is kept so the subscription can end with the view.
            disposable = a_2.a(etName).a_3()
                .subscribe { viewModel.validateInput() }
        }
        viewModel.inputState.observe(viewLifecycleOwner) {
            updateButtonState(it)
        }
        viewModel.onViewCreated()

        // Tied to the view lifecycle. While enabled it takes every system back
        // press.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = viewModel.navigateBack()
        })
    }

    override fun onDestroyView() {
        // A new subscription is made on every onViewCreated, so the old one is disposed here to
        // keep it from outliving its field.
        disposable?.dispose()
        super.onDestroyView()
    }

    private fun saveName() {
        requireBinding().etName.hideKeyboard()
        // The text is read at click time. The only check is whether the button is enabled.
        viewModel.saveName(requireBinding().etName.text.toString())
    }

    /**
     * Initial and Invalid both disable the button, so it is enabled only in the Valid state.
     */
    private fun updateButtonState(state: InputState) {
        with(requireBinding()) {
            when (state) {
                is InputState.Initial -> btnSave.isEnabled = false
                is InputState.Invalid -> btnSave.isEnabled = false
                is InputState.Valid -> btnSave.isEnabled = true
            }
        }
    }
}
