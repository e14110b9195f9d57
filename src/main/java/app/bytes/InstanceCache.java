/*
 * Holds a single shared instance, which the BufferReader constructor sets when it is still null.
 */
package app.bytes;

public final class InstanceCache {

    public static InstanceCache instance;
}
