/*
 * Copies a list of camera use cases and answers type queries over the copy. containsType and
 * filterByType also match subclasses. findByType needs an exact class match and returns the first
 * hit or null. describe joins the simple class names with " | ".
 */
package app.camera.internal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class UseCaseList {
    public final ArrayList useCases;

    public UseCaseList(List<CameraUseCase> useCases) {
        // The copy means later changes to the caller's list are not seen here.
        this.useCases = new ArrayList(useCases);
    }

    public final boolean containsType(Class<? extends CameraUseCase> type) {
        Iterator<CameraUseCase> it = useCases.iterator();
        while (it.hasNext()) {
            if (type.isAssignableFrom(it.next().getClass())) {
                return true;
            }
        }
        return false;
    }

    public final <T extends CameraUseCase> T findByType(Class<T> type) {
        Iterator<CameraUseCase> it = useCases.iterator();
        while (it.hasNext()) {
            CameraUseCase useCase = it.next();
            // This is an exact class comparison, so asking for a superclass finds nothing even
            // when containsType returns true for it.
            if (useCase.getClass() == type) {
                return (T) useCase;
            }
        }
        return null;
    }

    public final ArrayList filterByType(Class type) {
        ArrayList filtered = new ArrayList();
        Iterator<CameraUseCase> it = useCases.iterator();
        while (it.hasNext()) {
            CameraUseCase useCase = it.next();
            if (type.isAssignableFrom(useCase.getClass())) {
                filtered.add(useCase);
            }
        }
        return filtered;
    }

    public static String describe(UseCaseList useCaseList) {
        ArrayList names = new ArrayList();
        Iterator<CameraUseCase> it = useCaseList.useCases.iterator();
        while (it.hasNext()) {
            names.add(it.next().getClass().getSimpleName());
        }
        // Example: a Preview followed by an ImageCapture gives "Preview | ImageCapture".
        return String.join(" | ", names);
    }
}
