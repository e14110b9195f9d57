/*
 * Function0 whose result depends on kind. For kind 0 the source is read as a package fragment, and
 * the names of its class ids are returned. For any other kind the source is read as a deserialized
 * class, and its class annotations are loaded. A source of the wrong type for its kind fails with
 * ClassCastException.
 */
package app.versioning;

import java.util.ArrayList;
import java.util.Collection;

import deserialized.DeserializedClassDescriptor;
import descriptorimpl.DeclarationDescriptorBase;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.name.ClassId;

public final class ClassNamesProvider implements Function0 {

    public final int kind;
    public final DeclarationDescriptorBase source;

    public ClassNamesProvider(DeclarationDescriptorBase source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        DeclarationDescriptorBase source = this.source;
        // 0 — имена классов фрагмента пакета, иначе — аннотации класса
        switch (kind) {
            case 0: {
                // The class ids come from the key set of classIdToProto, so the order is the map's
                // key iteration order.
                Iterable iterable = (Collection) ((DeserializedPackageFragment) source).classDataFinder.classIdToProto.keySet();
                ArrayList arrayList = new ArrayList();
                for (Object element : iterable) {
                    ClassId classId = (ClassId) element;
                    // An id is kept only when its g() is false and
                    // ClassDeserializer.excludedClassIds does not contain it.
                    if (!classId.g() && !ClassDeserializer.excludedClassIds.contains(classId)) {
                        arrayList.add(element);
                    }
                }
                // arrayList is a Collection, so its size is the initial capacity; for example, 3
                // kept ids give capacity 3, and 10 is used only for non-collections.
                ArrayList names = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                for (ClassId classId : (ArrayList<ClassId>) arrayList) {
                    // Each kept id adds its f() value, so names keeps the same order and count as
                    // the filtered ids.
                    names.add(classId.f());
                }
                return names;
            }
            default: {
                DeserializedClassDescriptor descriptor = (DeserializedClassDescriptor) source;
                DeserializationContext components = descriptor.context;
                // Uses the descriptor's own classProto and the nameResolver of its own context,
                // not those of the package fragment.
                return CollectionsKt.L0(components.components.annotationLoader.loadClassAnnotations(descriptor.classProto, components.nameResolver));
            }
        }
    }
}
