/*
 * Singleton Handler that declares no members of its own.
 */
package app.store

public object NoOpHandler : Handler
