/*
 * Wraps a Drawable as a resource. Its class is the drawable's runtime class, releasing does
 * nothing, and its size is estimated at four bytes per pixel.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class SimpleDrawableResource extends sy<Drawable> {
    public SimpleDrawableResource(Drawable drawable) {
        super(drawable);
    }

    @Override
    public void a() {
    }

    @Override
    public Class<Drawable> c() {
        Drawable drawable = a;
        return (Class<Drawable>) drawable.getClass();
    }

    @Override
    public int getSize() {
        Drawable drawable = a;
        // A 10 by 20 drawable gives 800. An intrinsic size of -1 by 100 gives -400, which is
        // raised to 1.
        return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
    }
}
