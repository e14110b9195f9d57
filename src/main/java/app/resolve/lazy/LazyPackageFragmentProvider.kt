/*
 * Supplies package fragments for Java packages, building one ServiceSession per fully qualified
 * name on first request and reusing it from fragmentCache afterwards. getPackageFragments,
 * collectPackageFragments and getSubPackagesOf all go through getOrCreatePackageFragment. That
 * method asks the component finder for the Java package and builds the fragment with the
 * provider's root context.
 */
package app.resolve.lazy

import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProvider
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager
import kotlin.reflect.jvm.internal.impl.storage.CacheWithNotNullValues
import app.onboarding.jalvivel.ServiceSession
import lazyvalues.NullableLazy
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers
import utils.CollectionUtils

class LazyPackageFragmentProvider(
    components: LazyJavaComponents
): PackageFragmentProvider {
    /**
     * The root context has no type parameters in scope and no default qualifiers, so a type
     * parameter lookup that falls back to this context yields null.
     */
    val context: ResolutionContext = ResolutionContext(
        components,
        TypeParameterResolver.NoTypeParameterResolver,
        NullableLazy<JavaTypeQualifiers>(null))
    val fragmentCache: CacheWithNotNullValues<FqName, ServiceSession> = components.storageManager.d()

    override fun getPackageFragments(fqName: FqName): List<ServiceSession> {
        // Every name yields exactly one fragment, created on demand when it is not cached.
        return listOf(getOrCreatePackageFragment(fqName))
    }

    /**
     * Always reports false, so callers treat every package name as non-empty.
     */
    override fun isEmpty(fqName: FqName): Boolean {
        context.components.finder.findPackage(fqName)
        return false
    }

    override fun collectPackageFragments(
        fqName: FqName,
        packageFragments: ArrayList<ServiceSession>
    ) {
        CollectionUtils.addIfNotNull(packageFragments, getOrCreatePackageFragment(fqName))
    }

    fun getOrCreatePackageFragment(fqName: FqName): ServiceSession {
        val jPackage = context.components.finder.findPackage(fqName)
        // The cached fragment is created from the Java package on first access
        val cache = fragmentCache
        return cache.computeIfAbsent(fqName) { ServiceSession(context, jPackage) }
    }

    override fun getSubPackagesOf(
        fqName: FqName,
        nameFilter: (Name) -> Boolean
    ): Collection<FqName> {
        // An absent sub-package result becomes an empty list rather than null.
        return getOrCreatePackageFragment(fqName).subPackages.invoke() ?: listOf()
    }

    override fun toString(): String {
        return "LazyJavaPackageFragmentProvider of module ${context.components.module}"
    }

}
