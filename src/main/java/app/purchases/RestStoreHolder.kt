package app.purchases

/**
 * The purchases' rest store that AssignPurchaseToUserUseCase is built with. Its caller uses no
 * member of it, so it holds none (written from its caller alone).
 */
class RestStoreHolder
