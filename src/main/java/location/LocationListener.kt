/*
 * Declares the callback that is handed each new Location.
 */
package location

import android.location.Location

interface LocationListener {
    fun onLocationChanged(location: Location)
}
