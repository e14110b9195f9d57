/*
 * Shows details of a scanned dish through view binding. The add button calls onAddClick, edits to
 * the serving size field stream to onServingSizeChanged, and each screen state from the
 * DishDetailsViewModel shared across the logFragment graph goes to onStateChanged. After
 * observing, the field is prefilled from the current state's serving size as either decimal or
 * integer text.
 */
package com.jalvivo.obvibex.calorietracker.screens.scanner.details

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.navigation.navGraphViewModels
import com.jalvivo.obvibex.featurecalorietracker.R
import com.jalvivo.obvibex.featurecalorietracker.databinding.ScannedMealDetailsLayoutBinding
import dishdetails.DishDetailsViewModel
import fragments.BindingFragment
import policy.PolicyDialogScreen
import viewmodel.ViewModelFactory
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.disposables.Disposable

internal class ScannedDishDetailsFragment : BindingFragment<ScannedMealDetailsLayoutBinding>(
    ScannedMealDetailsLayoutBinding::inflate,
    fragmentContainerRes = R.layout.scanned_meal_details_layout
), PolicyDialogScreen {

    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: DishDetailsViewModel by navGraphViewModels(R.id.logFragment) {
        viewModelFactory
    }

    /**
     * Holds the serving size text subscription, which is disposed in onDestroyView so it ends with
     * the view.
     */
    private var disposable: Disposable? = null

    override fun onDestroyView() {
        disposable?.dispose()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            addButton.setOnClickListener { onAddClick() }

            // Subscribed before the prefill below, so the setText there reaches
            // onServingSizeChanged; skipInitialValue only drops the text present at subscription
            // time.
            disposable = etServingSize.textChanges()
                .skipInitialValue()
                .subscribe(::onServingSizeChanged)
        }

        viewModel.screenState().observe(viewLifecycleOwner) { dishDetails ->
            onStateChanged(dishDetails)
        }

        // Prefill the serving size field from the current state
        val initialServingSize = requireNotNull(viewModel.screenState().value!!.servingSize)
        with(binding) {
            // isDecimal picks the decimalValue text, otherwise the integerValue text; both
            // branches go through toDecimal, which must not return null here.
            if (initialServingSize.isDecimal()) {
                etServingSize.setText(
                    requireNotNull(initialServingSize.toDecimal()).decimalValue().toString(),
                    TextView.BufferType.EDITABLE
                )
            } else {
                etServingSize.setText(
                    requireNotNull(initialServingSize.toDecimal()).integerValue().toString(),
                    TextView.BufferType.EDITABLE
                )
            }
        }
    }

    private companion object {
        const val defaultValue = 0
    }
}
