package purchase.flow

/**
 * The local monetization collaborator PurchasesStoreMiddleware is built with. No handler calls it
 * (the interface has no members), so it holds nothing (written from the constructor alone).
 */
class LocalMonetizationMiddlewareImpl : LocalMonetizationMiddleware
