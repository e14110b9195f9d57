/*
 * A TypedFlag whose type always returns a single ExtensionType keyed by this class.
 */
package type.registry

import extensions.core.ExtensionType
import extensions.core.TypedFlag

class FlagValueType : TypedFlag {
    companion object {
        val TYPE = ExtensionType(FlagValueType::class)
    }
    override val type: ExtensionType
        get() = TYPE
}
