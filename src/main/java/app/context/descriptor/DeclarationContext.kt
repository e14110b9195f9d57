/*
 * A labeled receiver context for a callable declaration, linked to an optional outer context. The
 * descriptor is cast to Declaration when the object is built.
 */
package app.context.descriptor

import declarations.Declaration
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.name.Name

class DeclarationContext(
    declarationDescriptor: CallableDescriptor,
    receiverType: SimpleType,
    override val label: Name?,
    context: Context2?
) : ReceiverContext(receiverType, context), LabeledContext {

    /**
     * A descriptor that is not a Declaration throws ClassCastException here, at construction.
     */
    val declaration: Declaration = declarationDescriptor as Declaration

    override fun toString(): String {
        return "Cxt { $declaration }"
    }
}
