/*
 * Renders a fasting screen from states pushed by a view model shared across the today navigation
 * graph, and sends the user's taps and picker results back to it as actions. onViewCreated
 * subscribes to fastingState and then sends ScreenShown. Timer states only refresh the time texts
 * and the total ring. Content states rebuild the layouts, button and both progress rings for the
 * current fasting phase. Picker states open a date or time dialog whose selection or cancellation
 * goes back as an action. Durations are shown through the private formatTime extension.
 */
package com.jalvivo.obvibex.today.screens.today.fasting

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.navigation.navGraphViewModels
import app.feature.main.common.animateVisible
import app.feature.main.common.base.BaseFragment
import app.feature.main.common.bindScrollElevation
import app.feature.main.common.di.factory.ViewModelProviderFactory
import app.feature.main.common.di.marker.Injectable
import app.feature.main.common.gone
import app.feature.main.common.invisible
import app.feature.main.common.visible
import app.feature.main.fasting.model.FastingPhase
import app.feature.main.today.screen.fasting.applyTo
import app.feature.main.today.screen.fasting.presentation.FastingAction
import app.feature.main.today.screen.fasting.presentation.FastingViewState
import app.feature.main.today.screen.fasting.presentation.TodayFastingViewModel
import com.jalvivo.workoutme.R
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import javax.inject.Inject
import javax.inject.Provider
import kotlin.math.abs
import kotlinx.android.synthetic.main.today_fasting_fragment.*
import org.threeten.bp.Duration
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import timber.log.Timber

/**
 * The viewModel delegate resolves lazily on first access, so viewModelProvider must already be
 * injected when onViewCreated first reads viewModel.
 */
internal class TodayFastingFragment :
    BaseFragment(R.layout.today_fasting_fragment, fitsSystemWindows = true),
    Injectable {

    /**
     * Held as a Provider and handed to the factory below, so a view model instance is obtained on
     * demand rather than at injection time.
     */
    @Inject
    lateinit var viewModelProvider: Provider<TodayFastingViewModel>

    /**
     * navGraphViewModels scopes the instance to the today_graph back stack entry, so destinations
     * in that graph using the same scope share one view model, and its state outlives this
     * fragment's view.
     */
    private val viewModel: TodayFastingViewModel by navGraphViewModels(R.id.today_graph) {
        ViewModelProviderFactory(viewModelProvider)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }

        scrollView.bindScrollElevation(toolbar)

        // Observing with viewLifecycleOwner ties the subscription to the view's lifetime, so no
        // update touches views after onDestroyView; every emission re-enables the control button
        // first.
        viewModel.fastingState.observe(viewLifecycleOwner) { state ->
            btnFastingControl.isEnabled = true
            when (state) {
                // Empty changes nothing, so the views keep whatever the previous state drew.
                FastingViewState.Empty -> {
                }
                is FastingViewState.FastingTimer -> {
                    // Tick states update only texts and the total ring; visibility, colors and
                    // button setup stay as the last Content state left them.
                    tvTotalTime.text = state.spentTime.formatTime()
                    tvRemainingTime.text = state.remainingTime.formatTime()
                    fastingProgressCircleTotal.setProgressValue(
                        progress = state.totalProgress.progressPercent,
                    )
                }
                is FastingViewState.TotalTimer -> {
                    // Only the spent time is rewritten here; tvRemainingTime keeps its previous
                    // text.
                    tvTotalTime.text = state.spentTime.formatTime()
                    fastingProgressCircleTotal.setProgressValue(
                        progress = state.totalProgress.progressPercent,
                    )
                }
                is FastingViewState.Content -> {
                    Timber.d("Fasting phase: ${state.fastingPhase}")
                    when (state.fastingPhase) {
                        // Not started and completed fasts share the idle setup: start button, goal
                        // hours in place of timers, thumb hidden.
                        FastingPhase.NotStarted,
                        is FastingPhase.Completed,
                        -> {
                            ongoingFastingLayout.gone()
                            upcomingFastingLayout.visible()
                            btnFastingControl.text = getString(R.string.fasting_buttom_start)
                            tvTitle.text = getString(R.string.today_fasting)
                            btnFastingControl.backgroundTintList =
                                ColorStateList.valueOf(requireContext().getColor(R.color.brand))
                            btnFastingControl.setTextColor(
                                requireContext().getColor(R.color.white)
                            )
                            layoutTime.gone()
                            tvTotalTimeHours.text = getString(
                                R.string.fasting_timer_time_count,
                                state.fastingGoalHours
                            )
                            // Clearing both timer texts keeps values from an earlier fast from
                            // showing until a later timer state writes them again.
                            tvTotalTime.text = ""
                            tvRemainingTime.text = ""

                            fastingProgressCircleTotal.setProgressValue(
                                progress = state.totalFastProgress.progressPercent,
                            )
                            fastingProgressCircleActiveFasting.setProgressColor(
                                requireContext().getColor(R.color.blue_soft_light)
                            )
                            fastingProgressCircleActiveFasting.setProgressValue(
                                progress = state.totalFastProgress.activeProgressPercent,
                            )

                            fastingProgressCircleTotal.setProgressColor(
                                requireContext().getColor(R.color.blue_soft)
                            )
                            fastingProgressCircleTotal.setProgressThumbEnabled(false)
                        }
                        is FastingPhase.Fasting -> {
                            // invisible keeps the upcoming layout's space in the layout, unlike
                            // gone used in the idle branch.
                            upcomingFastingLayout.invisible()
                            ongoingFastingLayout.animateVisible()
                            btnFastingControl.text = getString(R.string.fasting_button_end)
                            tvTitle.text = getString(R.string.today_fasting)
                            tvFastingStatus.text = getString(R.string.fasting_remaining)
                            btnFastingControl.backgroundTintList =
                                ColorStateList.valueOf(requireContext().getColor(R.color.light_pink))
                            btnFastingControl.setTextColor(
                                requireContext().getColor(R.color.brand)
                            )
                            tvStartTimeTitle.text = getString(R.string.fasting_started_fasting)
                            // requireNotNull throws IllegalArgumentException if a Fasting content
                            // state arrives without start or end times.
                            applyTo(tvStartTimeValue, requireNotNull(state.startDateTime))
                            tvEndTimeTitle.text = getString(R.string.fasting_end_fasting)
                            applyTo(tvEndTimeValue, requireNotNull(state.endDateTime))

                            layoutTime.visible()
                            // Each timer text is overwritten only when the state carries it; a
                            // null leaves the last ticked value in place.
                            state.totalSpentTime?.let { tvTotalTime.text = it }
                            state.totalRemainingTime?.let { tvRemainingTime.text = it }

                            fastingProgressCircleActiveFasting.setProgressValue(progress = state.totalFastProgress.activeProgressPercent)
                            fastingProgressCircleActiveFasting.setProgressColor(
                                requireContext().getColor(R.color.blue_soft_light)
                            )
                            fastingProgressCircleTotal.setProgressValue(
                                progress = state.totalFastProgress.progressPercent,
                            )
                            fastingProgressCircleTotal.setProgressThumbEnabled(true)
                            fastingProgressCircleTotal.setProgressColor(
                                requireContext().getColor(R.color.blue_soft)
                            )
                            // bringToFront moves the total ring to the top of its parent's drawing
                            // order; the Eating branch raises the active ring instead.
                            fastingProgressCircleTotal.apply {
                                bringToFront()
                            }
                        }
                        is FastingPhase.Eating -> {
                            upcomingFastingLayout.invisible()
                            ongoingFastingLayout.animateVisible()
                            btnFastingControl.text = getString(R.string.fasting_buttom_start)
                            tvTitle.text = getString(R.string.fasting_eating_window)
                            tvFastingStatus.text = getString(R.string.fasting_upcoming_fast)
                            // In the eating window the main timer shows the remaining text, while
                            // the second slot shows the goal hours of the upcoming fast.
                            tvTotalTime.text = state.totalRemainingTime
                            tvRemainingTime.text = getString(
                                R.string.fasting_timer_time_count,
                                state.fastingGoalHours
                            )
                            btnFastingControl.backgroundTintList =
                                ColorStateList.valueOf(requireContext().getColor(R.color.light_pink))
                            btnFastingControl.setTextColor(
                                requireContext().getColor(R.color.brand)
                            )
                            tvStartTimeTitle.text = getString(R.string.fasting_started_eating)
                            applyTo(tvStartTimeValue, requireNotNull(state.startDateTime))
                            tvEndTimeTitle.text = getString(R.string.fasting_end_eating)
                            applyTo(tvEndTimeValue, requireNotNull(state.endDateTime))

                            layoutTime.visible()
                            fastingProgressCircleTotal.setProgressValue(
                                progress = state.totalFastProgress.progressPercent,
                            )

                            // The active ring is drawn a fixed 1.5 below the reported percent,
                            // e.g. 40 becomes 38.5.
                            fastingProgressCircleActiveFasting.setProgressValue(
                                progress = state.totalFastProgress.activeProgressPercent - 1.5f,
                            )
                            fastingProgressCircleActiveFasting.setProgressColor(
                                requireContext().getColor(R.color.blue_soft)
                            )
                            fastingProgressCircleTotal.setProgressThumbEnabled(true)
                            fastingProgressCircleTotal.setProgressColor(
                                requireContext().getColor(R.color.green_salad)
                            )
                            fastingProgressCircleActiveFasting.apply {
                                bringToFront()
                            }
                        }
                    }
                    // Listeners are reassigned on every Content emission, so a click always sends
                    // the phase of the most recent content state.
                    btnFastingControl.setOnClickListener {
                        viewModel.send(FastingAction.FastingControlClicked(state.fastingPhase))
                    }
                    btnToMealPlan.setOnClickListener {
                        viewModel.send(FastingAction.MealPlanClicked)
                    }
                    // Resumes any postponed enter transition once content has been bound; this
                    // runs on every Content emission, not just the first.
                    startPostponedEnterTransition()
                }
                is FastingViewState.DatePicker -> {
                    // Positional destructuring takes the state's first three components, so
                    // reordering its properties would swap these values.
                    val (currentDate, startDate, endDate) = state

                    // The picker counts months from zero, so the month is lowered by one going in
                    // and raised by one coming out; March goes in as 2 and returns as 3.
                    val picker = DatePickerDialog.newInstance(
                        DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                            viewModel.send(
                                FastingAction.DateSelected(LocalDate.of(year, monthOfYear + 1, dayOfMonth))
                            )
                        },
                        currentDate.year,
                        currentDate.monthValue - 1,
                        currentDate.dayOfMonth
                    )
                    picker.version = DatePickerDialog.Version.VERSION_2
                    // Dates outside startDate to endDate cannot be chosen in the dialog.
                    picker.setMinDate(startDate)
                    picker.setMaxDate(endDate)
                    // Cancelling sends PickerDismissed, while a confirmed choice sends
                    // DateSelected through the listener above.
                    picker.setOnCancelListener { viewModel.send(FastingAction.PickerDismissed) }

                    // The instance's toString serves as the fragment tag, giving each dialog its
                    // own tag.
                    picker.show(childFragmentManager, picker.toString())
                }
                is FastingViewState.TimePicker -> {
                    // Either bound may be null, in which case that side of the range is left open.
                    val (currentTime, minTime, maxTime) = state

                    // The last argument selects 24-hour mode; the initial seconds are not passed,
                    // but the chosen seconds are kept in the LocalTime sent back.
                    val picker = TimePickerDialog.newInstance(
                        TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute, second ->
                            viewModel.send(
                                FastingAction.TimeSelected(LocalTime.of(hourOfDay, minute, second))
                            )
                        },
                        currentTime.hour,
                        currentTime.minute,
                        true
                    )
                    picker.version = TimePickerDialog.Version.VERSION_2
                    // Bounds are applied only when present and include seconds, so limits like
                    // 08:30:15 are kept exactly.
                    if (minTime != null) {
                        picker.setMinTime(minTime.hour, minTime.minute, minTime.second)
                    }
                    if (maxTime != null) {
                        picker.setMaxTime(maxTime.hour, maxTime.minute, maxTime.second)
                    }
                    // Cancelling sends the same PickerDismissed action as the date picker does.
                    picker.setOnCancelListener { viewModel.send(FastingAction.PickerDismissed) }

                    picker.show(childFragmentManager, picker.toString())
                }
            }
        }

        // Sent only after the observer is registered, so any state the view model produces in
        // response reaches the views.
        viewModel.send(FastingAction.ScreenShown)

        // Tapping the start time card only reports the click; any picker opens later, when the
        // view model emits a picker state.
        cardStartTime.setOnClickListener {
            viewModel.send(FastingAction.StartTimeClicked)
        }
    }

    // Formats the absolute duration as HH:mm:ss
    private fun Duration.formatTime(): String {
        // Taking the absolute value makes negative durations print as positive, so minus 90
        // seconds shows 00:01:30.
        val totalSeconds = abs(seconds)
        // Hours are not wrapped at 24: 3725 seconds gives 01:02:05, and 90000 seconds gives
        // 25:00:00.
        return String.format(
            "%02d:%02d:%02d",
            totalSeconds / 3600,
            totalSeconds % 3600 / 60,
            totalSeconds % 60
        )
    }
}
