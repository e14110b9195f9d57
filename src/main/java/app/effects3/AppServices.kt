package app.effects3

/**
 * The scale store feature under the name its handlers take as their owner.
 */
typealias AppServices = ScaleStoreFeature
