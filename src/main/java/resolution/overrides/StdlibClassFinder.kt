package resolution.overrides

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor

/**
 * Looks up a class for the given module, if one is available.
 */
interface StdlibClassFinder {
    /**
     * Returns null when no class is found for the module.
     */
    fun findClass(module: ModuleDescriptor): ClassDescriptor?
}
