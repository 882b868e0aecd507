/*
 * Contract for a reader that is set up, started, fed parsable bytes, reset and finished.
 */
package unnamed;

public interface PlaybackController
{
    void consume(final ParsableByteArray data) throws ParserException;
    
    void setup(final OutputTarget output, final ReaderFactory.IdSource idSource);
    
    void start(final long timeUs, final int flags);
    
    void reset();
    
    void finish();
}
