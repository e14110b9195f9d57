package app.upsell2

/**
 * The name under which the upsell's emitters (MapToViewStateFirstEmitter, MapToViewStatePairCollector,
 * MapToViewStateSecondEmitter) take the object they send through: the mapper dependencies, the holder whose
 * actionDispatcher the continuations beside them read.
 */
internal typealias UpsellSubscriptionViewStateMapper = UpsellMapperDependencies
