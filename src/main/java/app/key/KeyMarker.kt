/*
 * Declares KeyMarker as an empty class that has only its default constructor.
 */
package app.key

class KeyMarker {
}
