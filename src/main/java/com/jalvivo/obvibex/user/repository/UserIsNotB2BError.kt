/*
 * Singleton Throwable with a fixed message saying the user is no longer b2b.
 */
package com.jalvivo.obvibex.user.repository

internal object UserIsNotB2BError : Throwable("This user is nor b2b anymore!")
