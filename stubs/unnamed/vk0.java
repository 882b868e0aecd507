// Stand-in for ExoPlayer's progressive media extractor factory (obfuscated as vk0).
package unnamed;

public class vk0 {
    public final vu extractorsFactory;

    public vk0(vu extractorsFactory, int flags) {
        this.extractorsFactory = extractorsFactory;
    }
}
