/*
 * Holds a billing client builder created from the given context.
 */
package app.billing2

import android.content.Context
import com.android.billingclient.api.BillingClient

class BillingClientFactory(context: Context) {
    val builder: BillingClient.Builder = BillingClient.newBuilder(context)
}
