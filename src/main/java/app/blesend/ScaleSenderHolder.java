/*
 * Lazily creates one shared holder of a ServiceConfig, using double-checked locking.
 */
package app.blesend;

public final class ScaleSenderHolder {

    public final ServiceConfig client;
    /**
     * Marked volatile so a thread that passes the first null check without the lock sees a fully
     * built instance.
     */
    public static volatile ScaleSenderHolder INSTANCE;

    public static ScaleSenderHolder getInstance() {
        if (INSTANCE == null) {
            synchronized (ScaleSenderHolder.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ScaleSenderHolder();
                }
            }
        }
        return INSTANCE;
    }

    public ScaleSenderHolder() {
        this.client = new ServiceConfig();
    }
}
