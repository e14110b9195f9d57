/*
 * Declares JsonMarker as an empty class that has only its default constructor.
 */
package app.json

class JsonMarker {
}
