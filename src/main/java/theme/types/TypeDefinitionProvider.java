package theme.types;

import net.bytebuddy.description.type.TypeDefinition;

/**
 * Implemented by objects that can expose a Byte Buddy type definition.
 */
public interface TypeDefinitionProvider {

    /**
     * Accesses the type definition of this object.
     *
     * @return The type definition of this object.
     */
    TypeDefinition getTypeDefinition();
}
