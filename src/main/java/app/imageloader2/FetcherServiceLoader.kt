/*
 * Collects fetcher factories from the registered service loaders, each paired with its type, and
 * returns them through a selector-keyed callable whose only non-throwing case yields that list.
 */
package app.imageloader2

import coil3.fetch.Fetcher
import coil3.util.FetcherServiceLoaderTarget
import app.services.ServiceLoaderRegistry
import kotlin.reflect.KClass

fun fetcherServices(): List<Pair<Fetcher.Factory<*>, KClass<*>>> {
    // Sorting comes first because mapNotNull keeps input order, so the comparator fixes the order
    // of the returned pairs.
    val fetcherServices = ServiceLoaderRegistry.loaders.value.sortedWith(ServiceLoaderTargetComparator())
    return fetcherServices.mapNotNull {
        // A loader that is not a FetcherServiceLoaderTarget fails here with ClassCastException,
        // and the generic argument is not checked.
        @Suppress("UNCHECKED_CAST")
        val target = it as FetcherServiceLoaderTarget<Any>
        val factory = target.fetcherFactory()
        val type = target.type()
        // Targets without a type are skipped.
        if (type == null) null else factory to type
    }
}

// Selector 0 loads the fetcher services; any other value has no component factory.
class FetcherServiceLoader(val selector: Int) : () -> Any {

    override fun invoke(): Any = when (selector) {
        0 -> fetcherServices()
        else -> throw IllegalStateException("No ComponentFactory provided! Make sure to wrap all usages of Stream components in a ChatTheme.")
    }
}
