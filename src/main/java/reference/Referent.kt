package reference

/**
 * An object that [app.compose6.WeakRefHolder] may hold weakly; its callers give it no members.
 */
interface Referent
