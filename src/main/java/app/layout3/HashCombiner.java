/*
 * Mixes a string's hash with a seed and a multiplier; for example, hash 5, seed 2 and multiplier
 * 31 give (5 + 2) * 31 = 217.
 */
package app.layout3;

public final class HashCombiner {
   public static int combineHash(int seed, int multiplier, String value){
      // Int arithmetic wraps on overflow, and a null value throws.
      return (value.hashCode() + seed) * multiplier;
   }
}
