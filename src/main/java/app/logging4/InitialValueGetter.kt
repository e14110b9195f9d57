/*
 * Returns the shared reference's element as it stands at each call.
 */
package app.logging4

import kotlin.jvm.internal.Ref

internal class InitialValueGetter(private val source: Ref.ObjectRef<Any?>) : () -> Any? {

    override fun invoke() : Any? {
        return source.element
    }
}
