/*
 * Runs a dish-logging dialog. Seek bar moves go to onSeekBarChanged, and a tap on log_dish calls
 * onLogDishClick. Each screen state from the shared DishDetailsViewModel is passed, with the root
 * view, to onStateChanged. The seek bar subscription opens in onViewCreated and is disposed in
 * onDestroyView.
 */
package com.jalvivo.obvibex.calorietracker.screens.dish.details

import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.navigation.navGraphViewModels
import com.jalvivo.obvibex.featurecalorietracker.R
import dialogs.BaseDialogFragment
import dishdetails.DishDetailsViewModel
import locale.LocaleProvider
import policy.PolicyDialogScreen
import viewmodel.ViewModelFactory
import com.jakewharton.rxbinding3.widget.changes
import io.reactivex.disposables.Disposable

internal open class LogDishDialogFragment : BaseDialogFragment(), PolicyDialogScreen {

    lateinit var viewModelFactory: ViewModelFactory

    lateinit var localeProvider: LocaleProvider

    /**
     * Scoped to the logFragment navigation graph, so screens in that graph share one instance;
     * viewModelFactory must be assigned before first access.
     */
    private val viewModel: DishDetailsViewModel by navGraphViewModels(R.id.logFragment) {
        viewModelFactory
    }

    override val layoutId: Int
        get() = R.layout.log_details_layout

    private var disposable: Disposable? = null

    override fun onDestroyView() {
        disposable?.dispose()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // skipInitialValue drops the value emitted on subscribe, so only later changes reach
        // onSeekBarChanged.
        disposable = view.findViewById<SeekBar>(R.id.seekbar).changes()
            .skipInitialValue()
            .subscribe(::onSeekBarChanged)

        view.findViewById<TextView>(R.id.log_dish).setOnClickListener { onLogDishClick() }

        viewModel.screenState().observe(viewLifecycleOwner) { screenState ->
            onStateChanged(view, screenState)
        }
    }
}
