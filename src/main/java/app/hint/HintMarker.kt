/*
 * Declares HintMarker as an empty class that has only its default constructor.
 */
package app.hint

class HintMarker
