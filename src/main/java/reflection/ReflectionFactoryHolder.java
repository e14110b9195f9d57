/*
 * Creates one ReflectionFactoryImpl in a static initializer and publishes it as instance. If
 * creation throws IllegalAccessError, or any other Throwable that ErrorHandler.handle does not
 * rethrow, instance stays null, so readers must check it for null.
 */
package reflection;

import instantiation.ErrorHandler;
import instantiation.Instantiator;

public abstract class ReflectionFactoryHolder {
    public static final ReflectionFactoryHolder instance;
    static {
        ReflectionFactoryHolder f = null;

        try {
            f = Instantiator.newInstance(ReflectionFactoryImpl.class, false);
        } catch (IllegalAccessError e) {
            // implementation not accessible: leave the instance unset
        } catch (Throwable e) {
           ErrorHandler.handle(e);
        }
        // Assigning through the local keeps a single assignment of the final field on every path.
        instance = f;
    }
}
