/*
 * Forwards a date picked in the redesigned weight dialog to that fragment's view model.
 */
package app.weight2;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.jalvivo.obvibex.usercommon.sections.weight.WeightLoggingDialogFragmentRedesign;


public final class RedesignDateSetListener implements DatePickerDialog.OnDateSetListener {
    final public WeightLoggingDialogFragmentRedesign DateSetListener;

    public RedesignDateSetListener(WeightLoggingDialogFragmentRedesign weightLoggingDialogFragmentRedesign) {
        this.DateSetListener = weightLoggingDialogFragmentRedesign;
    }

    /**
     * Passes a one-based month: a June pick arrives as 5 and reaches onDateSelected as 6, while
     * the year and day pass through unchanged.
     */
    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // DatePicker months are zero-based
        DateSetListener.getViewModel().onDateSelected(year, month + 1, day);
    }
}
