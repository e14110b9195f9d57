package app.di.factory9

/**
 * The Google product side of GoogleValidator; GoogleValidator checks products itself, so nothing
 * reads a member of it.
 */
internal class ProductValidator
