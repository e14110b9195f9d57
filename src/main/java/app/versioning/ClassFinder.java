package app.versioning;

import kotlin.reflect.jvm.internal.impl.name.ClassId;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Поиск данных класса по его идентификатору.
 */
public interface ClassFinder {

    /**
     * Returns null when no class data exists for classId.
     */
    @Nullable
    ClassData findClass(@NotNull ClassId classId);
}
