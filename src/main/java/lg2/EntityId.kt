package lg2

/**
 * The id of one entity of the app (a challenge, a launch, a day, a team, a progress record or its
 * version), kept as the string the server gives. toString() returns that string, so it can be
 * handed back to the server as is.
 */
@JvmInline
value class EntityId private constructor(private val value: String) {

    override fun toString(): String = value

    companion object {
        /** Throws IllegalArgumentException for a blank string, which names no entity. */
        fun create(value: String): EntityId {
            require(value.isNotBlank()) { "Blank entity id" }
            return EntityId(value)
        }

        fun parse(value: String): EntityId = create(value)

        fun toId(value: String): EntityId = create(value)
    }
}
