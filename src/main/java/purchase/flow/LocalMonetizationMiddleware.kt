package purchase.flow

/**
 * The local monetization collaborator PurchasesStoreMiddleware is built with. No handler calls it,
 * so it has no members (written from the constructor alone).
 */
interface LocalMonetizationMiddleware
