package weightinput

import com.jalvivo.obvibex.feature.user.params.common.ui.WeightFieldState

/**
 * Checks a weight typed into the weight logging dialog: pounds as whole numbers, kilograms with at
 * most one decimal, each within the range the profile's weight field accepts
 * (WeightFieldState.isValidWeight). Written from its caller, WeightLoggingViewModel.
 */
class WeightValidator {
    fun isValid(inputWeight: String, imperialMode: Boolean): Boolean =
        WeightFieldState.isValidWeight(inputWeight, imperialMode)
}
