/*
 * Indexes service objects by exact runtime class and hands them out by class lookup; each typed
 * property resolves again on every access.
 */
package app.storage

import app.lifecycle.appstate.AppStateWatcherStarter
import app.rum.RumLifecycleStarter
import app.service.AppService
import app.util.format.MessageFormatter
import java.util.Collections
import java.util.HashMap

class ServiceLocator(services: List<Any>) : Startable {
	// Services keyed by their runtime class; a later service of the same class replaces an earlier one.
	val servicesByType: Map<Class<out Any>, Any> =
		Collections.unmodifiableMap(HashMap<Class<out Any>, Any>().apply { services.forEach { put(it.javaClass, it) } })

	val appStateWatcherStarter: AppStateWatcherStarter get() = getService(AppStateWatcherStarter::class.java)
	val appService: AppService get() = getService(AppService::class.java)
	val rumLifecycleStarter: RumLifecycleStarter get() = getService(RumLifecycleStarter::class.java)

	/**
	 * Lookup needs the exact registered class, so asking for a supertype or interface throws just
	 * like a missing service.
	 */
	@Suppress("UNCHECKED_CAST")
	fun <T> getService(c: Class<T>): T =
		servicesByType[c] as? T
			?: throw IllegalArgumentException(MessageFormatter.format(c, "Service not found: "))

	/**
	 * Starts every indexed Startable in HashMap iteration order, which is not guaranteed.
	 */
	override fun start() = servicesByType.values.forEach { if (it is Startable) it.start() }
}
