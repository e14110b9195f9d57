/*
 * A function reference whose invoke casts the bound receiver to o_2 and returns what its a method
 * gives for the attachment. A receiver of another type fails with ClassCastException.
 */
package app.ui.chat2

import app.formatting.o_2
import io.getstream.chat.android.models.Attachment
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

class AttachmentFunctionRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Attachment, Any?> {
    override fun invoke(attachment: Attachment): Any? {
        return (this.receiver as o_2).a(attachment)
    }
}
