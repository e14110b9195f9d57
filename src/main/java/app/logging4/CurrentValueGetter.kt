/*
 * Function that reads whatever value the shared reference holds at call time.
 */
package app.logging4

import kotlin.jvm.internal.Ref

internal class CurrentValueGetter(private val source: Ref.ObjectRef<Any?>) : () -> Any? {

    override fun invoke() : Any? {
        return source.element
    }
}
