/*
 * Holds consent status per category and per tracking SDK, with checks for full category consent
 * and one SDK's status.
 */
package app.di.provider2

import com.jalvivo.obvibex.reduxcore.trackingconsent.Category
import com.jalvivo.obvibex.reduxcore.trackingconsent.Status
import com.jalvivo.obvibex.reduxcore.trackingconsent.TrackingSystem

data class TrackingSystemState(
    val categoriesConsents: Map<Category, Status> = mapOf(),
    val sdkConsents: Map<TrackingSystem, Status> = mapOf(),
) {
    /**
     * Requires an entry for every Category, each Enabled; a partial map is false.
     */
    fun areAllCategoriesEnabled(): Boolean =
        categoriesConsents.size == Category.entries.size &&
            categoriesConsents.values.all { it == Status.Enabled }

    /**
     * A missing SDK reads as Undefined.
     */
    fun getSdkConsent(sdk: TrackingSystem): Status = sdkConsents[sdk] ?: Status.Undefined
}
