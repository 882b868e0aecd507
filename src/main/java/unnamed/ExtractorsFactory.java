package unnamed;

import android.net.Uri;

import java.util.List;
import java.util.Map;

/** Factory for arrays of {@link Extractor} instances. */
public interface ExtractorsFactory {

  /**
   * Set once, when the interface is initialized; the value is always true.
   */
  boolean INITIALIZED = initialize();

  /**
   * Returns an array of {@link Extractor} instances.
   *
   * @return An array of extractors.
   */
  Extractor[] createExtractors();

  /**
   * Equivalent to {@link #createExtractors()}, except that the {@code uri} and {@code
   * responseHeaders} are passed as additional parameters.
   *
   * <p>The default implementation of this method calls {@link #createExtractors()}.
   *
   * @return An array of extractors.
   */
  default Extractor[] createExtractorsFor(
      Uri uri, Map<String, List<String>> responseHeaders) {
    // The default ignores uri and headers. Override it to choose extractors by source.
    return createExtractors();
  }

  /**
   * Gives a new zero-length array on each call.
   */
  static Extractor[] emptyExtractors() {
    return new Extractor[0];
  }

  // Loads the Logger instance when this interface is initialized
  static boolean initialize () {
    Logger instance = Logger.INSTANCE;
    return true;
  }
}
