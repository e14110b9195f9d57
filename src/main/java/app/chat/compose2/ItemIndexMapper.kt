/*
 * Turns an index into transform(items[index]); an index outside items throws.
 */
package app.chat.compose2

import kotlin.jvm.internal.Lambda

class ItemIndexMapper(
    val transform: (Any?) -> Any?,
    val items: List<Any>
) : Lambda<Any?>(1), Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = transform.invoke(items[index])
}
