package app.store

/**
 * The handler type that [NoOpHandler] and [DisposableRegistry] implement; its callers give it no members.
 */
interface Handler
