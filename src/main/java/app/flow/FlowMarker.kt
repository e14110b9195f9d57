/*
 * Declares FlowMarker as an empty class that has only its default constructor.
 */
package app.flow

class FlowMarker {
}
