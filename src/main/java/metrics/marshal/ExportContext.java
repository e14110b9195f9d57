package metrics.marshal;

import io.opentelemetry.sdk.common.export.MemoryMode;

import java.util.ArrayDeque;

import metrics.exporter.ExporterConfig;

/**
 * Holds the memory mode, the exporter settings and the queue of pending entries of an export.
 */
public final class ExportContext {
  /**
   * ArrayDeque is not thread-safe and rejects null elements; EnqueueTask adds entries here.
   */
  public final ArrayDeque<ChartComponent> pending = new ArrayDeque<>();

  public final MemoryMode memoryMode;

  public final ExporterConfig converter;

  public ExportContext(MemoryMode memoryMode, ExporterConfig converter) {
    this.memoryMode = memoryMode;
    this.converter = converter;
  }
}
