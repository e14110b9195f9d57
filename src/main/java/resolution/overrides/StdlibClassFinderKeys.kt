/*
 * Typed key for the StdlibClassFinder component, exposed to Java as a field.
 */
package resolution.overrides

import descriptors.ComponentKey

@JvmField
val STDLIB_CLASS_FINDER_KEY = ComponentKey<StdlibClassFinder>("StdlibClassFinder")
