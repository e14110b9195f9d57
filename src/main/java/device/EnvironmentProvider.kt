package device

/**
 * Which kind of build the app runs as. A release build answers false to all four.
 */
interface EnvironmentProvider {

    /** Any build that is not the release build. */
    fun isNonReleaseBuild(): Boolean

    fun isDebugBuild(): Boolean

    fun isAdminBuild(): Boolean

    fun isDevBuild(): Boolean
}
