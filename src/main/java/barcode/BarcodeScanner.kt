package barcode

/** The barcode scanner fragment's name for its view model factory. */
typealias BarcodeScanner = calorie.barcode.scanner.BarcodeScannerFactory
