package app.context.descriptor

import descriptors.ClassDeclaration
import kotlin.reflect.jvm.internal.impl.name.f_2
import kotlin.reflect.jvm.internal.impl.types.o0_2

/**
 * Passes a null parent context to ReceiverContext, whereas DeclarationContext forwards its own.
 */
class ClassContext(val classDescriptor: ClassDeclaration,
                   receiverType: o0_2,
                   override val label: f_2?) :
    ReceiverContext(receiverType, null), LabeledContext {
    override fun toString(): String {
        return "$type: Ctx { $classDescriptor }"
    }
}
