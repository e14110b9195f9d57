package app.measurement

/**
 * A unit a body measurement is entered in: a height unit or a weight unit. Sealed, so a `when`
 * over the four units of HeightUnit and WeightUnit2 needs no else branch.
 */
sealed class AdvParser
