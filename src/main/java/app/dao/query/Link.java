/*
 * Empty final generic type with a source and a destination type parameter.
 */
package app.dao.query;

public final class Link<SRC, DST> {
}
