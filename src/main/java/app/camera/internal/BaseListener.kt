package app.camera.internal

/**
 * The base of listener types ([app.listeners.ResultListener]); its callers give it no members.
 */
interface BaseListener
