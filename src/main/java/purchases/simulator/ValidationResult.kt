/*
 * Models the outcome of a simulated purchase validation, split into a product branch and a
 * subscription branch. Each branch has a success data class and a single failure object. Successes
 * default to status code 200 and to being acknowledged, while failures carry code 0.
 */
package purchases.simulator

import com.jalvivo.obvibex.domainpurchasesmodel.models.ProductPaymentStatus
import com.jalvivo.obvibex.domainpurchasesmodel.models.SubscriptionPaymentStatus
import com.jalvivo.obvibex.domainpurchasesmodel.models.SubscriptionUpdateStatus

sealed class ValidationResult {

    sealed class ProductValidation : ValidationResult() {

        data class Success(
            val code: Int = 200,
            val orderId: String,
            val purchaseTimeSeconds: Long,
            val isAcknowledged: Boolean = true,
            val paymentStatus: ProductPaymentStatus,
        ) : ProductValidation()

        /**
         * A singleton, so every product failure is the same instance with fixed values that no
         * scenario can change.
         */
        object ProductFailure : ProductValidation() {
            /** The status code the simulated server answers with; 0, as an unanswered call's. */
            val code: Int = 0
            /**
             * Fixed at false, since an object cannot take a per-scenario value.
             */
            val userCantMakePayments: Boolean = false
        }
    }

    sealed class SubscriptionValidation : ValidationResult() {

        /**
         * Unlike the product success, it also carries an expiry time and an update status; the
         * default configs set the expiry thirty days after the purchase.
         */
        data class Success(
            val code: Int = 200,
            val orderId: String,
            val purchaseTimeSeconds: Long,
            val expiredTimeSeconds: Long,
            val updateStatus: SubscriptionUpdateStatus,
            val paymentStatus: SubscriptionPaymentStatus,
            val isAcknowledged: Boolean = true,
        ) : SubscriptionValidation()

        /**
         * Carries only the code, with no flag about whether the user can make payments, unlike the
         * product failure.
         */
        object SubscriptionFailure : SubscriptionValidation() {
            val code: Int = 0
        }
    }
}
