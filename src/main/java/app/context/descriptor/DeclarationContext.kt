package app.context.descriptor

import declarations.Declaration
import kotlin.reflect.jvm.internal.impl.descriptors.a_2
import kotlin.reflect.jvm.internal.impl.name.f_2
import kotlin.reflect.jvm.internal.impl.types.o0_2

class DeclarationContext(
    declarationDescriptor: a_2,
    receiverType: o0_2,
    override val label: f_2?,
    context: Context2?
) : ReceiverContext(receiverType, context), LabeledContext {

    /**
     * Unchecked cast: construction throws ClassCastException unless the descriptor is a
     * Declaration.
     */
    val declaration: Declaration = declarationDescriptor as Declaration

    override fun toString(): String {
        return "Cxt { $declaration }"
    }
}
