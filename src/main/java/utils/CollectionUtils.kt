/*
 * List helpers that loop by index instead of using iterators: one copies the non-null items into a
 * presized list, one joins the elements into a string, and two throw exceptions with a given
 * message.
 */
package utils

internal fun <T : Any> ArrayList<T?>.fastFilterNotNull(): ArrayList<T> {
    // Capacity is the full input size, so adding the kept items never resizes; for example, [a,
    // null, b] yields [a, b].
    val result = ArrayList<T>(size)
    for (index in 0 until size) {
        val item = get(index)
        if (item != null) {
            result.add(item)
        }
    }
    return result
}

internal fun <T> List<T>.fastJoinToString(
    separator: String = ", ",
    prefix: String = "",
    postfix: String = "",
    transform: ((T) -> CharSequence)? = null
): String {
    val builder = StringBuilder()
    builder.append(prefix)
    var count = 0
    for (index in 0 until size) {
        val element = get(index)
        // Counting starts at 1, so the separator goes before every element but the first: [1, 2,
        // 3] gives "1, 2, 3".
        if (++count > 1) {
            builder.append(separator)
        }
        when {
            transform != null -> builder.append(transform(element))
            element is CharSequence? -> builder.append(element)
            element is Char -> builder.append(element)
            else -> builder.append(element.toString())
        }
    }
    builder.append(postfix)
    return builder.toString()
}

internal fun throwNoSuchElementException(message: String): Nothing {
    throw NoSuchElementException(message)
}

internal fun throwUnsupportedOperationException(message: String) {
    throw UnsupportedOperationException(message)
}
