/*
 * Encodes integer lists as bracketed comma text such as [1,2] and decodes that form back; "[]"
 * yields an empty list.
 */
package app.converters

fun encodeIntList(listOfInts: List<Int>): String {
    return listOfInts.joinToString(",", "[", "]")
}
fun decodeIntList(string: String): List<Int> {
    return string.removeSurrounding("[", "]")
        .split(",")
        .filter { it.isNotEmpty() }
        .map { it.toInt() }
}
