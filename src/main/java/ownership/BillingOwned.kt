package ownership

/**
 * Marks a billing country code lookup that has finished, with a code or with an error.
 */
interface BillingOwned
