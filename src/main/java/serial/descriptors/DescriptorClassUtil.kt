package serial.descriptors

import hh2.o2_2
import kotlin.reflect.KClass
import kotlinx.serialization.descriptors.SerialDescriptor

internal fun SerialDescriptor.getDescriptorClass(): KClass<*>? {
    if (this is ContextualSerialDescriptor) return kClass
    // Recurses into a until a contextual descriptor is found; otherwise null.
    if (this is o2_2) return a.getDescriptorClass()
    return null
}
