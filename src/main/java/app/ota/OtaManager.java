/*
 * Lazily creates one process-wide OtaManager, which owns a single OtaSession made in its
 * constructor.
 */
package app.ota;

import java.util.ArrayList;

public final class OtaManager {
    public static volatile OtaManager instance;

    public static final class Singleton {
        public static OtaManager getInstance() {
            // Double-checked locking: the volatile field, plus a second null test under the lock,
            // stops two threads from both building an instance.
            if (instance == null) {
                synchronized (OtaManager.class) {
                    if (instance == null) {
                        instance = new OtaManager();
                    }
                }
            }
            return instance;
        }
    }

    public final OtaSession session;

    public OtaManager() {
        OtaSession otaSession = new OtaSession();
        new ArrayList<>();
        session = otaSession;
    }
}
