/*
 * Shows a bottom-sheet dialog with a weight field and a date label. onViewCreated binds the views,
 * focuses the weight field and opens the soft keyboard. It then observes the view model's content,
 * asks it to load initial content, and attaches the save, editor-action, date-label and text
 * listeners. onDestroyView hides the keyboard, removes the text watcher and drops the date picker
 * before the base class tears the view down.
 */
package com.jalvivo.obvibex.usercommon.sections.weight

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.core.view.ViewCompat
import ui.bottomsheet.BottomSheetDialogBase
import com.jalvivo.obvibex.presentation.custom.ActionButton
import com.jalvivo.workoutme.R
import app.injection2.Injectable
import javax.inject.Inject
import kotlin.lazy
import app.locale.formatting.LocaleInfo
import app.locale.formatting.LocalizedStrings
import viewhelper.ErrorViewHelper
import app.weight2.ActivityViewModelProvider
import app.weight2.LoginPresenterFactory
import app.weight2.RedesignContentBinder
import app.weight2.RedesignDateSetListener
import app.weight2.RedesignDialogClickListener
import app.weight2.RedesignInsetsListener
import app.weight2.SingletonFactory
import app.weight2.WeightEditorActionListener2
import app.weight2.WeightLoggingLambda
import app.weight2.WeightLoggingViewModel
import app.weight2.WeightSaveClickListener2
import app.weight2.WeightTextWatcher2

class WeightLoggingDialogFragmentRedesign : BottomSheetDialogBase(), Injectable {

    @Inject lateinit var resultViewModelProvider: SingletonFactory

    @Inject lateinit var viewModelProvider: LoginPresenterFactory

    @Inject lateinit var localizationProvider: LocalizedStrings

    @Inject lateinit var localeProvider: LocaleInfo

    /**
     * Built on first read by invoking WeightLoggingLambda with 0 and this fragment, then cast. A
     * result of another type makes the cast throw ClassCastException.
     */
    val viewModel: WeightLoggingViewModel by lazy { WeightLoggingLambda(0, this)() as WeightLoggingViewModel }

    /**
     * The ActivityViewModelProvider instance serves as the lazy initializer, so it runs only on
     * the first read.
     */
    val resultViewModel by lazy(ActivityViewModelProvider(this))

    /**
     * Assigned in onViewCreated and used again in onDestroyView to hide the keyboard.
     */
    lateinit var root: View
    /**
     * Kept so onDestroyView removes exactly the watcher added in onViewCreated. It stays null
     * until that point.
     */
    private var textWatcher: WeightTextWatcher2? = null
    @JvmField var datePickerDialog: DatePickerDialog? = null
    lateinit var etWeightValue: EditText

    val dateSetListener = RedesignDateSetListener(this)

    @StyleRes
    override fun getTheme(): Int = R.style.BetterDesignBottomSheetDialogThemeRedesign

    override fun getContentLayoutId(): Int = R.layout.weight_logging_dialog_ivory

    override fun onDestroyView() {
        // Hides the keyboard that onViewCreated opened.
        ErrorViewHelper.hideKeyboard(root)
        textWatcher?.let(etWeightValue::removeTextChangedListener)
        datePickerDialog = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        root = view

        ViewCompat.setOnApplyWindowInsetsListener(view, RedesignInsetsListener(this))

        val btnSave = root.requireViewById<ActionButton>(R.id.btnSave)
        val tvDateLabel = root.requireViewById<TextView>(R.id.tvDateLabel)
        etWeightValue = root.requireViewById(R.id.etWeightValue)

        // Focus is requested before the keyboard is shown. The !! throws if the system returns no
        // InputMethodManager.
        etWeightValue.apply {
            requestFocus()
            context.getSystemService(InputMethodManager::class.java)!!
                .showSoftInput(etWeightValue, InputMethodManager.SHOW_IMPLICIT)
        }

        // The observation is tied to viewLifecycleOwner, so the binder stops receiving content
        // once the view is destroyed.
        viewModel.content.observe(viewLifecycleOwner, RedesignContentBinder(this))
        viewModel.loadInitialContent()

        btnSave.setOnClickListener(WeightSaveClickListener2(this))
        etWeightValue.setOnEditorActionListener(WeightEditorActionListener2(this))
        tvDateLabel.setOnClickListener(RedesignDialogClickListener(this))

        // Stored in textWatcher before it is added, so onDestroyView can remove this same
        // instance.
        textWatcher = WeightTextWatcher2(this)
        etWeightValue.addTextChangedListener(textWatcher)
    }

    /** Closes the dialog, as the save button and the keyboard's Done do once the result is posted. */
    fun close() = dismiss()
}
