package app.media.di

/**
 * The module behind the media factories of this package (player, track selector, cache, data
 * sources). Nothing is read from it: the factories only require it to be there.
 */
class MediaModule
