package app.context.descriptor

import kotlin.reflect.jvm.internal.impl.types.o0_2

/**
 * Implementers must supply a non-null receiver type.
 */
interface TypedContext : Context2 {
    val receiverType: o0_2
}
