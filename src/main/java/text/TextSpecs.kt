package text

import androidx.annotation.StringRes

/**
 * A text given by what it is made from rather than as a string; resolved where it is shown.
 */
sealed interface TextSpecs {
    /** A text held in a string resource. */
    data class ResourceTitle(@StringRes val resId: Int) : TextSpecs
}
