package app.bracelets.info

import androidx.compose.runtime.MutableState
import app.validation.PatternClassifier
import app.validation.ValidationResult
import common.viewmodel.SimpleViewModelProviderFactory
import com.jalvivo.obvibex.bracelets.screen.info.BandInfoFragment

// Index 0 builds the view model factory of the fragment, any other index checks the captured e-mail text.
class BandInfoSupplier(
    val lambdaIndex: Int,
    val captured: Any,
) : () -> Any {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any =
        when (lambdaIndex) {
            0 -> {
                // Throws ClassCastException when captured is not a BandInfoFragment.
                val fragment = captured as BandInfoFragment
                SimpleViewModelProviderFactory(fragment.viewModelProvider)
            }
            else -> {
                // Only the MutableState type is checked at runtime; a non-String value fails when
                // it is read below.
                val emailState = captured as MutableState<String>
                // Yields a Boolean that is true only for a Valid result.
                PatternClassifier.classifyStrict(emailState.value) is ValidationResult.Valid
            }
        }
}
