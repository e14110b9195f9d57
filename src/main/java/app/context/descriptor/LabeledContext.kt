/*
 * A Context2 that may carry a label name, or null.
 */
package app.context.descriptor

import kotlin.reflect.jvm.internal.impl.name.Name

interface LabeledContext : Context2 {
    val label: Name?
}
