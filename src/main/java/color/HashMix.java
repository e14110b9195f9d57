/*
 * Adds a double's hash to a running hash and multiplies by prime.
 */
package color;

public final class HashMix {

    public static int mix(int hash, double value, int prime) {
        return (hash + Double.hashCode(value)) * prime;
    }
}
