/*
 * Maps each consent Category to its Status; an absent category has no entry.
 */
package app.di.provider2

import com.jalvivo.obvibex.reduxcore.trackingconsent.Category
import com.jalvivo.obvibex.reduxcore.trackingconsent.Status

data class TrackingConsentState(
    val consents: Map<Category, Status> = mapOf(),
)
