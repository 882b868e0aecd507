package unnamed;

import android.view.View;

/**
 * Base class for binders that populate a view in several steps.
 *
 * @param <T> the data type
 */
public abstract class ViewHolderBinder<T, V extends View> {

  public void layout(int cellWidth, int cellHeight, V childView) {
    throw null;
  }

  /**
   * Runs all bind steps for the given view and position.
   */
  public void bind(V view, int position) {
    // Steps always run in this order, and each gets null as its data, so subclasses must accept a
    // null T.
    bindHeader(null, view);
    bindPosition(null, position);
    bindItem(null, view);
    bindDetails(null, view);
    bindData(null);
  }

  public abstract void bindHeader(T t, V v);

  public abstract void bindData(T t);

  public abstract void bindPosition(T t, int position);

  public abstract void bindItem(T t, V v);

  public abstract void bindDetails(T t, V v);

  public abstract void reset();

  public abstract void release();

}
