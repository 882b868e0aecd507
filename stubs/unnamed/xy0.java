// Stand-in for ExoPlayer's Metadata (obfuscated xy0): the decoded entries.
package unnamed;

public final class xy0 {
    public final Object[] entries;

    public xy0(Object... entries) {
        this.entries = entries;
    }
}
