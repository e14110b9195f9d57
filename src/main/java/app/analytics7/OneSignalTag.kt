/*
 * Pairs a string key with a string value; the empty companion object exists so extension functions
 * can be declared on it.
 */
package app.analytics7

data class OneSignalTag(
    val key: String,
    val value: String,
) {

    companion object
}
