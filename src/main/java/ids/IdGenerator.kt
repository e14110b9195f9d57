package ids

import java.util.UUID

/**
 * Fresh ids for objects built on the spot (the debug panel's mocked web tags). [label] names what the id is made
 * from where it is called; every call gives a new random UUID string.
 */
object IdGenerator {

    fun generate(@Suppress("UNUSED_PARAMETER") label: String): String = UUID.randomUUID().toString()
}
