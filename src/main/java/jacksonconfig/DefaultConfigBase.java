/*
 * Abstract base whose nested DefaultInstance subclass offers one shared instance, created at class
 * initialization.
 */
package jacksonconfig;

public abstract class DefaultConfigBase {

    public final static class DefaultInstance extends DefaultConfigBase
    {
        public final static DefaultInstance INSTANCE = new DefaultInstance();
    }
}
