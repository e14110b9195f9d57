package viewmodel2

/**
 * Handed to RedirectLinkMiddlewareImpl, which reads the one-time token out of "/ott/" links
 * itself. Written from that constructor alone.
 */
class OttLinkParser
