package app.naming

/**
 * Implemented by types that hold a key ([app.crypto.AbstractKeyHolder]); its callers give it no members.
 */
interface Keyed
