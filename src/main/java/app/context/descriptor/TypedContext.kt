/*
 * A Context2 that exposes the receiver type it applies to.
 */
package app.context.descriptor

import kotlin.reflect.jvm.internal.impl.types.SimpleType

interface TypedContext : Context2 {
    val receiverType: SimpleType
}
