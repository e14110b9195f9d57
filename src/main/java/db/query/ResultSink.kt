/*
 * Generic marker interface with no members, bounded to non-null R.
 */
package db.query

interface ResultSink<R : Any>
