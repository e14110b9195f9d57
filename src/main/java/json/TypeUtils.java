/*
 * Inspects and builds java.lang.reflect Type values, with every method static and no shared state.
 * It finds a collection's element type, or a map's key and value types, by resolving their generic
 * supertype through TypeHelpers. It also maps any Type to a raw Class, compares two Types by
 * structure, and makes parameterized and upper-bounded wildcard types from TypeHelpers'
 * implementation classes. Lookups that find no type arguments fall back to Object.class.
 */
package json;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Properties;

import text.MessageFormatter;
import reflection.TypeHelpers;
import reflection.TypeHelpers.ParameterizedTypeImpl;
import reflection.TypeHelpers.WildcardTypeImpl;

public final class TypeUtils {

    public static Type elementType(Type type) {
        Class<Collection> cls = Collection.class ;
        if (!cls.isAssignableFrom(Collection.class)) {
            throw new IllegalArgumentException();
        }

        // Resolves the Collection supertype of type against type itself; the raw class is computed
        // once per argument, and a fresh visited set is used on each call.
        Type resolvedType2 = TypeHelpers.resolve(
                type, getRawType2(type),
                TypeHelpers.getGenericSupertype(type, getRawType2(type), Collection.class),
                new LinkedHashSet<>()
        );

        // A wildcard is narrowed to its first upper bound, so "? extends Collection<T>" is treated
        // like Collection<T>.
        if (resolvedType2 instanceof WildcardType) {
            resolvedType2 = ((WildcardType) resolvedType2).getUpperBounds()[0];
        }

        if (resolvedType2 instanceof ParameterizedType) {
            ParameterizedType p = (ParameterizedType) resolvedType2;
            // Only the first type argument is returned; for example, a supertype resolving to
            // Collection<String> gives String, while a raw Collection falls through to
            // Object.class.
            return p.getActualTypeArguments()[0];
        }
        return Object.class;
    }

    public static boolean isSameType(Type a, Type b) {
        // Identity short-circuits every case, including two nulls.
        if (a == b) {
            return true;
        }

        if (a instanceof Class) { // an array class matches a generic array type by component type
            if(b instanceof GenericArrayType) {
                return isSameType(
                        ((Class) a).getComponentType(),
                        ((GenericArrayType) b).getGenericComponentType()
                );
            }
            // A non-array Class equals only an equal Class; any other Type kind fails here, since
            // Class.equals compares identity.
            return a.equals(b);
        }

        if (a instanceof ParameterizedType) {
            if (!(b instanceof ParameterizedType)) {
                return false;
            }

            ParameterizedType pa = (ParameterizedType) a;
            ParameterizedType pb = (ParameterizedType) b;
            // ParameterizedTypeImpl's own typeArguments field is read directly instead of through
            // getActualTypeArguments().
            Type[] exa = pa instanceof ParameterizedTypeImpl ? ((ParameterizedTypeImpl)pa).typeArguments : pa.getActualTypeArguments();
            Type[] exb = pb instanceof ParameterizedTypeImpl ? ((ParameterizedTypeImpl)pb).typeArguments : pb.getActualTypeArguments();
            // Owners are compared recursively, so two null owners match through the identity
            // check, but arguments use Arrays.equals, which relies on each argument's own equals
            // rather than this method.
            return isSameType(pa.getOwnerType(), pb.getOwnerType())
                    && pa.getRawType().equals(pb.getRawType())
                    && Arrays.equals(exa, exb);
        }

        if (a instanceof GenericArrayType) {
            if (b instanceof Class) { // for component types
                // Mirrors the Class-versus-GenericArrayType rule above with the sides swapped; a
                // non-array Class has a null component type and so matches only a null generic
                // component.
                return isSameType(((Class) b).getComponentType(), ((GenericArrayType) a).getGenericComponentType());
            }
            if (!(b instanceof GenericArrayType)) {
                return false;
            }

            GenericArrayType ga = (GenericArrayType) a;
            GenericArrayType gb = (GenericArrayType) b;
            return isSameType(ga.getGenericComponentType(), gb.getGenericComponentType());
        }

        if (a instanceof WildcardType) {
            if (!(b instanceof WildcardType)) {
                return false;
            }

            WildcardType wa = (WildcardType) a;
            WildcardType wb = (WildcardType) b;
            // Wildcards match only when both the upper and the lower bound arrays are element-wise
            // equal.
            return Arrays.equals(wa.getUpperBounds(), wb.getUpperBounds())
                    && Arrays.equals(wa.getLowerBounds(), wb.getLowerBounds());
        }

        if (a instanceof TypeVariable) {
            if (!(b instanceof TypeVariable)) {
                return false;
            }

            TypeVariable<?> va = (TypeVariable<?>) a;
            TypeVariable<?> vb = (TypeVariable<?>) b;
            // Two type variables match only if they have the same name and the very same declaring
            // class, method or constructor.
            return va.getGenericDeclaration() == vb.getGenericDeclaration()
                    && va.getName().equals(vb.getName());
        }

        return false;
    }

    public static Class<?> getRawType2(Type type) {
        if (type instanceof Class) {
            // type is a normal class.
            return (Class<?>) type;
        }

        if (type instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) type;
            Type rawType = parameterizedType.getRawType();
            return (Class<?>) rawType;
        }

        if (type instanceof GenericArrayType) {
            Type componentType = ((GenericArrayType) type).getGenericComponentType();
            // Builds a zero-length array of the component's raw class to get the array class; for
            // example, List<String>[] gives List[].class.
            return Array.newInstance(getRawType2(componentType), 0).getClass();
        }

        if (type instanceof TypeVariable) {
            // Type variables are not resolved and always map to Object.class, whatever their
            // bounds.
            return Object.class;
        }

        if (type instanceof WildcardType) {
            return getRawType2(((WildcardType) type).getUpperBounds()[0]);
        }

        // A null type reaches here and reports "null" as its class name in the
        // IllegalArgumentException; any other unknown Type implementation also throws.
        String className = type == null ? "null" : type.getClass().getName();
        throw new IllegalArgumentException("Expected a Class, ParameterizedType, or GenericArrayType, but <"
                + type + "> is of type " + className);
    }

    public static Type[] getMapKeyAndValueTypes(Type type, Class<?> mapClass) {
        // Properties is special-cased to String keys and values before mapClass is checked at all.
        if (type == Properties.class) {
            return new Type[] {String.class, String.class};
        }
        // mapClass must be a Map type, otherwise IllegalArgumentException is thrown with no
        // message.
        if (!Map.class.isAssignableFrom(mapClass)) {
            throw new IllegalArgumentException();
        }

        Type resolvedType2 = TypeHelpers.resolve(type, mapClass, TypeHelpers.getGenericSupertype(type, mapClass, Map.class), new LinkedHashSet<Type>());

        if (resolvedType2 instanceof ParameterizedType) {
            ParameterizedType p = (ParameterizedType) resolvedType2;
            // Returns key and value types in declaration order, for example String and Integer for
            // Map<String, Integer>.
            return p.getActualTypeArguments();
        }

        // Raw maps, and supertypes that do not resolve to a parameterized type, fall back to
        // Object keys and values.
        return new Type[] {Object.class, Object.class};
    }

    public static ParameterizedTypeImpl newParameterizedType(Class rawType, Type... actualTypeArguments) {
        // Zero type arguments are rejected with a message built by MessageFormatter from rawType;
        // the resulting type never has an owner.
        if (actualTypeArguments.length == 0) {
            throw new IllegalArgumentException(MessageFormatter.format(rawType, "Missing type arguments for "));
        }
        return new ParameterizedTypeImpl(null, rawType, actualTypeArguments);
    }

    public static WildcardTypeImpl newWildcardUpperBounds(Type upperBound) {
        // An incoming wildcard is flattened instead of nested, so wrapping "? extends Number"
        // yields upper bounds [Number]; any other type becomes the single upper bound.
        Type[] upperBounds = upperBound instanceof WildcardType
                ? ((WildcardType)upperBound).getUpperBounds()
                : new Type[] {upperBound};
        return new WildcardTypeImpl(upperBounds, TypeHelpers.emptyTypes);
    }
}
