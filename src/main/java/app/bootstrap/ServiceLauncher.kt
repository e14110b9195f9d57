/*
 * Fetches hook implementations from the registry: bootstrap runs every Bootstrappable on the
 * calling thread, while scheduleStart runs the Startables one after another on a single spawned
 * thread.
 */
package app.bootstrap

import services.ServiceRegistry

class ServiceLauncher(private val services: ServiceRegistry) {

    fun bootstrap() {
        services.getAllServices(Bootstrappable::class.java).forEach {
            it.bootstrap()
        }
    }

    // Starts every Startable on a new background thread
    fun scheduleStart() {
        Thread {
            services.getAllServices(Startable::class.java).forEach {
                it.start()
            }
        }.start()
    }
}
