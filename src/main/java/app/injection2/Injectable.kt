package app.injection2

/**
 * Marks a fragment whose @Inject fields are set when it is created, through the nearest injector
 * above it.
 */
interface Injectable
