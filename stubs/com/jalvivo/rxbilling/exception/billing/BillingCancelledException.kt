// Stand-in for the rxbilling library's exception for a billing flow the user cancelled (outside billing service). It is
// the library's BillingException.BillingCancelledException under the package the unlock screen names.
package com.jalvivo.rxbilling.exception.billing

import com.jalvivo.rxbilling.exception.BillingException

class BillingCancelledException : BillingException.BillingCancelledException()
