/*
 * Key wrapping an Extension subclass, compared and hashed by its KClass, printed by Java name.
 */
package extensions.core

import kotlin.reflect.KClass

public class ExtensionType(public val klass: KClass<out Extension>) {
    override fun equals(other: Any?): Boolean = other is ExtensionType && klass == other.klass
    override fun hashCode(): Int = klass.hashCode()
    override fun toString(): String = klass.java.name
}
