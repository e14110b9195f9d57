package onboarding.autologin

/**
 * Responsible for handling install config
 */
interface InstallConfigMiddleware {
    /**
     * The map is untyped here; callers pass the conversionData map from InstallConfigDataLoaded.
     */
    suspend fun handle(conversionData: Map<String, Any?>, state: InstallConfigState)
}
