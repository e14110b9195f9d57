/*
 * Declares a memberless class with no state or behaviour of its own.
 */
package fasting.marker

class FastingMarker
