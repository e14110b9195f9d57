/*
 * Declares LazyMarker as an empty class that has only its default constructor.
 */
package app.lazy

class LazyMarker {
}
