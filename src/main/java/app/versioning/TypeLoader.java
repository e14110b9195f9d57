/*
 * Loads the annotations of one type from its ProtoBuf$Type, using the holder's nameResolver. The
 * loader's result is returned exactly as given, without CollectionsKt.L0 and without a null
 * fallback.
 */
package app.versioning;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;

/**
 * Загрузка аннотаций типа
 */
public final class TypeLoader implements Function0 {

    public final TypeDeserializer holder;
    public final ProtoBuf$Type type;

    /**
     * @param type   - информация о типе
     * @param holder - хранилище различных компонентов для десериализации
     */
    public TypeLoader(ProtoBuf$Type type, TypeDeserializer holder) {
        this.holder = holder;
        this.type = type;
    }

    @Override
    public final Object invoke() {
        DeserializationContext moduleComponents = holder.context;
        Object typeAnnotations = moduleComponents.components.annotationLoader.loadTypeAnnotations(type, moduleComponents.nameResolver);
        return typeAnnotations;
    }
}
