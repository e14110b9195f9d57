/*
 * Typed key for the ResolutionAnchorProvider component, exposed to Java as a field.
 */
package resolution.overrides

import descriptors.ComponentKey

@JvmField
val RESOLUTION_ANCHOR_PROVIDER_KEY = ComponentKey<ResolutionAnchorProvider>("ResolutionAnchorProvider")
