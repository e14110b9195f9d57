/*
 * Same mapping as ItemIndexMapper: index in, transform(items[index]) out, and an out-of-range
 * index throws.
 */
package app.chat.compose2

import kotlin.jvm.internal.Lambda

class ItemIndexMapperCopy(
    val transform: (Any?) -> Any?,
    val items: List<Any>
) : Lambda<Any?>(1), Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = transform.invoke(items[index])
}
