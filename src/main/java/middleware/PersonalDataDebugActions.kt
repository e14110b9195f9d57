package middleware

import buildinfo.BuildInfoState

/**
 * The debug build's removal of a test user: the call PersonalDataFeature's DeleteTestUser handler makes.
 */
interface PersonalDataDebugActions {
    suspend fun deleteTestUser(buildInfoState: BuildInfoState)
}
