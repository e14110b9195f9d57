package app.bracelet.model

/**
 * The band's settings as BraceletStateStore.loadBraceletSettings takes them. Its callers pass it
 * through only.
 */
interface PelviVan
