package extensions.core

/**
 * An extension identified by its [type].
 */
public interface Extension {
    /**
     * findSingleExtension matches on this, so it must be unique within one collection.
     */
    public val type: ExtensionType
}
