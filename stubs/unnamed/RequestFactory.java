// Stand-in for ExoPlayer's HlsPlaylistParserFactory: makes playlist parser factories.
package unnamed;

public interface RequestFactory {
    Provider.Factory<Loader> createFactory(Input input, Options options);

    Provider.Factory<Loader> createDefaultFactory();
}
