/*
 * Applies the same bottom padding as the redesigned dialog's listener, but for
 * WeightLoggingDialogFragment. The root's bottom padding becomes the navigation bar height plus
 * the keyboard height, the other sides are kept, and the received insets object is returned
 * unchanged.
 */
package app.weight2

import android.view.View

import com.jalvivo.obvibex.usercommon.sections.weight.WeightLoggingDialogFragment

import view.walk.ExerciseComposables
import androidx.core.view.OnApplyWindowInsetsListener

class WeightLoggingInsetsListener(val fragment: WeightLoggingDialogFragment) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: ExerciseComposables): ExerciseComposables {
        val insetsCompat = insets.impl
        // 2: navigation bars, 8: IME
        val navigationBars = insetsCompat.getInsets(2)
        val ime = insetsCompat.getInsets(8)
        fragment.root.setPadding(
            fragment.root.paddingLeft,
            fragment.root.paddingTop,
            fragment.root.paddingRight,
            navigationBars.bottom + ime.bottom,
        )
        return insets
    }
}
