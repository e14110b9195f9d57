/*
 * Component factory that hands the container to FirebasePerfRegistrar.a and returns whatever that
 * call yields, typed only as Object.
 */
package analytics.service;

import com.google.firebase.perf.FirebasePerfRegistrar;

import components.ComponentContainer;
import components.ComponentFactory;

public final class PerfRegistrarComponent implements ComponentFactory {
    @Override // ComponentFactory
    public final Object create(ComponentContainer container) {
        return FirebasePerfRegistrar.a(container);
    }
}
