package app.appinfo

/**
 * The app information record that AppInfoHolder wraps for the band's notification filter.
 * Written from its callers alone: they read no member of it.
 */
interface Record
