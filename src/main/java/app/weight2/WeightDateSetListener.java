/*
 * Forwards a chosen date to the weight logging view model, resolved from the fragment's lazy
 * viewModel holder on each call.
 */
package app.weight2;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.jalvivo.obvibex.usercommon.sections.weight.WeightLoggingDialogFragment;

import app.lazy.LazyValue;

public final class WeightDateSetListener implements DatePickerDialog.OnDateSetListener {
    final public WeightLoggingDialogFragment fragment;

    public WeightDateSetListener(WeightLoggingDialogFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The month is shifted to one-based: December arrives as 11 and is passed as 12.
     */
    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // DatePicker months are zero-based
        ((WeightLoggingViewModel) ((LazyValue) fragment.viewModel).getValue()).onDateSelected(year, month + 1, day);
    }
}
