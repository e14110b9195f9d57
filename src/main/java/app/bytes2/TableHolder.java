/*
 * Holds one shared instance, created lazily whenever a BufferTable is constructed.
 */
package app.bytes2;

public final class TableHolder {
    public static TableHolder instance;
}
