package encoding;

/**
 * Creates one shared instance on demand; initialize is synchronized, so concurrent calls create it
 * only once.
 */
public final class SingletonHolder {
    public static SingletonHolder instance;

    public static synchronized void initialize() {
        if (instance == null) {
            instance = new SingletonHolder();
        }
    }
}
