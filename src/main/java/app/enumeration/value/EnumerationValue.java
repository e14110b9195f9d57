package app.enumeration.value;

import net.bytebuddy.build.CachedReturnPlugin;
import net.bytebuddy.description.type.TypeDescription;

/**
 * Implementations are interchangeable for equality. A described value and a loaded constant are
 * equal when both report the same enumeration type and the same name.
 */
public interface EnumerationValue extends net.bytebuddy.description.NamedElement {

    /**
     * Returns the enumeration type.
     *
     * @return The enumeration type.
     */
    TypeDescription getEnumerationType();

    /**
     * Returns the value's name.
     *
     * @return The value's name.
     */
    String getValue();

    /**
     * Returns a loaded enumeration type value.
     *
     * @param type The represented type that has been loaded previously and is represented by this value.
     * @param <T>  The enumeration type.
     * @return The enumeration representing this value.
     */
    <T extends Enum<T>> T loadEnum(Class<T> type);

    /**
     * An enumeration value described by its name and its type.
     */
    final class DescribedValue extends AbstractEnumerationValue {

        /**
         * The enumeration type.
         */
        public final TypeDescription enumerationType;

        /**
         * The value's name.
         */
        public final String name;

        /**
         * Creates a new enumeration value.
         *
         * @param name            The value's name.
         * @param enumerationType The represented enumeration type.
         */
        public DescribedValue(String name, TypeDescription enumerationType) {
            // Neither argument is checked. A null name or type makes equals and hashCode throw
            // NullPointerException later.
            this.enumerationType = enumerationType;
            this.name = name;
        }

        @Override
        public final TypeDescription getEnumerationType() {
            return enumerationType;
        }

        @Override
        public final String getValue() {
            return name;
        }

        @Override
        public final <T extends Enum<T>> T loadEnum(Class<T> type) {
            // This check runs first so that a class not matching the described type fails with a
            // message naming both. Enum.valueOf still throws IllegalArgumentException when the
            // name is not a constant of the type.
            if (!enumerationType.Z0(type)) {
                throw new IllegalArgumentException(type + " does not represent " + enumerationType);
            }
            return Enum.valueOf(type, name);
        }
    }

    /**
     * An enumeration value backed by a loaded enum constant.
     */
    final class EnumConstantValue extends AbstractEnumerationValue {

        /**
         * The represented enumeration value.
         */
        public final Enum<?> constant;

        /**
         * Creates a new enumeration value.
         *
         * @param constant The constant to represent as an enumeration value.
         */
        public EnumConstantValue(Enum<?> constant) {
            this.constant = constant;
        }

        @Override
        public final TypeDescription getEnumerationType() {
            // This uses the declaring class, so a constant with its own body still reports its
            // enum type rather than its anonymous subclass.
            return TypeDescription.ForLoadedType.of(constant.getDeclaringClass());
        }

        @Override
        public final String getValue() {
            return constant.name();
        }

        @Override
        @SuppressWarnings("unchecked")
        public final <T extends Enum<T>> T loadEnum(Class<T> type) {
            Enum<?> constant = this.constant;
            // The constant itself is returned only for the identical class. Otherwise it is looked
            // up by name, which throws IllegalArgumentException if the requested type lacks that
            // name.
            return constant.getDeclaringClass() == type
                    ? (T) constant
                    : Enum.valueOf(type, constant.name());
        }
    }

    /**
     * Base implementation whose equality, hash code and string form rely on the type and the value.
     */
    abstract class AbstractEnumerationValue implements EnumerationValue {

        /**
         * This instance's hash code that is only computed once.
         */
        public transient int cachedHash;

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof EnumerationValue)) {
                return false;
            }
            EnumerationValue enumerationValue = (EnumerationValue) other;
            // This accepts any EnumerationValue, not just this base class, so equality must stay
            // symmetric with every implementation.
            return getEnumerationType().equals(enumerationValue.getEnumerationType())
                    && getValue().equals(enumerationValue.getValue());
        }

        // Computed on first use and cached; a result of zero is not stored
        @Override
        @CachedReturnPlugin.Enhance
        public final int hashCode() {
            int result;
            // The hash uses the same two parts as equals, so equal values hash alike. For example,
            // type hash 2 and name hash 5 give 31 * 2 + 5 = 67, and overflow wraps silently. A
            // value hashing to 0 is recomputed on every call. The field is transient, so the hash
            // is recomputed after deserialization.
            if (cachedHash == 0) {
                result = 31 * getEnumerationType().hashCode() + getValue().hashCode();
            } else {
                result = 0;
            }
            return result == 0
                    ? cachedHash
                    : (cachedHash = result);
        }

        /**
         * This returns only the name, so values of different types with the same name print alike.
         */
        @Override
        public final String o0() {
            return getValue();
        }

        @Override
        public final String toString() {
            return getValue();
        }
    }
}
