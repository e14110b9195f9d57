/*
 * Holds a single AppStorageResolver, exposed read-only as setupResolver.
 */
package app.cache.factory

internal class SetupResolverHolder(
    val setupResolver: AppStorageResolver,
)
