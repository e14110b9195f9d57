package device

import android.content.Context
import android.content.pm.ApplicationInfo

/**
 * Answers from how the installed app was built: a debuggable app is a non-release (debug) build.
 * This build has no separate dev or admin variant, so those two are always false.
 */
class BuildTypeEnvironmentProvider(context: Context) : EnvironmentProvider {

    private val debuggable = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    override fun isNonReleaseBuild(): Boolean = debuggable

    override fun isDebugBuild(): Boolean = debuggable

    override fun isAdminBuild(): Boolean = false

    override fun isDevBuild(): Boolean = false
}
