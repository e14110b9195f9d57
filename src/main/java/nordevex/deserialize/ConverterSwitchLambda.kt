/*
 * Branches on kind: kind 0 casts its argument to ContentDeserializer and returns Unit, and any
 * other kind casts it to String and returns Answer.MultipleAnswer.a of it.
 */
package nordevex.deserialize

import io.intercom.android.sdk.survey.ui.models.Answer

class ConverterSwitchLambda(private val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(any: Any?): Any? {
        return when (kind) {
            0 -> {
                // Only requires a deserializer receiver; does nothing with it.
                any as ContentDeserializer
                Unit
            }
            else -> {
                Answer.MultipleAnswer.a(any as String)
            }
        }
    }
}
