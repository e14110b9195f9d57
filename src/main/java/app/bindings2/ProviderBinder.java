package app.bindings2;

import services.UpdateListener;

public final class ProviderBinder {
    // Registers each implementation class as the provider of the paired service class
    public static void bindProvider(
            UpdateListener updateListener,
            final Class implementationClass1,
            final Class providedClass1,
            final Class implementationClass2,
            final Class providedClass2
    ) {
        // Both pairs go to the same listener, and the first pair is always registered before the
        // second.
        updateListener.register(implementationClass1).provides(providedClass1);
        updateListener.register(implementationClass2).provides(providedClass2);
    }
}
