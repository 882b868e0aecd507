// Stand-in for ConstraintLayout's R.styleable as the helper reads it: the real ConstraintLayout_Layout attributes.
package unnamed;

public final class ConstraintHelperStyleable {
    public static final int[] attributes = androidx.constraintlayout.widget.R.styleable.ConstraintLayout_Layout;
}
