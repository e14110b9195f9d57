/*
 * Abstract contract for measurement calls: querying the API status and registering sources and
 * triggers by URI, plus variants that take request objects. Every method suspends, so callers must
 * run inside a coroutine.
 */
package app.measurement2

import android.net.Uri
import android.view.InputEvent

public abstract class MeasurementManagerApi {
    public abstract suspend fun registerAppSource(
        request: CalorieTrackerRepositoryImpl,
    )
    public abstract suspend fun getMeasurementApiStatus(): Int
    public abstract suspend fun registerSource(uri: Uri, inputEvent: InputEvent?)
    public abstract suspend fun registerSource(
        request: CancelDowngradeLambda
    )
    public abstract suspend fun registerTrigger(uri: Uri)
    public abstract suspend fun registerWebSource(request: GoogleBillingClient)
    public abstract suspend fun registerWebTrigger(request: AuthScaleViewStateMapper)
}
