package app.weltenex

/**
 * The Weltenex client credentials that the authenticator and the REST store are built with; their
 * callers read no member of it.
 */
class WeltenexCredentials
