package app.dalbefen

/**
 * The suggested collection banner a notice may carry (what DalbeFenStateFunction builds for it).
 */
typealias SuggestedCollection = DalbeFenSuggestedCollectionProps
