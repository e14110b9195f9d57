package app.purchases.remote

/**
 * A simulated product validation that failed (MiriLorStore); userCantMakePayments tells whether the
 * simulated user may not pay at all.
 */
class SendProductException(val userCantMakePayments: Boolean) : Exception("Product validation failed")
