/*
 * Holds the BleScanner returned by BleScanner.getInstance when a holder is constructed.
 */
package belrenia;

import app.scan.BleScanner;

public final class ServiceHolder {
  public static volatile ServiceHolder instance;
  public final BleScanner service = BleScanner.getInstance();
}
