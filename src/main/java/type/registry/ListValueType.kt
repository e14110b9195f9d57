/*
 * A TypedList with an initially empty items list; type returns a shared, class-keyed
 * ExtensionType.
 */
package type.registry

import extensions.core.ExtensionType
import extensions.core.TypedList

class ListValueType : TypedList {
    companion object {
        val TYPE = ExtensionType(ListValueType::class)
    }
    val items = ArrayList<Any>(0)
    override val type: ExtensionType
        get() = TYPE
}
