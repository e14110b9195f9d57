package app.result

/**
 * A message of the web-socket transport: the id-less outcomes (EmptyOutcome) and the results
 * that carry an id (IdentifiableResult) both stand under it. It declares nothing itself.
 */
interface Outcome
