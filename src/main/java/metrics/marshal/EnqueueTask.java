package metrics.marshal;

/**
 * Task that prepares a {@link ChartComponent} and adds it to the pending queue of an
 * {@link ExportContext}.
 */
public final class EnqueueTask implements Runnable {

  public final ExportContext target;

  public final ChartComponent entry;

  public EnqueueTask(ExportContext target, ChartComponent entry) {
    this.target = target;
    this.entry = entry;
  }

  @Override
  public final void run() {
    ExportContext target = this.target;
    ChartComponent entry = this.entry;
    // The source is prepared before the entry is queued, so anything draining pending only sees
    // prepared entries.
    entry.source.prepare();
    target.pending.add(entry);
  }
}
