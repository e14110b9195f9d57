/*
 * A TypedMarker whose type getter returns one ExtensionType created once for this class.
 */
package type.registry

import extensions.core.ExtensionType
import extensions.core.TypedMarker

class MarkerValueType : TypedMarker {
    companion object {
        val TYPE = ExtensionType(MarkerValueType::class)
    }
    override val type: ExtensionType
        get() = TYPE
}
