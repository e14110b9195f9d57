/*
 * Builds a ScannerClient for the given options. It looks up ScannerComponents, takes the engine
 * mapped to those options and an executor from the components' provider, and pairs them with a
 * library name chosen by flavor.
 */
package barcode.scanner;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.mlkit_vision_barcode.mj_2;
import com.google.mlkit.common.sdkinternal.i_2;

import java.util.concurrent.Executor;

import scanning.ScannerClient;
import scanning.ScannerComponents;
import scanning.ScannerEngine;
import scanning.ScannerFlavor;

public final class BarcodeScannerFactory {
    @NonNull
    public static ScannerClient create(@NonNull BarcodeOptions barcodeOptions) {
        ScannerComponents components = i_2.c().a(ScannerComponents.class);
        // The options object is the lookup key, so instances with equal formats find the same
        // engine entry through BarcodeOptions equality and hashing.
        ScannerEngine kind = (ScannerEngine) components.engines.get(barcodeOptions);
        Executor executor = (Executor) components.executors.provider.get();
        // the bundled flavor reports a different library name than the Play Services one
        String str = "barcode-scanning";
        if (!ScannerFlavor.isBundled()) {
            str = "play-services-mlkit-barcode-scanning";
        }
        return new ScannerClient(barcodeOptions, kind, executor, mj_2.a(str));
    }
}
