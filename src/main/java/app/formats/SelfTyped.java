/*
 * Empty generic base carrying a self type and an actual-value type; DateFormatCache extends it.
 */
package app.formats;

public abstract class SelfTyped<SELF extends SelfTyped<SELF, ACTUAL>, ACTUAL> {
}
