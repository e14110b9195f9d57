/*
 * Click handler that opens the fragment's date picker, if one exists, and tints its two buttons
 * with the brand colour.
 */
package app.weight2;

import android.app.DatePickerDialog;
import android.view.View;

import com.jalvivo.obvibex.usercommon.sections.weight.WeightLoggingDialogFragmentRedesign;
import com.jalvivo.workoutme.R;

final public class RedesignDialogClickListener implements View.OnClickListener {
    final public WeightLoggingDialogFragmentRedesign fragment;

    public RedesignDialogClickListener(WeightLoggingDialogFragmentRedesign weightLoggingDialogFragmentRedesign) {
        this.fragment = weightLoggingDialogFragmentRedesign;
    }

    @Override
    public final void onClick(View view) {
        // A null dialog makes the click do nothing.
        DatePickerDialog dialog = fragment.datePickerDialog;
        if (dialog != null) {
            dialog.show();
            // The buttons are fetched after show because an AlertDialog creates them only once
            // shown; -2 and -1 are the negative and positive button ids.
            dialog.getButton(-2).setTextColor(fragment.requireContext().getColor(R.color.rd_buttonPrimaryBrand));
            dialog.getButton(-1).setTextColor(fragment.requireContext().getColor(R.color.rd_buttonPrimaryBrand));
        }
    }
}
