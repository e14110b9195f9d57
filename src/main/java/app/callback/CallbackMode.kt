package app.callback

/**
 * The base class of [DefaultCallback]; its callers give it no members.
 */
open class CallbackMode
