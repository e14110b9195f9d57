package app.tracing;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;

import java.util.ArrayList;
import java.util.List;

/**
 * Processes a {@link ComponentRegistrar} by wrapping the factory of every named component
 * registered with it in a {@link TracedComponentFactory}.
 */
public final class TracingComponentRegistrar implements ComponentRegistrarProcessor {
    @Override
    public List<Component<?>> processRegistrar(ComponentRegistrar registrar) {
        // The output has the same size and order as the registrar's list; an empty registrar
        // yields an empty list.
        List<Component<?>> components = registrar.getComponents();
        List<Component<?>> wrappedComponents = new ArrayList<>();
        for (Component<?> component : components) {
            // Wrap components that have a non-null name.
            String name = component.name;
            // Components without a name are passed through as they are, with no tracing.
            if (name != null) {
                // The original component is kept as the delegate, so its own factory runs inside
                // the section and the wrapper never calls itself.
                ComponentFactory factory = new TracedComponentFactory<>(name, component);

                // Create a new component based on the old component.
                component = new Component<>(name, component.b, component.c, component.d,
                        component.e, factory, component.g);
            }

            wrappedComponents.add(component);
        }
        return wrappedComponents;
    }
}
