/*
 * An entry point whose string form is the fixed label Feature.
 */
package app.navigation4

data object FeatureScreen : NavigationEvent.EntryPoint {
    override fun toString(): String = "Feature"
}
