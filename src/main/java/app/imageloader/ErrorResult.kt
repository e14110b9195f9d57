package app.imageloader

import app.imageloader2.Image

/** The result of a failed image request. */
data class ErrorResult(
    override val image: Image?,
    override val request: ImageModel,
    val throwable: Throwable,
) : ImageResult
