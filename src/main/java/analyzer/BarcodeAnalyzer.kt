package analyzer

import android.content.Context
import android.graphics.Rect
import androidx.camera.core.ImageAnalysis
import com.google.mlkit.vision.common.InputImage
import photo.scanner.BarcodeScanner

/**
 * An analyzer that reads barcodes in the camera frames with the app's ML Kit scanner (EAN, UPC,
 * PDF417) and passes on the value of the first barcode that lies in the scan window. scanWindow is
 * read on each frame (the window is laid out on screen after the analyzer is made); it is in screen
 * pixels, so the barcode's box is scaled from the upright frame's width to the screen's width
 * (the preview fills the screen's width). An empty window lets every barcode through.
 */
fun barcodeAnalyzer(
    context: Context,
    scanWindow: () -> Rect,
    onBarcodeFound: (String) -> Unit,
): ImageAnalysis.Analyzer {
    val scanner = BarcodeScanner()
    val screenWidth = context.resources.displayMetrics.widthPixels
    return ImageAnalysis.Analyzer { imageProxy ->
        val mediaImage = imageProxy.image
        if (mediaImage == null) {
            imageProxy.close()
            return@Analyzer
        }
        val rotation = imageProxy.imageInfo.rotationDegrees
        val uprightWidth = if (rotation % 180 == 0) mediaImage.width else mediaImage.height
        val scale = screenWidth.toFloat() / uprightWidth
        scanner.client.process(InputImage.fromMediaImage(mediaImage, rotation))
            .addOnSuccessListener { barcodes ->
                val window = scanWindow()
                val found = barcodes.firstOrNull { barcode ->
                    val box = barcode.boundingBox
                    barcode.rawValue != null && (window.isEmpty || box == null ||
                        window.contains((box.exactCenterX() * scale).toInt(), (box.exactCenterY() * scale).toInt()))
                }
                found?.rawValue?.let(onBarcodeFound)
            }
            // The frame is released only once ML Kit is done with it.
            .addOnCompleteListener { imageProxy.close() }
    }
}
