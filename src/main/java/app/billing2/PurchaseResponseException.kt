package app.billing2

import com.android.billingclient.api.BillingResult

/**
 * A billing client answer other than OK, carrying the billing result.
 */
class PurchaseResponseException(val billingResult: BillingResult) :
    Exception(billingResult.responseCode.toString() + " " + billingResult.debugMessage)
