/*
 * Builds a details store that opens on the given metric tab.
 */
package app.meltato

import com.jalvivo.obvibex.featurescales.screens.myscale.details.BodyMetricDetailsType

interface MeltaToDetailsStoreFactory {
    fun createStore(source: BodyMetricDetailsType): MeltaToDetailsStore
}
