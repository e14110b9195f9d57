package analytics8

/**
 * Written from its caller alone: `EmptyFactory.get()` builds a new one on each call with no
 * arguments, and nothing reads a member of it.
 */
class EmptyValue
