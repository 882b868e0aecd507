/*
 * Builds a LibraryVersion on demand. create takes the Context from the container, which must be a
 * ComponentRuntime or the cast fails, lets versionExtractor derive a version string from it, and
 * pairs that string with name.
 */
package unnamed;

import android.content.Context;

public final class ComponentFactory implements ComponentCreator {

    public final String name;

    public final LibraryVersionComponent.VersionExtractor versionExtractor;

    public ComponentFactory(String name, LibraryVersionComponent.VersionExtractor versionExtractor) {
        this.name = name;
        this.versionExtractor = versionExtractor;
    }

    @Override
    public final Object create(ComponentContainer container) {
        Context context = ((ComponentRuntime) container).get(Context.class);
        String versionString = versionExtractor.extract(context);

        return new LibraryVersion(name, versionString);
    }
}
