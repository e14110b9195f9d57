/*
 * Sets the bottom padding of the redesigned dialog's root to the navigation bar height plus the
 * keyboard height, keeping the other sides, so content stays above both. The insets are returned
 * unconsumed.
 */
package app.weight2

import android.view.View

import com.jalvivo.obvibex.usercommon.sections.weight.WeightLoggingDialogFragmentRedesign

import androidx.core.view.WindowInsetsCompat
import androidx.core.view.OnApplyWindowInsetsListener

class RedesignInsetsListener(val fragment: WeightLoggingDialogFragmentRedesign) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val insetsCompat = insets
        // 2: navigation bars, 8: IME
        val navigationBars = insetsCompat.getInsets(2)
        val ime = insetsCompat.getInsets(8)
        // This runs again on each insets dispatch, so the padding shrinks back when the keyboard
        // hides.
        fragment.root.setPadding(
            fragment.root.paddingLeft,
            fragment.root.paddingTop,
            fragment.root.paddingRight,
            navigationBars.bottom + ime.bottom,
        )
        return insets
    }
}
