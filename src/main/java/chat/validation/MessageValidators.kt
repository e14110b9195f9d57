/*
 * Declares check hooks that take a chat message, one of which also takes a result. Implementers
 * override only the checks they need.
 */
package chat.validation

import app.result2.Result
import io.getstream.chat.android.models.Message

interface MessageValidators {

    // Default implementations do nothing.
    fun validateResult(result: Result<*>, message: Message) {
    }

    fun requireNonNullMessage(message: Message) {
    }

    fun requireValidMessage(message: Message) {
    }
}
