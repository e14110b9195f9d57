package alvano

/**
 * Has no members; it is only carried inside AlvaNoDeps.
 */
class AlvaNoMapper
