package app.json3;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.e_2;

import java.io.IOException;

import jsoncontext.DuplicateDetector;
import jsoncontext.WriteContext;
import jsonio.IoContext;

public abstract class BaseJsonGenerator extends JsonGenerator {

  public final int features;

  /**
   * Object that keeps track of the current contextual state of the generator.
   */
  public WriteContext outputContext;

  /**
   * Flag that is set once the generator has been closed.
   */
  public boolean closed;

  public final IoContext delegate;
  public final boolean numbersAsStrings;

  public BaseJsonGenerator(int features, e_2 codec, IoContext delegate) {
    super();
    this.features = features;
    this.delegate = delegate;

    // possible dup name detection, root context
    DuplicateDetector dups = JsonGenerator.Feature.STRICT_DUPLICATE_DETECTION.enabledIn(features) ? new DuplicateDetector(this) : null;
    this.outputContext = new WriteContext(0, null, dups);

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
