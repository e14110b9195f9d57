package app.json3;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.ObjectCodec;

import java.io.IOException;

import com.fasterxml.jackson.core.io.IOContext;
import com.fasterxml.jackson.core.json.DupDetector;
import com.fasterxml.jackson.core.json.JsonWriteContext;

public abstract class BaseJsonGenerator extends JsonGenerator {

  public final int features;

  /**
   * Object that keeps track of the current contextual state of the generator.
   */
  public JsonWriteContext outputContext;

  /**
   * Flag that is set once the generator has been closed.
   */
  public boolean closed;

  public final IOContext delegate;
  public final boolean numbersAsStrings;

  public BaseJsonGenerator(int features, ObjectCodec codec, IOContext delegate) {
    super();
    this.features = features;
    this.delegate = delegate;

    // possible dup name detection, root context
    DupDetector dups = JsonGenerator.Feature.STRICT_DUPLICATE_DETECTION.enabledIn(features) ? DupDetector.rootDetector(this) : null;
    this.outputContext = JsonWriteContext.createRootContext(dups);

    // Taken from the final feature mask, so it stays fixed for this generator's lifetime.
    this.numbersAsStrings = Feature.WRITE_NUMBERS_AS_STRINGS.enabledIn(features);
  }

  static {
    // masks of the features this generator checks
    JsonGenerator.Feature.WRITE_NUMBERS_AS_STRINGS.getMask();
    JsonGenerator.Feature.ESCAPE_NON_ASCII.getMask();
    JsonGenerator.Feature.STRICT_DUPLICATE_DETECTION.getMask();
  }

  /**
   * Returns true if the given {@link Feature} is enabled in this generator's feature mask.
   */
  public final boolean hasFeature(Feature f) {
    // The mask was fixed at construction, so the answer never changes for this instance.
    return (features & f.getMask()) != 0;
  }

  @Override
  public  void close() throws IOException {
    // Closes the delegate at most once; if its close throws, closed stays false and a later call
    // tries again.
    if (!closed) {
      if(delegate != null) delegate.close();
      closed = true;
    }
  }
}
