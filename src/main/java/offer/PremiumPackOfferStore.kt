package offer

import app.billing2.BillingClientWrapper
import dagger.internal.Factory
import telneto.offer.TelneToOfferViewModel

/**
 * The upgrade offer fragment's store: its injector fills it with the offer's view-model factory
 * (TelneToOfferStoreFactory), which also keeps the last GoToTelneTo action the fragment hands it
 * (nothing reads it yet).
 */
abstract class PremiumPackOfferStore : Factory<TelneToOfferViewModel> {
    var action: BillingClientWrapper.Action.GoToTelneTo? = null
}
