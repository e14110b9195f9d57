/*
 * RequestDelegate that holds the coroutine Job of an image request.
 */
package app.imageloader

import kotlinx.coroutines.Job

data class BaseRequestDelegate(
    val job: Job,
) : RequestDelegate
