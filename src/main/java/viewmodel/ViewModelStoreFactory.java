/*
 * Kotlin function object whose invoke() returns a brand-new, empty ViewModelStore each time, never
 * a shared one.
 */
package viewmodel;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

/**
 * Фабрика для получения {@link ViewModelStore}.
 */
public final class ViewModelStoreFactory implements Function0<ViewModelStore> {
    @Override
    public final ViewModelStore invoke() {
        return new ViewModelStore();
    }
}
