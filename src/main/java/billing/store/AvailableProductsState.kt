/*
 * States of the available products list, read through BillingConfigState. Initial is the default,
 * and BillingMiddleware only starts a product load while this state is Initial. The reducer builds
 * Loaded for SetSkus and AppendSkus, and the error state carries no data.
 */
package billing.store

import app.billing.SkuEntry

sealed class AvailableProductsState {
    object AvailableProductsInitial : AvailableProductsState() {
        override fun equals(other: Any?): Boolean = this === other || other is AvailableProductsInitial

        /**
         * A fixed hash works because there is only one Initial object.
         */
        override fun hashCode(): Int = 875962772

        override fun toString(): String = "Initial"
    }

    class AvailableProductsError : AvailableProductsState() {
        override fun equals(other: Any?): Boolean = this === other || other is AvailableProductsError

        // The error is always absent, so all instances share one hash code.
        override fun hashCode(): Int = javaClass.hashCode()

        override fun toString(): String = "Error(error=null)"
    }

    /**
     * Holds the entries in the order the reducer combined them.
     */
    data class AvailableProductsLoaded(val skuEntries: List<SkuEntry>) : AvailableProductsState() {
        override fun toString(): String = "Loaded(skuEntries=$skuEntries)"
    }
}
