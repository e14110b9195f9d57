/*
 * When invoked, builds a DeclarationValueLoader from the captured deserializer, property proto and
 * property descriptor. It wraps that loader in LockBasedStorageManager.f_2 bound to the storage
 * manager of the deserializer's components. Each invoke creates a new loader and a new wrapper.
 */
package app.versioning;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedPropertyDescriptor;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

/**
 * Создаёт ленивое значение в хранилище, вычисляемое через {@link DeclarationValueLoader}.
 */
public final class DeclarationStorageInitializer implements Function0 {

    public final MemberDeserializer memberDeserializer;
    public final ProtoBuf.Property proto;
    public final DeserializedPropertyDescriptor container;

    public DeclarationStorageInitializer(MemberDeserializer memberDeserializer, ProtoBuf.Property proto, DeserializedPropertyDescriptor container) {
        this.memberDeserializer = memberDeserializer;
        this.proto = proto;
        this.container = container;
    }

    @Override
    public final Object invoke() {
        MemberDeserializer memberDeserializer = this.memberDeserializer;
        DeserializationContext moduleComponents = memberDeserializer.context;
        DeserializationComponents components = moduleComponents.components;
        // The storage manager comes from the deserializer's context at invoke time, so the wrapper
        // is tied to that context's components.
        LockBasedStorageManager storageManager = components.storageManager;
        DeclarationValueLoader loader = new DeclarationValueLoader(memberDeserializer, proto, container);
        // The loader is only handed to the wrapper, and invoke itself reads no value from it.
        return new LockBasedStorageManager.f_2<>(storageManager, loader);
    }
}
