/*
 * Writes string or boolean JSON values, each call returning a writer for chaining.
 */
package unnamed;

import java.io.IOException;

public interface JsonValueWriter {

  JsonValueWriter add(String value) throws IOException;

  JsonValueWriter add(boolean value) throws IOException;

}
