package app.di.factory

/**
 * The UTM medium mapper the feedback handler is built with; the handler forms the medium itself.
 */
class UtmMediumMapper
