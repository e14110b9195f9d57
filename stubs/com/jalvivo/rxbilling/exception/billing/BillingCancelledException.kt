// Stand-in for the rxbilling library's exception for a billing flow the user cancelled (outside billing service).
package com.jalvivo.rxbilling.exception.billing

class BillingCancelledException : Exception("The billing flow was cancelled")
