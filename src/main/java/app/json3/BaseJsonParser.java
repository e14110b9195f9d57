/*
 * Abstract base for Jackson JSON parsers that adds no members of its own; loading the class runs a
 * static block that builds BigInteger and BigDecimal values at the int and long limits.
 */
package app.json3;

import com.fasterxml.jackson.core.JsonParser;

import java.math.BigDecimal;
import java.math.BigInteger;

public abstract class BaseJsonParser extends JsonParser {

  static {
    BigInteger MIN_INT = BigInteger.valueOf(Integer.MIN_VALUE);
    BigInteger MAX_INT = BigInteger.valueOf(Integer.MAX_VALUE);
    BigInteger MIN_LONG = BigInteger.valueOf(Long.MIN_VALUE);
    BigInteger MAX_LONG = BigInteger.valueOf(Long.MAX_VALUE);
    new BigDecimal(MIN_LONG);
    new BigDecimal(MAX_LONG);
    new BigDecimal(MIN_INT);
    new BigDecimal(MAX_INT);
  }
}
