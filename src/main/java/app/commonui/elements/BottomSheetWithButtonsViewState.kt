/*
 * Holds the text, primary button label and colour scheme shown by BottomSheetWithButtons, plus a
 * fixed error icon.
 */
package app.commonui.elements

import androidx.annotation.DrawableRes
import com.jalvivo.obvibex.featurecommonui.scheme.ColorScheme
import com.jalvivo.workoutme.R

data class BottomSheetWithButtonsViewState(
    val title: String,
    val message: String,
    val primaryButton: String?,
    val colorScheme: ColorScheme,
) {
    /**
     * It is declared in the body rather than the constructor, so the generated equals and copy
     * ignore it; every instance has the same value.
     */
    @DrawableRes
    val icon: Int? = R.drawable.ic_error_rounded_corners

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = result * 31 + message.hashCode()
        result = result * 31 + (primaryButton?.hashCode() ?: 0)
        // The secondary and negative buttons are always null and add nothing but their factors.
        result = result * 31 * 31 * 31 + (icon?.hashCode() ?: 0)
        result = result * 31 + colorScheme.hashCode()
        return result
    }

    /**
     * The printed form also names the two null buttons, so it always has the same fields.
     */
    override fun toString(): String =
        "BottomSheetWithButtonsViewState(title=$title, message=$message, primaryButton=$primaryButton" +
            ", secondaryButton=null, negativeButton=null, icon=$icon, colorScheme=$colorScheme)"
}
