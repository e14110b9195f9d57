/*
 * A bottom-sheet dialog that shows one meal from the calorie-tracker view model and lets the user
 * change the serving, log or save it, or delete it. onViewCreated subscribes to the serving seek
 * bar, wires the delete button and observes the view model state. Each state emission goes through
 * renderState, which redraws the whole sheet. The view model is shared through the
 * calorie_tracker_graph navigation graph, and the seek-bar subscription lives from onViewCreated
 * until onDestroyView.
 */
package com.jalvivo.obvibex.calorietracker.screens.details

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.navigation.navGraphViewModels
import com.obvibex.betterdesign.dialogs.RoundedBottomSheetDialogFragment
import com.obvibex.betterdesign.views.action.ActionButton
import com.jalvivo.obvibex.calorietracker.screens.CalorieTrackerViewModel
import com.jalvivo.obvibex.calorietracker.screens.redux.CalorieTrackerState
import com.jalvivo.obvibex.common.extensions.hide
import com.jalvivo.obvibex.common.extensions.show
import com.jalvivo.obvibex.common.glide.GlideApp
import com.jalvivo.obvibex.common.injection.factory.ProviderViewModelFactory
import com.jalvivo.obvibex.common.injection.utils.Injectable
import com.jalvivo.obvibex.common.utils.format.NumberFormatter
import com.jalvivo.obvibex.domain.core.utils.units.OunceConverter
import com.jalvivo.obvibex.resources.R
import com.jakewharton.rxbinding2.widget.RxSeekBar
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import javax.inject.Provider

@SuppressLint("CheckResult")
class LogMealDialogFragment : RoundedBottomSheetDialogFragment(), Injectable {

    /**
     * The factory below reads this provider, so it must be injected before viewModel is first
     * accessed in onViewCreated.
     */
    @Inject
    lateinit var viewModelProvider: Provider<CalorieTrackerViewModel>

    override fun getContentLayoutId(): Int = R.layout.meal_log_layout

    /**
     * The instance is scoped to the calorie_tracker_graph back-stack entry, so every destination
     * in that graph shares it; the factory lambda runs only when no instance exists yet.
     */
    private val viewModel by navGraphViewModels<CalorieTrackerViewModel>(R.id.calorie_tracker_graph) {
        ProviderViewModelFactory(viewModelProvider)
    }

    /**
     * Stays null until onViewCreated, and is replaced each time the view is recreated.
     */
    private var disposable: Disposable? = null

    /**
     * Disposing before super ends the subscription along with the view it watches; without this,
     * ServingChangeConsumer would keep receiving events and holding the fragment after the view is
     * gone.
     */
    override fun onDestroyView() {
        disposable?.dispose()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only user-driven changes matter, so the current value emitted on subscribe is skipped
        disposable = RxSeekBar.changes(requireView().findViewById<SeekBar>(R.id.seekbarServing))
            .skipInitialValue()
            .subscribe(ServingChangeConsumer(this))

        // The listener is set once here, while renderState decides whether the delete button is
        // visible.
        requireView().findViewById<AppCompatTextView>(R.id.tvDelete)
            .setOnClickListener(DeleteClickListener(this))

        // Because the observer is bound to viewLifecycleOwner, renderState is never called after
        // the view is destroyed, where requireView would throw.
        viewModel.state.observe(viewLifecycleOwner, Observer(::renderState))
    }

    /**
     * Every field is rewritten on each emission. When state.meal is null, nothing is touched and
     * the previous contents stay on screen.
     */
    private fun renderState(state: CalorieTrackerState) {
        requireView().apply {
            val meal = state.meal
            meal?.apply {
                findViewById<TextView>(R.id.tvMealName).text = meal.dish.name
                // The gradient and preview are shown or hidden together, and an image is loaded
                // only when a URL exists.
                if (meal.dish.imageUrl != null) {
                    findViewById<AppCompatImageView>(R.id.ivTopGradient).show()
                    findViewById<AppCompatImageView>(R.id.ivDishPreview).apply {
                        show()
                        GlideApp.with(this)
                            .load(meal.dish.imageUrl)
                            .into(this)
                    }
                } else {
                    findViewById<AppCompatImageView>(R.id.ivTopGradient).hide()
                    findViewById<AppCompatImageView>(R.id.ivDishPreview).hide()
                }
                findViewById<TextView>(R.id.tvMealIngredients).text =
                    meal.dish.ingredients.joinToString()

                // In ounce mode, each macro is converted and rounded to 2 decimals and then
                // formatted to 2 decimals. The serving size comes from servingOunces and is only
                // formatted, not rounded.
                if (state.useOunces) {
                    val carbs = OunceConverter.round(
                        OunceConverter.convert(
                            meal.carbs()
                        ),
                        2
                    )
                    findViewById<TextView>(R.id.tvCarbsValue).text =
                        getString(
                            R.string.calorie_tracker_oz,
                            NumberFormatter.format(
                                carbs,
                                2
                            )
                        )

                    val protein = OunceConverter.round(
                        OunceConverter.convert(
                            meal.protein()
                        ),
                        2
                    )

                    findViewById<TextView>(R.id.tvProteinValue).text =
                        getString(
                            R.string.calorie_tracker_oz,
                            NumberFormatter.format(
                                protein,
                                2
                            )
                        )

                    val fats = OunceConverter.round(
                        OunceConverter.convert(
                            meal.fats()
                        ),
                        2
                    )
                    findViewById<TextView>(R.id.tvFatsValue).text =
                        getString(

                            R.string.calorie_tracker_oz,
                            NumberFormatter.format(fats, 2)
                        )

                    findViewById<TextView>(R.id.tvServingSizeGrams).text =
                        getString(
                            R.string.calorie_tracker_oz,
                            NumberFormatter.format(
                                meal.servingOunces(),
                                2
                            )
                        )
                } else {
                    // In gram mode, the values go straight into the format string with no
                    // conversion or rounding.
                    findViewById<TextView>(R.id.tvCarbsValue).text =
                        getString(R.string.calorie_tracker_grams, meal.carbs())
                    findViewById<TextView>(R.id.tvProteinValue).text =
                        getString(R.string.calorie_tracker_grams, meal.protein())
                    findViewById<TextView>(R.id.tvFatsValue).text =
                        getString(R.string.calorie_tracker_grams, meal.fats())
                    findViewById<TextView>(R.id.tvServingSizeGrams).text =
                        getString(R.string.calorie_tracker_grams, meal.servingGrams())
                }

                findViewById<TextView>(R.id.tvServingSizeKcal).text =
                    getString(R.string.quiz_kcal, meal.kcal())

                // The seek bar is positioned from the dish weight only when the meal has no
                // servingInfo. For example, a weight of 250 and a quantity of 2 give 250 / 1000.0
                // * 100 * 2 = 50.0, so the progress is 50.
                if (meal.servingInfo == null) {
                    findViewById<SeekBar>(R.id.seekbarServing).progress =
                        (meal.dish.weight / 1000.0 * 100 * meal.quantity).toInt()
                }

                // A meal with a logId is treated as already logged: the button reads save, delete
                // is visible and the listener gets 0. Otherwise the button reads log, delete is
                // hidden and the listener gets 1. The click listener is replaced on every render.
                if (meal.logId != null) {
                    findViewById<ActionButton>(R.id.btnLog).apply {
                        text = getString(R.string.profile_save)
                    }
                    findViewById<AppCompatTextView>(R.id.tvDelete).show()
                    findViewById<ActionButton>(R.id.btnLog)
                        .setOnClickListener(LogMealClickListener(0, this@LogMealDialogFragment))
                } else {
                    findViewById<ActionButton>(R.id.btnLog).apply {
                        text = getString(R.string.calorie_tracker_action_log)
                    }

                    findViewById<AppCompatTextView>(R.id.tvDelete).hide()
                    findViewById<ActionButton>(R.id.btnLog)
                        .setOnClickListener(LogMealClickListener(1, this@LogMealDialogFragment))
                }
            }
        }
    }

}
