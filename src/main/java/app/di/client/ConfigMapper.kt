package app.di.client

/**
 * The remote configs' mapper that the config saver and the remote configs repository are built
 * with (written from its callers, which create it with no arguments and call none of its members).
 */
class ConfigMapper
