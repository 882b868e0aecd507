// Stand-in for ExoPlayer's Subtitle (obfuscated ts1): event times and the cues shown at a time.
package unnamed;

import java.util.List;

public interface ts1 {
    int a(long timeUs);

    long b(int index);

    List c(long timeUs);

    int d();
}
