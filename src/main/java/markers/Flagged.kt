package markers

/**
 * Marks a store operation; UserFileStore.migrate carries it. Written from its one use alone.
 */
annotation class Flagged
