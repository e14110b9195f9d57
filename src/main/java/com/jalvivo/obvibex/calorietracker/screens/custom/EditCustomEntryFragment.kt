/*
 * Lets the user change a custom entry's calorie value, using the binding from BindingInflater and
 * a view model shared through the inputCustomEntry navigation graph. Two sources set the update
 * button's enabled state. The view model's state enables it only for Entry.ENTRY_SUCCESS, while
 * edits to the calorie field enable it for any non-blank text, so whichever runs last decides.
 * Clicking the button sends the raw text to updateEntries, and both cancel and the toolbar's
 * navigation icon dismiss.
 */
package com.jalvivo.obvibex.calorietracker.screens.custom

import android.os.Bundle
import android.view.View

import androidx.navigation.navGraphViewModels

import base.BaseBindingFragment

import com.jalvivo.obvibex.featurecalorietracker.R
import com.jalvivo.obvibex.featurecalorietracker.databinding.EditCustomEntryFragmentBinding

import factory.ViewModelFactory

import input.NumberInputFilters

import screen.PolicyDialogScreen

import viewmodel.CustomEntryViewModel
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.disposables.Disposable

class EditCustomEntryFragment : BaseBindingFragment<EditCustomEntryFragmentBinding>(
    bindingInflater = BindingInflater,
    layoutId = R.layout.edit_custom_entry_fragment
), PolicyDialogScreen {

    companion object {
        const val DEFAULT_STATE = 0
    }

    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Uses the same graph scope as the dialog, so both see one CustomEntryViewModel while that
     * graph is on the back stack; viewModelFactory must be set before first access.
     */
    private val viewModel: CustomEntryViewModel by navGraphViewModels(R.id.inputCustomEntry) { viewModelFactory }

    private var disposable: Disposable? = null

    override fun onDestroyView() {
        disposable?.dispose()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.state.observe(viewLifecycleOwner) {
            binding.updateEntry.isEnabled = (it == Entry.ENTRY_SUCCESS)
        }

        binding.run {
            val hintText = localeProvider.getString(R.string.tracker_entry_calories_view_hint, "200")
            etDishCalories.apply {
                hint = hintText
                filters = arrayOf(NumberInputFilters.digitsFilter(), NumberInputFilters.valueFilter(0.0, 3))
            }
            toolbar.setNavigationOnClickListener {
                dismiss()
            }

            buttonCancel.setOnClickListener {
                dismiss()
            }

            // skipInitialValue stops the field's starting text from overriding the state set by
            // the view model observer, so only real edits change it here.
            disposable = etDishCalories.textChanges().skipInitialValue().subscribe {
                updateEntry.isEnabled = it.isNotBlank()
            }

            updateEntry.setOnClickListener {
                viewModel.updateEntries(etDishCalories.text.toString())
            }
        }
    }
}
