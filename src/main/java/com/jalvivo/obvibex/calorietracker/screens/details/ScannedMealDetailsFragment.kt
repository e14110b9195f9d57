/*
 * Shows the details of one scanned meal and relays the user's edits to a CalorieTrackerViewModel
 * that is shared by every screen of calorie_tracker_graph. Input flows one way: seekbar moves,
 * delete, back and log or save taps call view model methods. State flows back the other way
 * through the view model's details LiveData into updateUi, which rewrites every label each time.
 * The seekbar subscription is created in onViewCreated and must be disposed in onDestroyView,
 * because it outlives nothing but the view.
 */
package com.jalvivo.obvibex.calorietracker.screens.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.navigation.navGraphViewModels

import com.obvibex.betterdesign.views.action.ActionButton
import com.jalvivo.obvibex.calorietracker.R
import com.jalvivo.obvibex.calorietracker.screens.CalorieTrackerViewModel
import com.jalvivo.obvibex.calorietracker.screens.model.Details
import com.jalvivo.obvibex.common.extensions.gone
import com.jalvivo.obvibex.common.extensions.visible
import com.jalvivo.obvibex.common.glide.GlideApp
import com.jalvivo.obvibex.common.utils.format.NumberUtils
import com.jalvivo.obvibex.common.viewmodel.factory.ViewModelFactory
import com.jalvivo.obvibex.common.viewmodel.host.ViewModelHost
import com.jakewharton.rxbinding3.widget.changes

import io.reactivex.disposables.Disposable

import javax.inject.Inject
import javax.inject.Provider

class ScannedMealDetailsFragment : Fragment(), ViewModelHost {

    /**
     * Must be injected before viewModel is first read in onViewCreated, or the lateinit access
     * throws; the factory uses it only when the graph has no instance yet.
     */
    @Inject
    lateinit var viewModelProvider: Provider<CalorieTrackerViewModel>

    /**
     * Scoped to the navigation graph's back stack entry, so all fragments in that graph see the
     * same instance and it survives this fragment's view being destroyed.
     */
    private val viewModel: CalorieTrackerViewModel by navGraphViewModels(R.id.calorie_tracker_graph) {
        ViewModelFactory(viewModelProvider)
    }

    /**
     * Holds only the seekbar stream; it is replaced on each new view and disposed with it.
     */
    private var subscription: Disposable? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.scanned_meal_details_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // skipInitialValue drops the progress emitted at subscription, so only later changes reach
        // the view model; changes() also emits for progress set in code, including the assignment
        // in updateUi.
        subscription = requireView().findViewById<SeekBar>(R.id.seekbarServing)
            .changes()
            .skipInitialValue()
            .subscribe { viewModel.servingSeekBarChanged(it) }

        requireView().findViewById<AppCompatTextView>(R.id.tvDelete).setOnClickListener {
            viewModel.onDeleteCurrentMealClicked()
        }

        requireView().findViewById<AppCompatImageView>(R.id.ivBack).setOnClickListener {
            viewModel.onBackButtonPressed()
        }

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so updateUi
        // never runs against a missing view.
        viewModel.details.observe(viewLifecycleOwner) { data -> updateUi(data) }
    }

    override fun onDestroyView() {
        subscription?.dispose()
        super.onDestroyView()
    }

    /**
     * When meal is null nothing is touched and the previous values stay on screen.
     */
    private fun updateUi(data: Details) {
        data.meal?.let { meal ->
            with(requireView()) {
                findViewById<AppCompatTextView>(R.id.tvMealName).text = meal.dish.title
                // The gradient and preview appear only with an image URL; gone() collapses both so
                // the layout closes the gap.
                if (meal.dish.imageUrl != null) {
                    findViewById<AppCompatImageView>(R.id.ivTopGradient).visible()
                    findViewById<AppCompatImageView>(R.id.ivDishPreview).visible()
                    GlideApp.with(findViewById<AppCompatImageView>(R.id.ivDishPreview))
                        .load(meal.dish.imageUrl)
                        .into(findViewById<AppCompatImageView>(R.id.ivDishPreview))
                } else {
                    findViewById<AppCompatImageView>(R.id.ivTopGradient).gone()
                    findViewById<AppCompatImageView>(R.id.ivDishPreview).gone()
                }

                findViewById<AppCompatTextView>(R.id.tvMealIngredients).text =
                    meal.dish.ingredients.joinToString()

                // Imperial values are rounded to two decimals before formatting, while metric gram
                // values are passed to the format string unrounded.
                if (data.isImperialSystem) {
                    findViewById<AppCompatTextView>(R.id.tvCarbsValue).text =
                        getString(R.string.calorie_tracker_oz, NumberUtils.round(meal.carbOunces, 2))
                    findViewById<AppCompatTextView>(R.id.tvProteinValue).text =
                        getString(R.string.calorie_tracker_oz, NumberUtils.round(meal.proteinOunces, 2))
                    findViewById<AppCompatTextView>(R.id.tvFatsValue).text =
                        getString(R.string.calorie_tracker_oz, NumberUtils.round(meal.fatOunces, 2))
                    findViewById<AppCompatTextView>(R.id.tvServingSizeGrams).text =
                        getString(R.string.calorie_tracker_oz, NumberUtils.round(meal.totalMassOunces, 2))
                } else {
                    findViewById<AppCompatTextView>(R.id.tvCarbsValue).text =
                        getString(R.string.calorie_tracker_grams, meal.carbGrams)
                    findViewById<AppCompatTextView>(R.id.tvProteinValue).text =
                        getString(R.string.calorie_tracker_grams, meal.proteinGrams)
                    findViewById<AppCompatTextView>(R.id.tvFatsValue).text =
                        getString(R.string.calorie_tracker_grams, meal.fatGrams)
                    findViewById<AppCompatTextView>(R.id.tvServingSizeGrams).text =
                        getString(R.string.calorie_tracker_grams, meal.totalMassGrams)
                }
                findViewById<AppCompatTextView>(R.id.tvServingSizeKcal).text =
                    getString(R.string.quiz_kcal, meal.totalCalories)

                // Progress is pushed only when scaleFactor is null, e.g. servingScale 1.5 times
                // containerServing 100 gives 150, with toInt truncating any fraction; that
                // assignment echoes back through the seekbar stream to servingSeekBarChanged.
                if (meal.scaleFactor == null) {
                    val containerServing = meal.containerServing
                    findViewById<SeekBar>(R.id.seekbarServing).progress =
                        (meal.servingScale * containerServing).toInt()
                }

                // A non-null consumeButtonAction marks an already logged meal: the button saves
                // and delete is shown; otherwise it logs a new one and delete is hidden. The click
                // listener is replaced on every update.
                if (meal.consumeButtonAction != null) {
                    findViewById<ActionButton>(R.id.btnLog).text =
                        getString(R.string.profile_save)
                    findViewById<AppCompatTextView>(R.id.tvDelete).visible()
                    findViewById<ActionButton>(R.id.btnLog)
                        .setOnClickListener { viewModel.saveMealClicked() }
                } else {
                    findViewById<ActionButton>(R.id.btnLog).text =
                        getString(R.string.calorie_tracker_action_log)
                    findViewById<AppCompatTextView>(R.id.tvDelete).gone()
                    findViewById<ActionButton>(R.id.btnLog)
                        .setOnClickListener { viewModel.logMealClicked() }
                }
            }
        }
    }
}
