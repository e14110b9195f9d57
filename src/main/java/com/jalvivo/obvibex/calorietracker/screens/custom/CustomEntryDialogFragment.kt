/*
 * Shows a dialog that collects a custom entry's name and calorie count, then moves to the
 * value-input screen with both passed as navigation arguments. Once the view exists, input filters
 * and a localized hint are applied. The next button passes the raw text of both fields. A combined
 * text-change stream keeps that button enabled only while both fields hold non-blank text, and its
 * subscription lasts from onViewCreated until onDestroyView.
 */
package com.jalvivo.obvibex.calorietracker.screens.custom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels

import com.obvibex.betterdesign.views.action.ActionButton
import com.jalvivo.obvibex.featurecalorietracker.R

import factory.ViewModelFactory

import input.NumberInputFilters
import input.TextInputFilters

import locale.LocaleProvider

import screen.PolicyDialogScreen

import androidx.fragment.app.DialogFragment

import viewmodel.CustomEntryViewModel
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

open class CustomEntryDialogFragment : DialogFragment(), PolicyDialogScreen {

    override val layoutId: Int
        get() = R.layout.fragment_custom_entry

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutId, container, false)

    /**
     * The viewModel delegate reads this lazily, so it must be assigned before viewModel is first
     * accessed.
     */
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Scoped to the inputCustomEntry navigation graph, so fragments in that graph that request
     * this type share one instance.
     */
    private val viewModel: CustomEntryViewModel by navGraphViewModels(R.id.inputCustomEntry) { viewModelFactory }

    lateinit var localeProvider: LocaleProvider

    private var disposable: Disposable? = null

    override fun onDestroyView() {
        // Disposing before the view is torn down stops the subscriber from writing to the old
        // button.
        disposable?.dispose()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val caloriesEditText = view.findViewById<EditText>(R.id.input_value)
        val nameEditText = view.findViewById<EditText>(R.id.entry_name)
        val nextButton = view.findViewById<ActionButton>(R.id.button_next)

        caloriesEditText.hint = localeProvider.getString(R.string.tracker_entry_calories_view_hint, "200")

        nameEditText.filters = arrayOf(TextInputFilters.charactersFilter(), TextInputFilters.lengthFilter())
        caloriesEditText.filters = arrayOf(NumberInputFilters.digitsFilter(), NumberInputFilters.valueFilter(0.0, 3))

        // Both values are passed as the fields' unparsed text, so calories reach the next screen
        // as a string.
        nextButton.setOnClickListener {
            EntryInputFragmentArgs(nameEditText.text.toString(), caloriesEditText.text.toString())
                .let { args -> findNavController().navigate(R.id.action_input_custom_entry_to_input_value_tracker, args.toBundle()) }
        }

        // combineLatest waits for a value from each field, and textChanges emits the current text
        // on subscription, so the button state is set immediately; for example, name "Soup" with
        // empty calories gives Pair(false, true), which disables the button.
        disposable = Observable.combineLatest(
            nameEditText.textChanges(),
            caloriesEditText.textChanges()
        ) { name: CharSequence, calories: CharSequence ->
            return@combineLatest Pair(
                first = name.isNullOrEmpty() || name.isBlank(),
                second = calories.isNullOrEmpty() || calories.isBlank()
            )
        }.subscribe { nextButton.isEnabled = !(it.first || it.second) }
    }
}
