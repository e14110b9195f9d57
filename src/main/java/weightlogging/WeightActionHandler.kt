package weightlogging

import androidx.fragment.app.Fragment

/**
 * The weight dialog's action handler (written from its caller, WeightLoggingDialogFragment, which builds it with
 * itself and calls nothing on it: it has just that form).
 */
class WeightActionHandler(val fragment: Fragment)
