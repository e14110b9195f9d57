package markers

/**
 * Marks a class of the domain model; ClearUserDataRequest carries it. Written from its one use alone.
 */
annotation class DomainModel
