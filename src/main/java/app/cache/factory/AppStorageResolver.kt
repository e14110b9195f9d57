package app.cache.factory

/**
 * The storage resolver that [SetupResolverHolder] holds; its callers give it no members.
 */
interface AppStorageResolver
