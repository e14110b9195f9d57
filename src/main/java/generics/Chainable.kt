/*
 * Marker interface with no members, whose type parameter is bounded by the interface itself.
 */
package generics

public interface Chainable<BigType : Chainable<BigType>>
