/*
 * Declares EditMarker as an empty class that has only its default constructor.
 */
package app.edit

class EditMarker {
}
