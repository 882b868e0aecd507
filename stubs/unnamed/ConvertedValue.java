// Stand-in for Firebase's ValueEncoderContext: the same as JsonValueWriter.
package unnamed;

public interface ConvertedValue extends JsonValueWriter {}
