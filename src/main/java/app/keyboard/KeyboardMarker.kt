/*
 * Declares KeyboardMarker as an empty class that has only its default constructor.
 */
package app.keyboard

class KeyboardMarker {
}
