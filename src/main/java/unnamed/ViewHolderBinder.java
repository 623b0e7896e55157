/*
 * View binding that holds a root container and three child views, set by one of four constructors.
 * The kind number decides how getRoot casts the root: kinds 0 and 2 as ConstraintLayout; 1, 3, 6
 * and 10 as LinearLayout; 4, 5, 7, 8 and 9 as FrameLayout; any other kind as AspectRatioLayout.
 * Every branch casts the same container field. A container whose class does not fit its kind makes
 * getRoot throw ClassCastException.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.library.admob.ui.customview.AspectRatioLayout;

public final class ViewHolderBinder implements ViewBinding {
   /**
    * Selects the cast in getRoot; the last constructor always sets 5, and the others take kind as
    * an argument.
    */
   public final int kind;
   public final ViewGroup container;
   public final View header;
   public final View footer;

   public final View badge;

   /**
    * Generic constructor taking plain views; the caller must pass a root whose class fits the
    * given kind.
    */
   public ViewHolderBinder(ViewGroup root, View mainView, View overlayView, View textView, int kind) {
      this.kind = kind;
      this.container = root;
      this.header = mainView;
      this.footer = overlayView;
      this.badge = textView;
   }

   /**
    * Every case casts the same container, so the result does not depend on kind, and a
    * non-FrameLayout container throws ClassCastException.
    */
   public final FrameLayout asFrameLayout() {
      switch(this.kind) {
      case 4:
         return (FrameLayout)this.container;
      case 5:
         return (FrameLayout)this.container;
      case 7:
         return (FrameLayout)this.container;
      case 8:
         return (FrameLayout)this.container;
      default:
         return (FrameLayout)this.container;
      }
   }

   @Override
   public final View getRoot() {

      // In cases 0 and 2, both paths of the inner switch cast the container to ConstraintLayout
      // the same way.
      switch(this.kind) {
      case 0: {
         ConstraintLayout layout;
         switch(this.kind) {
         case 0:
            layout = (ConstraintLayout)this.container;
            break;
         default:
            layout = (ConstraintLayout)this.container;
            break;
         }
         return layout;
      }
      case 1:
         return this.asLinearLayout();
      case 2: {
         ConstraintLayout layout;
         switch(this.kind) {
         case 0:
            layout = (ConstraintLayout)this.container;
            break;
         default:
            layout = (ConstraintLayout)this.container;
            break;
         }
         return layout;
      }
      case 3:
         return this.asLinearLayout();
      case 4:
         return this.asFrameLayout();
      case 5:
         return this.asFrameLayout();
      case 6:
         return this.asLinearLayout();
      case 7:
         return this.asFrameLayout();
      case 8:
         return this.asFrameLayout();
      case 9:
         return this.asFrameLayout();
      case 10:
         return this.asLinearLayout();
      default:
         return (AspectRatioLayout)this.container;
      }
   }

   /**
    * As in asFrameLayout, every case casts the container identically whatever the kind.
    */
   public final LinearLayout asLinearLayout() {
      switch(this.kind) {
      case 1:
         return (LinearLayout)this.container;
      case 3:
         return (LinearLayout)this.container;
      case 6:
         return (LinearLayout)this.container;
      default:
         return (LinearLayout)this.container;
      }
   }

    /**
     * Frame-based variant: the second FrameLayout becomes the footer, and both image views fill
     * header and badge.
     */
    public ViewHolderBinder(FrameLayout root, FrameLayout footer, AppCompatImageView header, AppCompatImageView badge, int kind) {
        this.kind = kind;
        this.container = root;
        this.footer = footer;
        this.header = header;
        this.badge = badge;
    }

    /**
     * Linear variant in which a text view is stored as the footer.
     */
    public ViewHolderBinder(LinearLayout root, View header, View badge, AppCompatTextView footer, int kind) {
        this.kind = kind;
        this.container = root;
        this.header = header;
        this.badge = badge;
        this.footer = footer;
    }

    /**
     * kind is fixed at 5, so getRoot returns the root as a FrameLayout, and the AspectRatioLayout
     * child is kept as the footer, not the root.
     */
    public ViewHolderBinder(FrameLayout root, AspectRatioLayout footer, ShapeableImageView badge, AppCompatImageView header) {
        super();
        this.kind = 5;
        this.container = root;
        this.footer = footer;
        this.badge = badge;
        this.header = header;
    }
}
