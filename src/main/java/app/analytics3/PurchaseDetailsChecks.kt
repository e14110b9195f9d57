package app.analytics3

import app.billing.PurchaseDetails
import com.jalvivo.obvibex.domainpurchasesmodel.models.SubscriptionPaymentStatus

/** Owned: the purchase went through (it is no longer pending). */
internal fun PurchaseDetails.isOwned(): Boolean = !pending

/** A trial: the store reports the free trial as its payment status. */
internal fun PurchaseDetails.isTrial(): Boolean = paymentStatus == SubscriptionPaymentStatus.FREE_TRIAL
