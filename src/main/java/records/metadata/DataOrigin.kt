/*
 * Value type wrapping a package name; two instances are equal, and hash alike, exactly when their
 * package names match.
 */
package records.metadata

class DataOrigin(val packageName: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DataOrigin) return false
        if (packageName != other.packageName) return false
        return true
    }

    override fun hashCode(): Int = packageName.hashCode()

    override fun toString(): String = "DataOrigin(packageName='$packageName')"
}
