package app.carousel

import androidx.annotation.DrawableRes
import com.jalvivo.workoutme.R

/**
 * Drawable source for a balance card.
 */
internal sealed interface BalanceDrawable {
    data class Image(@DrawableRes val resId: Int) : BalanceDrawable

    /** Fixed tea icon. */
    class Icon : BalanceDrawable {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            return other is Icon
        }

        /**
         * Every Icon returns the same hash, matching equals, which treats all Icon instances as
         * equal.
         */
        override fun hashCode(): Int = R.drawable.ic_tea.hashCode()

        override fun toString(): String = "Icon(resId=2131231668)"
    }

    companion object {
        /** The card's artwork in the form the gym stories build it: an [Image]. */
        fun ImageIcon(@DrawableRes resId: Int): BalanceDrawable = Image(resId)

        /** The fixed tea icon in the form the gym stories build it: an [Icon]. */
        fun TeaIcon(): BalanceDrawable = Icon()
    }
}
