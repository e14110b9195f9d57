/*
 * Appends the Kotlin class that the factory resolves for type to builder, then returns the
 * builder's whole text.
 */
package heartrate.util

import kotlin.jvm.internal.ReflectionFactory

fun appendClassName(factory: ReflectionFactory, type: Class<*>, builder: StringBuilder): String {
    builder.append(factory.getOrCreateKotlinClass(type))
    return builder.toString()
}
