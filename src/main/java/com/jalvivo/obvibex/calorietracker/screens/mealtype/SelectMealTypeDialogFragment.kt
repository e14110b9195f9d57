/*
 * Runs a meal-type picker dialog. The breakfast, lunch, dinner and snack views each get a click
 * listener that calls its own handler with the source taken from the navigation arguments. It
 * holds the same DishDetailsViewModel instance as other screens under the logFragment navigation
 * graph, built by viewModelFactory.
 */
package com.jalvivo.obvibex.calorietracker.screens.mealtype

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.jalvivo.obvibex.featurecalorietracker.R
import dialogs.BaseDialogFragment
import dishdetails.DishDetailsViewModel
import mealtype.SelectMealTypeArgs
import policy.PolicyDialogScreen
import viewmodel.ViewModelFactory

internal open class SelectMealTypeDialogFragment : BaseDialogFragment(), PolicyDialogScreen {

    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: DishDetailsViewModel by navGraphViewModels(R.id.logFragment) {
        viewModelFactory
    }

    override val layoutId: Int
        get() = R.layout.nutrition_select_meal_type_dialog_layout

    private val navArgs by navArgs<SelectMealTypeArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The source argument is read once here and captured by all four listeners.
        val source = navArgs.source

        view.findViewById<View>(R.id.breakfast).setOnClickListener { onBreakfastClick(source) }
        view.findViewById<ImageView>(R.id.lunch).setOnClickListener { onLunchClick(source) }
        view.findViewById<View>(R.id.dinner).setOnClickListener { onDinnerClick(source) }
        view.findViewById<ImageView>(R.id.snack).setOnClickListener { onSnackClick(source) }
    }
}
