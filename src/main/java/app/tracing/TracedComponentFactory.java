/*
 * Wraps a Firebase component's own factory so that each creation shows up as a named section in
 * Android system traces.
 */
package app.tracing;

import android.os.Trace;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/**
 * Runs the factory of a {@link Component} inside a trace section named after the component.
 */
public final class TracedComponentFactory<T> implements ComponentFactory<T> {
    public final String traceName;
    public final Component<T> delegate;

    public TracedComponentFactory(String traceName, Component<T> delegate) {
        this.traceName = traceName;
        this.delegate = delegate;
    }

    @Override
    public T create(ComponentContainer container) {
        try {
            Trace.beginSection(traceName);
            // The finally block ends the section even when the delegate factory throws, which
            // keeps the begin and end calls paired on this thread.
            return delegate.factory.create(container);
        } finally {
            Trace.endSection();
        }
    }
}
