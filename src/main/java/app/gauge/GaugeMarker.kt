/*
 * Declares GaugeMarker as an empty class that has only its default constructor.
 */
package app.gauge

class GaugeMarker {
}
