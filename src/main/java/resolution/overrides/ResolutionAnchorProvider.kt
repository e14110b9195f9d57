package resolution.overrides

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor

/**
 * Provides the module used as a resolution anchor, if any.
 */
interface ResolutionAnchorProvider {
    /**
     * Null means no anchor module is available.
     */
    fun getAnchor(): ModuleDescriptor?
}
