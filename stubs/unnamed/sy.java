// Stand-in for Glide's DrawableResource (obfuscated sy): a resource that holds a drawable.
package unnamed;

public abstract class sy<T> {
    public final T a;

    public sy(T drawable) {
        a = drawable;
    }

    public abstract void a();

    public abstract Class<T> c();

    public abstract int getSize();
}
