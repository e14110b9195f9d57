/*
 * Declares an empty internal mapper class with no members or constructor parameters.
 */
package app.promo.offer

internal class OfferMapper
