/*
 * Bottom sheet dialog where the user types a weight, optionally picks a date, and saves it. On
 * view creation it focuses the input and shows the keyboard. It binds the view model's content to
 * the views, loads content from the observed user, and watches text changes. Saving through the
 * button or the keyboard's done action validates the input and converts pounds to kilograms in
 * imperial mode. It then updates the repository, dispatches a statistics action, and posts the
 * result to an activity-scoped view model before dismissing.
 */
package com.jalvivo.obvibex.usercommon.sections.weight

import app.statistics.StatisticsScreenAction
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.jalvivo.obvibex.presentation.custom.ActionButton
import com.jalvivo.workoutme.R
import app.ui.dialog.BaseBottomSheetDialogFragment
import app.di.core.InstanceProvider
import io.reactivex.disposables.Disposable
import java.math.BigDecimal
import java.math.RoundingMode
import keyboard.hideKeyboard
import keyboard.showKeyboard
import kotlinx.coroutines.launch
import app.inject.LoadingNavigationListener
import com.jakewharton.rxbinding2.widget.RxTextView
import androidx.lifecycle.viewModelScope as viewModelCoroutineScope
import userdata.updateWeight
import common.viewmodel.SimpleViewModelProviderFactory
import weightlogging.WeightActionHandler
import weight.WeightContentBinder
import weightlogging.WeightContentErrorHandler
import weightlogging.WeightContentLoader
import weight.WeightLoggingDialogViewModel
import app.weight2.WeightLoggingResult
import app.weight2.WeightResultViewModel
import weightlogging.WeightTextChangeErrorHandler
import weightlogging.WeightTextChangeHandler
import weights.WeightUpdate

internal class WeightLoggingDialogFragment :
    BaseBottomSheetDialogFragment(),
    LoadingNavigationListener {

    /**
     * Must be assigned before viewModel is first read, because the lazy factory reads it then.
     */
    lateinit var viewModelProvider: InstanceProvider<WeightLoggingDialogViewModel>

    lateinit var resultViewModelProvider: InstanceProvider<WeightResultViewModel>

    /**
     * Scoped to the host activity rather than this fragment, so the posted result can still be
     * read after the dialog is dismissed.
     */
    private val resultViewModel by lazy {
        ViewModelProvider(requireActivity(), SimpleViewModelProviderFactory(resultViewModelProvider))
            .get(WeightResultViewModel::class.java)
    }

    internal val viewModel by lazy {
        ViewModelProvider(this, SimpleViewModelProviderFactory(viewModelProvider))
            .get(WeightLoggingDialogViewModel::class.java)
    }

    private val actionHandler = WeightActionHandler(this)

    /**
     * While null, tapping the date label does nothing; it is cleared when the view is destroyed.
     */
    internal var datePickerDialog: DatePickerDialog? = null

    private lateinit var root: View

    private var disposable: Disposable? = null

    override fun getContentLayoutRes(): Int = R.layout.weight_logging_dialog

    /**
     * The keyboard is hidden while root is still attached, and the text-change subscription is
     * disposed so its handler stops touching the destroyed views.
     */
    override fun onDestroyView() {
        root.hideKeyboard()
        disposable?.dispose()
        datePickerDialog = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        root = view
        val saveButton = view.requireViewById<ActionButton>(R.id.btnSave)
        val editText = root.requireViewById<EditText>(R.id.etWeightValue)
        val dateLabel = root.requireViewById<TextView>(R.id.tvDateLabel)
        editText.run {
            requestFocus()
            showKeyboard()
        }
        // Tied to viewLifecycleOwner, so binding stops when the view is destroyed.
        viewModel.contentLiveData.observe(viewLifecycleOwner, WeightContentBinder(this))
        viewModel.run {
            // The time is read once here and handed to the loader for every user emission.
            val currentTimeMillis = timeProvider.getCurrentTimeMillis()
            // Kept in the view model's disposables, not in the fragment's disposable field, so
            // onDestroyView does not dispose it.
            disposables.add(
                userDataSource.observeUser()
                    .subscribe(WeightContentLoader(this, currentTimeMillis), WeightContentErrorHandler)
            )
        }
        saveButton.setOnClickListener { submitWeight(editText.text.toString()) }
        // Only the done action is consumed (true); other actions fall back to default handling.
        editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                submitWeight(editText.text.toString())
                true
            } else {
                false
            }
        }
        dateLabel.setOnClickListener {
            datePickerDialog?.show()
        }
        // RxTextView emits the current text on subscription and then each change; this
        // subscription is disposed in onDestroyView.
        disposable = RxTextView.textChanges(editText)
            .subscribe(WeightTextChangeHandler(this, editText), WeightTextChangeErrorHandler)
    }

    private fun submitWeight(value: String) {
        // Result is null when there is no content, no date, or the value fails validation; it is
        // still posted and the dialog still closes.
        val result = viewModel.contentLiveData.value
            ?.dateMillis
            ?.takeIf { viewModel.weightValidator.isValid(value, viewModel.isImperialMode) }
            ?.let { dateMillis ->
                val weight = when (viewModel.isImperialMode) {
                    true -> {
                        // Pounds to kilograms, rounded to three decimal places
                        val pounds = value.toDouble()
                        val wholePounds = pounds.toInt().toDouble()
                        // The numerator equals pounds up to floating-point error, so 150.5 lb
                        // gives 150.5 / 2.20462 ≈ 68.26573, which rounds half-up to 68.266.
                        BigDecimal((((pounds - wholePounds) * 10 / 10.0 + wholePounds) / 2.20462).toString())
                            .setScale(3, RoundingMode.HALF_UP)
                            .toDouble()
                    }
                    // Outside imperial mode, the typed value is used unchanged.
                    false -> value.toDouble()
                }
                viewModel.run {
                    // The repository receives a Float, while the action and result keep the
                    // Double.
                    userRepository.updateWeight(WeightUpdate(weight.toFloat(), dateMillis))
                    val action = StatisticsScreenAction.SendLoggedWeight(weight)
                    // Launched rather than called directly, so posting the result does not wait
                    // for the dispatch.
                    viewModelCoroutineScope.launch {
                        dispatch(action)
                    }
                }
                WeightLoggingResult(weight, dateMillis)
            }
        resultViewModel.resultLiveData.value = result
        // Runs whether or not a result was produced.
        dismiss()
    }
}
