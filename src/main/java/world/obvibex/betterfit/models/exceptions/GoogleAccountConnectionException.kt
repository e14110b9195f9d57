/*
 * Offers one shared, fixed-message exception instance for failed Google Account connections.
 */
package world.obvibex.betterfit.models.exceptions

class GoogleAccountConnectionException private constructor() :
    Exception("Could not connect to the Google Account") {
    companion object {
        /**
         * Java callers see this as a static field.
         */
        @JvmField
        val instance = GoogleAccountConnectionException()
    }

}
