/*
 * Holds one int constant, NONE, set to zero at class initialisation.
 */
package ipc;

public final class IpcConstants {
    public static final int NONE;

    static {
        NONE = 0;
        IpcConstants.class.getClassLoader();
    }
}
