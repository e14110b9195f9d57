/*
 * Empty implementation of ResultSink with a public no-argument constructor.
 */
package db.query

class ResultSinkImpl<R : Any> constructor() : ResultSink<R>
