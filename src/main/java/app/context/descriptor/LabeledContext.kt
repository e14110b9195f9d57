package app.context.descriptor

import kotlin.reflect.jvm.internal.impl.name.f_2

interface LabeledContext : Context2 {
    /**
     * Nullable, so a context need not carry a label.
     */
    val label: f_2?
}
