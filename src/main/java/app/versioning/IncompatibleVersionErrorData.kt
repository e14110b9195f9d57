/*
 * Value holder pairing actual and expected versions with generic compiler and language versions
 * and a path.
 */
package app.versioning

import app.version.Version

data class IncompatibleVersionErrorData<T>(
    val actualVersion: Version,
    val compilerVersion: T,
    val languageVersion: T,
    val expectedVersion: Version,
    val filePath: String
)
