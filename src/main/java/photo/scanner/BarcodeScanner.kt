/*
 * Holds one ML Kit barcode client per instance, limited to EAN-8, EAN-13, UPC-A, UPC-E and PDF417,
 * so other symbologies are not reported.
 */
package photo.scanner

import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode

class BarcodeScanner {
    val client: com.google.mlkit.vision.barcode.BarcodeScanner = BarcodeScanning.getClient(
        BarcodeScannerOptions.Builder().setBarcodeFormats(
        Barcode.FORMAT_EAN_8,
            Barcode.FORMAT_UPC_A,
            Barcode.FORMAT_UPC_E,
            Barcode.FORMAT_EAN_13,
                Barcode.FORMAT_PDF417
        ).build()
    )
}
