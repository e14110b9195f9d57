/*
 * Declares DebugMarker as an empty class that has only its default constructor.
 */
package app.debug

class DebugMarker {
}
