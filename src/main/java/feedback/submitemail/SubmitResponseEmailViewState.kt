/*
 * Holds what the submit-email screen renders and the callbacks it fires: a loader flag, the e-mail
 * to prefill, and five ActionFlow slots for the screen view, back, close, send and
 * validation-error events. Back and send take the e-mail string as an argument; the other three
 * take none. Equality, hashing and text form are written by hand over all seven fields in
 * declaration order, matching what a data class would generate.
 */
package feedback.submitemail

import actions.ActionFlow

class SubmitResponseEmailViewState(
    val showLoader: Boolean,
    val prefilledEmail: String,
    val screenViewed: ActionFlow<suspend () -> Unit>,
    val backClicked: ActionFlow<suspend (email: String) -> Unit>,
    val closeClicked: ActionFlow<suspend () -> Unit>,
    val sendClicked: ActionFlow<suspend (email: String) -> Unit>,
    val emailValidationErrorOccurred: ActionFlow<suspend () -> Unit>,
) {
    /**
     * The when has no else branch, so any field pair that matches falls through to the final
     * return true; the five ActionFlow fields compare through ActionFlow's own equals, so whether
     * two mapped states are equal depends on that type.
     */
    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is SubmitResponseEmailViewState -> return false
            showLoader != other.showLoader -> return false
            prefilledEmail != other.prefilledEmail -> return false
            screenViewed != other.screenViewed -> return false
            backClicked != other.backClicked -> return false
            closeClicked != other.closeClicked -> return false
            sendClicked != other.sendClicked -> return false
            emailValidationErrorOccurred != other.emailValidationErrorOccurred -> return false

        }
        return true
    }

    /**
     * Combines the same fields in the same order as equals, so equal objects hash alike; for
     * example showLoader true gives 1231, and an e-mail "a" with hash 97 makes it 31 * 1231 + 97 =
     * 38258. Int arithmetic wraps silently on overflow.
     */
    override fun hashCode(): Int {
        var result = showLoader.hashCode()
        result = 31 * result + prefilledEmail.hashCode()
        result = 31 * result + screenViewed.hashCode()
        result = 31 * result + backClicked.hashCode()
        result = 31 * result + closeClicked.hashCode()
        result = 31 * result + sendClicked.hashCode()
        result = 31 * result + emailValidationErrorOccurred.hashCode()
        return result
    }

    /**
     * Lists every field as name=value, comma-separated and in declaration order, with the closing
     * parenthesis on the last field.
     */
    override fun toString(): String {
        return buildString {
            append("SubmitResponseEmailViewState(")
            append("showLoader=$showLoader, ")
            append("prefilledEmail=$prefilledEmail, ")
            append("screenViewed=$screenViewed, ")
            append("backClicked=$backClicked, ")
            append("closeClicked=$closeClicked, ")
            append("sendClicked=$sendClicked, ")
            append("emailValidationErrorOccurred=$emailValidationErrorOccurred)")
        }
    }
}
