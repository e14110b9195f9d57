/*
 * Registers a component creator that passes the container on to the Firebase installations
 * registrar, plus a static helper that joins values into a StringBuilder.
 */
package zennelio;

import app.components.ComponentContainer;
import app.components.ComponentFactory;

import com.google.firebase.installations.FirebaseInstallationsRegistrar;

public final class ComponentFactoryAdapter implements ComponentFactory {
    public static void appendAll(String s, String s1, String s2, StringBuilder builder, boolean z) {
        // The boolean is written before the strings, so ("a", "b", "c", builder, true) appends
        // "trueabc".
        builder.append(z);
        builder.append(s);
        builder.append(s1);
        builder.append(s2);
    }

    @Override
    public Object create(ComponentContainer componentContainer) {
        return FirebaseInstallationsRegistrar.a(componentContainer);
    }
}
