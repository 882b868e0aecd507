// Stand-in for ExoPlayer's EventLogger (obfuscated as w20), an analytics listener; it logs nothing here.
package unnamed;

public class w20 {
    public final cw trackSelector;

    public w20(cw trackSelector) {
        this.trackSelector = trackSelector;
    }
}
