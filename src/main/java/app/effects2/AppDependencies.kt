package app.effects2

/**
 * The name the bracelet handler pieces of this package give the bracelet side effects they are built with
 * (DeleteBandStep, ToggleEffect...): BraceletSideEffects, whose middlewares they call.
 */
internal typealias AppDependencies = BraceletSideEffects
