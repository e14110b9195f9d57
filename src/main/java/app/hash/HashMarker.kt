/*
 * Declares HashMarker as an empty class that has only its default constructor.
 */
package app.hash

class HashMarker
