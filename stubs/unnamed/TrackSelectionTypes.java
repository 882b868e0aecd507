// Stand-in for ExoPlayer's track selection types: the factory type that selections' factories implement.
package unnamed;

public final class TrackSelectionTypes {
    public interface Factory {}
}
