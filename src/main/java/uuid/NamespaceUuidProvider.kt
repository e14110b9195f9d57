package uuid

/**
 * The name-based uuid source that UuidProviders carries beside the random one; nothing reads a
 * member of it.
 */
class NamespaceUuidProvider
