/*
 * Builds, in the given matrix, the transform from a view's local coordinates to an ancestor's
 * coordinates. The recursion first applies every intermediate parent, nearest the ancestor first.
 * It then pre-applies the parent's negative scroll, the view's left and top offsets, and the
 * view's own matrix when that matrix is not the identity.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public abstract class MatrixUtils {
   public static final ThreadLocal matrixCache = new ThreadLocal<>();
   public static final ThreadLocal rectCache = new ThreadLocal<>();

   public static void transformMatrixToAncestor(ViewParent ancestor, View view, Matrix matrix) {
      ViewParent parent = view.getParent();
      // The walk stops at the ancestor or at a parent that is not a View; in the second case, only
      // the view's own offset and matrix are applied.
      if (parent instanceof View && parent != ancestor) {
         View parentView = (View)parent;
         transformMatrixToAncestor(ancestor, parentView, matrix);
         matrix.preTranslate((float)(-parentView.getScrollX()), (float)(-parentView.getScrollY()));
      }

      matrix.preTranslate((float)view.getLeft(), (float)view.getTop());
      if (!view.getMatrix().isIdentity()) {
         matrix.preConcat(view.getMatrix());
      }

   }
}
