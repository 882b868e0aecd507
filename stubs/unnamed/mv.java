// Stand-in for ExoPlayer's DefaultMediaSourceFactory (obfuscated as mv): it keeps what it is built from.
package unnamed;

public class mv {
    public final et.a dataSourceFactory;
    public final vu extractorsFactory;

    public mv(et.a dataSourceFactory, vu extractorsFactory) {
        this.dataSourceFactory = dataSourceFactory;
        this.extractorsFactory = extractorsFactory;
    }
}
