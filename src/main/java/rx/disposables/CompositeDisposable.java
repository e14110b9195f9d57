/*
 * Collects Disposable items in an identity-based set and disposes them together. Once dispose()
 * has run, the container stays disposed, and add() then disposes each newcomer at once instead of
 * keeping it. Every mutation reads the volatile flag first without locking and then again inside
 * synchronized(this), so a container that is already disposed skips the lock while racing calls
 * still see one consistent set. The held items are disposed outside the lock, after the set has
 * been detached.
 */
package rx.disposables;

import androidx.datastore.preferences.protobuf.ErrorLogger;

import app.reactive.ExceptionHelper;
import app.reactive.IdentityHashSet;

import io.reactivex.internal.disposables.DisposableContainer;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.functions.ObjectHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * A disposable container that can hold onto multiple other disposables.
 */
public final class CompositeDisposable
        implements Disposable, DisposableContainer
{
    /** The set of currently held disposables. */
    public IdentityHashSet<Disposable> disposables;
    /** Flag indicating disposal state at the current moment. */
    public volatile boolean disposed;

    /**
     * Disposes the item only if remove found it; an absent item, or any item after the container
     * is disposed, is left undisposed and false is returned.
     */
    @Override
    public final boolean delete(Disposable disposable) {
        if (remove(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }

    @Override
    public final boolean remove(Disposable disposable) {
        // A null argument fails here even when the container is already disposed.
        ObjectHelper.requireNonNull(disposable, "disposables is null");
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (disposed) {
                return false;
            }

            IdentityHashSet<Disposable> set = disposables;

            if (set == null || !set.remove(disposable)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean add(Disposable disposable) {
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    IdentityHashSet<Disposable> set = disposables;
                    if (set == null) {
                        // The set is created lazily, with capacity 16, on the first add.
                        set = new IdentityHashSet<>(16);
                        disposables = set;
                    }
                    set.add(disposable);
                    // Returns true whatever set.add reports, including when the item was already
                    // held.
                    return true;
                }
            }
        }
        // Reached only once the container is disposed, so the rejected item is disposed rather
        // than kept by nobody.
        disposable.dispose();
        return false;
    }

    @Override
    public final void dispose() {
        if (disposed) {
            return;
        }
        IdentityHashSet<Disposable> set;
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            set = disposables;
            // Detaching the set under the lock gives it to this call alone, because later add or
            // remove calls see disposed and never touch it.
            disposables = null;
        }

        if (set == null) {
            return;
        }
        // Dispose every held item and rethrow collected failures afterwards
        List<Throwable> errors = null;
        // Walks the backing table directly; slots that hold no Disposable fail the instanceof test
        // and are skipped.
        for (Object o : set.table) {
            if (o instanceof Disposable) {
                try {
                    ((Disposable)o).dispose();
                } catch (Throwable ex) {
                    // A failure is logged and recorded, and the loop goes on, so one failing item
                    // does not stop the rest from being disposed.
                    ErrorLogger.logError(ex);
                    if (errors == null) {
                        errors = new ArrayList<>();
                    }
                    errors.add(ex);
                }
            }
        }

        if (errors != null) {
            if (errors.size() == 1) {
                // A single failure goes through ExceptionHelper.wrapOrThrow, while two or more are
                // thrown together as one CompositeException.
                throw ExceptionHelper.wrapOrThrow(errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }
}
