/*
 * Exposes one shared instance through INSTANCE, whose zza returns the result of calling c on the
 * value currently held by fc_2.b.
 */
package app.attribution

import com.google.android.gms.internal.measurement.fc_2
import com.google.android.gms.measurement.internal.b5_2
import com.google.android.gms.measurement.internal.o0_2

class GoogleMeasurementUserTabNameProvider : o0_2 {
    override fun zza(): Any? {
        val flagList = b5_2.a
        return fc_2.b.get()
            .c()
    }

    companion object {
        @JvmField
        val INSTANCE = GoogleMeasurementUserTabNameProvider()
    }
}
