// Stand-in for the rxbilling library's billing exceptions (outside billing service). A cancelled flow is one of them.
package com.jalvivo.rxbilling.exception

open class BillingException(message: String) : Exception(message) {

    /** The user cancelled the billing flow. */
    open class BillingCancelledException : BillingException("The billing flow was cancelled")
}
