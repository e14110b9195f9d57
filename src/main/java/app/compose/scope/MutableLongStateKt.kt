/*
 * Builds a new PhotoSource holding the given Long on each call.
 */
package app.compose.scope

public fun mutableLongStateOf(l: Long): PhotoSource {
    return PhotoSource(l)
}
