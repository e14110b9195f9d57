/*
 * Turns key-value pairs into a map, and a repeated key keeps its last value.
 */
package priviza.analytics

internal fun paramsMap(vararg pairs: Pair<String, String>): Map<String, String> =
    pairs.toMap()
