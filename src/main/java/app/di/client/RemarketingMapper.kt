package app.di.client

/**
 * Held by AttributionDeepLinkHandler, which maps the attribution data to the remarketing config
 * itself; no caller reads a member of it.
 */
class RemarketingMapper
