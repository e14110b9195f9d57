package app.purchase.trial

import async.subscriptions.ComposableLambda

object HeaderComposables {
    /**
     * Held once so the BandEvent lambda and its key stay stable.
     */
    val headerLambda = ComposableLambda(-1342741023, false, BandEvent())
}
