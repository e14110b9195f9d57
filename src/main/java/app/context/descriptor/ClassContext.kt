/*
 * A labeled receiver context for a class declaration. It is built on ReceiverContext with the
 * given receiver type and no outer context.
 */
package app.context.descriptor

import descriptors.ClassDeclaration
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.name.Name

class ClassContext(val classDescriptor: ClassDeclaration,
                   receiverType: SimpleType,
                   override val label: Name?) :
    ReceiverContext(receiverType, null), LabeledContext {
    override fun toString(): String {
        return "$type: Ctx { $classDescriptor }"
    }
}
