/*
 * Declares a class with no members, state or behaviour.
 */
package client.plugins

class EmptyMarker
