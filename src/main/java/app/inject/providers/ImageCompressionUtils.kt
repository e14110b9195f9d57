package app.inject.providers

/**
 * Has no members. The compression helpers here are top-level functions.
 */
class ImageCompressionUtils {
}
