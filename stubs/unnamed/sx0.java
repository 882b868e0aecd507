// Stand-in for ExoPlayer's MediaSource (obfuscated as sx0): the media item a player is to play.
package unnamed;

public abstract class sx0 {
    public final jx0 mediaItem;

    protected sx0(jx0 mediaItem) {
        this.mediaItem = mediaItem;
    }
}
