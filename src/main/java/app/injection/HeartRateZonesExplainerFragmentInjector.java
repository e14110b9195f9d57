/*
 * Collects items into a list, or carries a store factory for a HeartRateZonesExplainerFragment,
 * through the single items field. The int constructor creates the ArrayList that add, addSpread,
 * size and toArray cast items to. The no-argument constructor leaves items null until a
 * HeartRateZonesStoreFactory is assigned for inject. Calling list methods on the factory form, or
 * inject on the list form, throws ClassCastException.
 */
package app.injection;

import app.heartrate.zones.HeartRateZonesStoreFactory;
import com.jalvivo.obvibex.bracelets.screen.dashboard.heartrate.explainer.zones.HeartRateZonesExplainerFragment;
import dagger.android.AndroidInjector;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

// Also serves as a spread builder: items holds the collected list, or the store factory when injecting.
public final class HeartRateZonesExplainerFragmentInjector implements AndroidInjector {
    public Object items;

    /**
     * initialCapacity is the initial capacity, and a negative value makes ArrayList throw. Use this constructor
     * before add, addSpread, size or toArray.
     */
    public HeartRateZonesExplainerFragmentInjector(int initialCapacity) {
        this.items = new ArrayList(initialCapacity);
    }

    public void add(Object obj) {
        ((ArrayList) this.items).add(obj);
    }

    /**
     * Appends the elements of an array, Collection, Iterable or Iterator. Null is ignored, an
     * empty array adds nothing, and any other type throws UnsupportedOperationException. For
     * example, spreading new Object[]{a, b} onto [x] ensures a capacity of at least 3 and leaves
     * [x, a, b].
     */
    public void addSpread(Object obj) {
        ArrayList list = (ArrayList) this.items;
        if (obj != null) {
            if (obj instanceof Object[]) {
                Object[] objArr = (Object[]) obj;
                if (objArr.length > 0) {
                    list.ensureCapacity(list.size() + objArr.length);
                    Collections.addAll(list, objArr);
                    return;
                }
            } else {
                // Collection is tested before Iterable because every Collection is also Iterable
                // and would otherwise take the loop below.
                if (obj instanceof Collection) {
                    list.addAll((Collection) obj);
                    return;
                }
                if (obj instanceof Iterable) {
                    for (Object next : (Iterable) obj) {
                        list.add(next);
                    }
                } else {
                    if (!(obj instanceof Iterator)) {
                        throw new UnsupportedOperationException("Don't know how to spread "
                                + String.valueOf(obj.getClass()));
                    }
                    Iterator it = (Iterator) obj;
                    while (it.hasNext()) {
                        list.add(it.next());
                    }
                }
            }
        }
    }

    public int size() {
        return ((ArrayList) this.items).size();
    }

    /**
     * Follows List.toArray: it fills objArr when that array is large enough, and otherwise returns
     * a new array of the same runtime type.
     */
    public Object[] toArray(Object[] objArr) {
        return ((ArrayList) this.items).toArray(objArr);
    }

    @Override
    public void inject(Object obj) {
        ((HeartRateZonesExplainerFragment) obj).viewModelProvider = (HeartRateZonesStoreFactory) this.items;
    }

    public HeartRateZonesExplainerFragmentInjector() {
    }
}
