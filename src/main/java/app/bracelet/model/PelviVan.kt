package app.bracelet.model

/**
 * The band settings that BraceletStateStore.loadBraceletSettings loads for; no file gives it
 * members.
 */
class PelviVan
