package app.promo.offer

/**
 * The gift offer's view-state mapper, as its action collectors name it: the OfferDependencies that
 * GiftPurchaseViewModel maps with (mapToViewState), whose actionDispatcher they dispatch on.
 */
internal typealias GiftPurchaseViewStateMapper = OfferDependencies
