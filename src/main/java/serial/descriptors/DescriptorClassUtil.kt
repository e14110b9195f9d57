/*
 * Contextual descriptors give their class directly, nullable wrappers are unwrapped recursively,
 * and anything else yields null.
 */
package serial.descriptors

import kotlinx.serialization.internal.SerialDescriptorForNullable
import kotlin.reflect.KClass
import kotlinx.serialization.descriptors.SerialDescriptor

internal fun SerialDescriptor.getDescriptorClass(): KClass<*>? {
    if (this is ContextualSerialDescriptor) return kClass
    if (this is SerialDescriptorForNullable) return original.getDescriptorClass()
    return null
}
