package app.feature.flags

/**
 * The region switches the app reads (callers name it regionProvider): isActive for the US
 * region, isPreview for a preview build of the store.
 */
interface FeatureGate {

    val isPreview: Boolean

    fun isActive(): Boolean
}
