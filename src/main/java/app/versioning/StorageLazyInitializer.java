/*
 * When invoked, builds a StorageValueLoader from the captured deserializer, property proto and
 * property descriptor. It wraps that loader in LockBasedStorageManager.f_2 using the storage
 * manager of the deserializer's components. Each call gives a new wrapper.
 */
package app.versioning;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedPropertyDescriptor;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

/**
 * Создаёт ленивое значение в хранилище, вычисляемое через {@link StorageValueLoader}.
 */
public final class StorageLazyInitializer implements Function0 {

    public final ProtoBuf.Property proto;
    public final MemberDeserializer memberDeserializer;
    public final DeserializedPropertyDescriptor container;

    public StorageLazyInitializer(MemberDeserializer memberDeserializer, ProtoBuf.Property proto, DeserializedPropertyDescriptor container) {
        this.memberDeserializer = memberDeserializer;
        this.proto = proto;
        this.container = container;
    }

    @Override
    public final Object invoke() {
        MemberDeserializer memberDeserializer = this.memberDeserializer;
        DeserializationContext moduleComponents = memberDeserializer.context;
        DeserializationComponents components = moduleComponents.components;
        LockBasedStorageManager storageManager = components.storageManager;
        // Only the loader class differs from DeclarationStorageInitializer, so each property's two
        // lazy values get matching wrappers over one storage manager.
        StorageValueLoader loader = new StorageValueLoader(memberDeserializer, proto, container);
        return new LockBasedStorageManager.f_2<>(storageManager, loader);
    }
}
