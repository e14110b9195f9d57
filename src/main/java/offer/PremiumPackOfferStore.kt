package offer

/**
 * The upgrade offer fragment's store: its injector fills it with the offer's view-model factory
 * (TelneToOfferStoreFactory), which also keeps the last GoToTelneTo action the fragment hands it.
 */
typealias PremiumPackOfferStore = telneto.offer.TelneToOfferStoreFactory
