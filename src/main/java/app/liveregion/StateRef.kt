package app.liveregion

/**
 * A reference to a state of type [T], which [StateSetter.setState] sets; its callers give it no members.
 */
interface StateRef<T>
