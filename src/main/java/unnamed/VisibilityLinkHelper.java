/*
 * A constraint helper that can copy its own visibility onto the views it references and add its
 * elevation to their translation Z. The flags come from layout attributes read in init.
 * onAttachedToWindow pushes the values once, and updatePreLayout, setVisibility and setElevation
 * call applyLayoutFeatures on the parent ConstraintLayout so later changes reach those views.
 */
package unnamed;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Helper that, once attached to a ConstraintLayout, can pass its own visibility and elevation
 * on to the views it references.
 */
public abstract class VisibilityLinkHelper extends androidx.constraintlayout.widget.ConstraintHelper {

         /**
          * Both flags start false and only init switches them on, so onAttachedToWindow leaves the
          * referenced views alone unless an attribute set a flag.
          */
         public boolean   useVisibility   = false;
         public boolean   useElevation    = false;

        protected VisibilityLinkHelper() {
            super(null);
        }

        @Override
        public void updatePreLayout(ConstraintLayout  container){
            applyLayoutFeatures(container);
        }

        @Override
        public void init(AttributeSet  attrs){

            super.init(attrs);

                 if  ( attrs != null ) {

                      // Only attributes present in the layout are iterated, through getIndexCount
                      // and getIndex, so any attribute left out keeps its flag false.
                      TypedArray    a = getContext().obtainStyledAttributes( attrs, ConstraintHelperStyleable.attributes );
                      final int     N = a.getIndexCount();

                        for ( int i = 0; i < N; i++ ) {

                             final int  attribute  = a.getIndex(i);

                                 // Attribute indices within the styleable array.
                                 if (attribute == 6) {
                                         useVisibility = true;
                                     }
                                 else
                                     if (attribute == 22) {
                                             useElevation = true;
                                         }

                             }

                          // The TypedArray must be recycled once reading is done, as the framework
                          // requires.
                          a.recycle();

                     }

             }


        @Override
        public void onAttachedToWindow() {

            super.onAttachedToWindow();

                 if  ( useVisibility || useElevation )  {

                      final ViewParent  parent = getParent();

                     if (parent instanceof ConstraintLayout ) {

                          ConstraintLayout  container = (ConstraintLayout) parent;
                          final int         visibility = getVisibility();
                          final float       elevation = getElevation();

                          // mCount and mIds hold the helper's referenced view ids; an id with no
                          // matching view in the container is skipped.
                          for (int i = 0; i < mCount; i++) {

                              final View  dependent = container.getViewById(mIds[i]);
                              if (dependent != null) {

                                     if (useVisibility ) {
                                             dependent.setVisibility(visibility);
                                         }

                                     // The elevation is added to the view's current translation Z
                                     // rather than assigned, so every attach adds it again; an
                                     // elevation of zero or less changes nothing.
                                     if (useElevation && elevation > 0) {
                                             dependent.setTranslationZ(dependent.getTranslationZ() + elevation);
                                         }

                                 }

                              }

                         }

                 }
         }


        @Override
        public void setElevation(final float  elevation ) {

            super.setElevation( elevation );

            // This runs after super so the parent sees the new elevation; when the parent is not a
            // ConstraintLayout, nothing is passed on.
            final ViewParent  parent = getParent();
            if (parent != null && parent instanceof ConstraintLayout) {
                    applyLayoutFeatures((ConstraintLayout) parent);
                }

        }


        @Override
        public void setVisibility(final int  visibility ) {

            super.setVisibility( visibility );

            // Same order as setElevation: the new visibility is set first, then passed on through
            // the parent.
            final ViewParent  parent = getParent();
            if (parent != null && parent instanceof ConstraintLayout) {
                    applyLayoutFeatures((ConstraintLayout) parent);
                }

        }
    }
