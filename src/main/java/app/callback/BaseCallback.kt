package app.callback

/**
 * The base that [Callback] extends; its callers give it no members.
 */
interface BaseCallback
