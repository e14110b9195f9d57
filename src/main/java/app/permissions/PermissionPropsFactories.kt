/*
 * Groups the registered PermissionPropsFactory instances; @JvmSuppressWildcards makes Java see
 * Set<PermissionPropsFactory> without a wildcard.
 */
package app.permissions

class PermissionPropsFactories(
    val factories: Set<@JvmSuppressWildcards PermissionPropsFactory>
)
