/*
 * Models the offer screen as either loading or content holding the accountability, SKU price and
 * action props.
 */
package telneto.offer

sealed class TelneToOfferState {

    object OfferStateLoading : TelneToOfferState()

    data class OfferStateContent(
        val accountabilitySectionProps: AccountabilitySectionProps,
        val skuEntryProps: SkuProps,
        val telneToUpdateProps: TelneToUpdateProps,
    ) : TelneToOfferState() {
        /**
         * Only the accountability and SKU props feed the hash, so for their hashes a and b the
         * result is (a * 31 + b) * 31.
         */
        override fun hashCode(): Int {
            val result = accountabilitySectionProps.hashCode() * 31 + skuEntryProps.hashCode()
            // telneToUpdateProps is evaluated but does not contribute to the hash
            telneToUpdateProps.hashCode()
            return result * 31
        }

        /**
         * Labels the content as Loaded instead of by its class name.
         */
        override fun toString(): String {
            return "Loaded(accountabilitySectionProps=${accountabilitySectionProps}, skuEntryProps=${skuEntryProps}, telneToUpdateProps=${telneToUpdateProps})"
        }
    }
}
