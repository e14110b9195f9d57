/*
 * Stores string lists as bracketed, quoted, comma-joined text and splits that text back on each
 * "," between quoted items.
 */
package app.converters

/**
 * string = []
 * string = ["Apple"]
 * string = ["Apple","Bee"]
 */
fun encodeStringList(listOfStrings: List<String>): String {
    if (listOfStrings.isEmpty()) return "[]"
    return listOfStrings.joinToString(",", "[", "]", transform = QuoteFunction())
}
fun decodeStringList(string: String): List<String> {
    // Blank input and "[]" both decode to an empty list.
    if (string == "[]" || string.isBlank()) return emptyList()
    return string.removeSurrounding("[", "]")
        .removeSurrounding("\"")
        .replace("\\s{2,}", " ")
        .split("\",\"")
}
