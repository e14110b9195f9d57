package location

import android.location.Location
import com.onesignal.common.events.IEventNotifier

/**
 * Interface for location tracking.
 */
interface LocationTracker : IEventNotifier<LocationListener> {
    
    /**
     * Start location tracking.
     */
    suspend fun start(): Boolean
    
    /**
     * Stop location tracking.
     */
    suspend fun stop()
    
    /**
     * Get the last known location, if available.
     */
    val lastLocation: Location?

    override val hasSubscribers: Boolean

    /**
     * Redeclared from IEventNotifier. Handlers are LocationListener callbacks.
     */
    override fun subscribe(handler: LocationListener)

    override fun unsubscribe(handler: LocationListener)
}
