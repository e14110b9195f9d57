/*
 * Shows the fragment's date picker when one exists and colours both of its buttons faded red.
 */
package app.weight2;

import android.app.DatePickerDialog;
import android.view.View;

import com.jalvivo.obvibex.usercommon.sections.weight.WeightLoggingDialogFragment;
import com.jalvivo.workoutme.R;

final public class WeightDialogClickListener implements View.OnClickListener {
    final public WeightLoggingDialogFragment fragment;

    public WeightDialogClickListener(WeightLoggingDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Without a dialog, the click is ignored.
        DatePickerDialog dialog = fragment.datePickerDialog;
        if (dialog != null) {
            dialog.show();
            // show must come first, because the dialog's buttons exist only once it is shown; -2
            // and -1 select the negative and positive buttons.
            dialog.getButton(-2).setTextColor(fragment.requireContext().getColor(R.color.faded_red));
            dialog.getButton(-1).setTextColor(fragment.requireContext().getColor(R.color.faded_red));
        }
    }
}
