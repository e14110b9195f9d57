/*
 * Declares a ClientPlugin implementation that adds no members of its own.
 */
package client.plugins

class NoOpPlugin: ClientPlugin
