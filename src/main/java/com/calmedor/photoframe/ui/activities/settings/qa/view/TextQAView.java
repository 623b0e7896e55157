/*
 * A collapsible question-and-answer row. It inflates text_qa_view into itself and binds a title,
 * four answer text lines, eight optional images and an expand icon. It also reads initial values
 * from its XML attributes. The title always reads "index. title" and is rebuilt by both setIndex
 * and setTextTitle. Only setExtend changes visibility: it swaps the expand icon and shows each
 * text line or image only when the row is expanded and that item has content. The text and image
 * setters just store a value and set view content, so setExtend must run again for new content to
 * appear or hide.
 */
package com.calmedor.photoframe.ui.activities.settings.qa.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calmedor.photoframe.R;

import unnamed.ClickAction;
import kotlin.jvm.internal.Intrinsics;
import unnamed.TextQaViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewStyleableIds;
import unnamed.ViewUtils2;

public final class TextQAView extends ConstraintLayout {
    public static final int DEFAULT_STYLE_RES = 0;
    /**
     * Icons shown on imageExtend; setExtend picks iconUpRes when expanded and iconDownRes when
     * collapsed. The constructor defaults them to ic_qa_up and ic_qa_down, and attributes 13 and
     * 12 can override them.
     */
    public int iconDownRes;
    public int iconUpRes;
    /**
     * Drawable ids of the eight optional images; 0 means no image, and setExtend keeps an image
     * with 0 hidden even when the row is expanded.
     */
    public int imageQA11Res;
    public int imageQA1Res;
    public int imageQA21Res;
    public int imageQA2Res;
    public int imageQA31Res;
    public int imageQA3Res;
    public int imageQA41Res;
    public int imageQA4Res;
    /**
     * Assigned once at the end of the constructor's lookup chain. The null checks in the setters
     * throw an uninitialized-property error if a setter runs before that assignment.
     */
    public final TextQaViewBinding binding;
    /**
     * Starts false, so the row begins collapsed in state, while the actual visibility stays as the
     * layout defines it until setExtend is called.
     */
    public boolean extend;
    /**
     * Number shown before the title; the constructor sets it to 1 before reading attributes.
     */
    public int index;
    /**
     * The public setters reject null through checkNotNullParameter and the constructor starts
     * these at "", so they stay non-null; an empty string means setExtend keeps that line hidden.
     */
    public String textExtend1;
    public String textExtend2;
    public String textExtend3;
    public String textExtend4;
    public String textTitle;

    /**
     * Passes a null AttributeSet, so no styled attributes are read: texts stay "", the index stays
     * 1 and every image id stays 0.
     */
    public TextQAView(Context context) {
        this(context, null);
    }

    public final boolean getExtend() {
        return this.extend;
    }

    public final int getIndex() {
        return this.index;
    }

    public final String getTextExtend1() {
        return this.textExtend1;
    }

    public final String getTextExtend2() {
        return this.textExtend2;
    }

    public final String getTextExtend3() {
        return this.textExtend3;
    }

    public final String getTextExtend4() {
        return this.textExtend4;
    }

    public final String getTextTitle() {
        return this.textTitle;
    }

    /**
     * Shared pattern of all eight private image setters: store the id for setExtend to read, show
     * the drawable, and request a redraw. Visibility is left untouched here, so a newly set image
     * appears only once setExtend runs with extend true.
     */
    private final void setImageQA11Res(int i) {
        this.imageQA11Res = i;
        TextQaViewBinding textQaViewBinding = this.binding;
        if (textQaViewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        textQaViewBinding.imageQA11.setImageResource(i);
        invalidate();
    }

    private final void setImageQA1Res(int i) {
        this.imageQA1Res = i;
        TextQaViewBinding textQaViewBinding = this.binding;
        if (textQaViewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        textQaViewBinding.imageQA1.setImageResource(i);
        invalidate();
    }

    private final void setImageQA21Res(int i) {
        this.imageQA21Res = i;
        TextQaViewBinding textQaViewBinding = this.binding;
        if (textQaViewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        textQaViewBinding.imageQA21.setImageResource(i);
        invalidate();
    }

    private final void setImageQA2Res(int i) {
        this.imageQA2Res = i;
        TextQaViewBinding textQaViewBinding = this.binding;
        if (textQaViewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        textQaViewBinding.imageQA2.setImageResource(i);
        invalidate();
    }

    private final void setImageQA31Res(int i) {
        this.imageQA31Res = i;
        TextQaViewBinding textQaViewBinding = this.binding;
        if (textQaViewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        textQaViewBinding.imageQA31.setImageResource(i);
        invalidate();
    }

    private final void setImageQA3Res(int i) {
        this.imageQA3Res = i;
        TextQaViewBinding textQaViewBinding = this.binding;
        if (textQaViewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        textQaViewBinding.imageQA3.setImageResource(i);
        invalidate();
    }

    private final void setImageQA41Res(int i) {
        this.imageQA41Res = i;
        TextQaViewBinding textQaViewBinding = this.binding;
        if (textQaViewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        textQaViewBinding.imageQA41.setImageResource(i);
        invalidate();
    }

    private final void setImageQA4Res(int i) {
        this.imageQA4Res = i;
        TextQaViewBinding textQaViewBinding = this.binding;
        if (textQaViewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        textQaViewBinding.imageQA4.setImageResource(i);
        invalidate();
    }

    /**
     * Stores the state, then recomputes the icon and every child's visibility from the stored
     * fields, so it must run after texts or images change for them to show correctly.
     */
    public final void setExtend(boolean z) {
        this.extend = z;
        TextQaViewBinding textQaViewBinding = this.binding;
        // Expanded shows iconUpRes and collapsed shows iconDownRes; the icon fields are read at
        // call time, so icons changed through attributes take effect here.
        if (z) {
            if (textQaViewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            textQaViewBinding.imageExtend.setImageResource(this.iconUpRes);
        } else {
            if (textQaViewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            textQaViewBinding.imageExtend.setImageResource(this.iconDownRes);
        }
        // The binding was already checked in both branches above; this check repeats it before the
        // shared code.
        if (textQaViewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppCompatTextView appCompatTextView = textQaViewBinding.tvQAExtend1;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "tvQAExtend1");
        // XOR with true negates isEmpty, so a line shows only when its text is non-empty and the
        // row is expanded; for example, textExtend2 = "" with extend true stays hidden, and "abc"
        // with extend false also stays hidden.
        ViewUtils2.setVisible(appCompatTextView, (TextUtils.isEmpty(this.textExtend1) ^ true) && this.extend);
        AppCompatTextView appCompatTextView2 = textQaViewBinding.tvQAExtend2;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "tvQAExtend2");
        ViewUtils2.setVisible(appCompatTextView2, (TextUtils.isEmpty(this.textExtend2) ^ true) && this.extend);
        AppCompatTextView appCompatTextView3 = textQaViewBinding.tvQAExtend3;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView3, "tvQAExtend3");
        ViewUtils2.setVisible(appCompatTextView3, (TextUtils.isEmpty(this.textExtend3) ^ true) && this.extend);
        AppCompatTextView appCompatTextView4 = textQaViewBinding.tvQAExtend4;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView4, "tvQAExtend4");
        ViewUtils2.setVisible(appCompatTextView4, (TextUtils.isEmpty(this.textExtend4) ^ true) && this.extend);
        // Images without a resource stay hidden; the others follow the expanded state.
        AppCompatImageView imageQA1 = textQaViewBinding.imageQA1;
        Intrinsics.checkNotNullExpressionValue(imageQA1, "imageQA1");
        // A zero id hides the image with visible false through setVisibleAnimated, whatever extend
        // is; a nonzero id makes visibility follow extend. For example, imageQA1Res = 0 with
        // extend true stays hidden.
        if (this.imageQA1Res == 0) {
            ViewUtils2.setVisibleAnimated(imageQA1, false, 0L, 0, null, 15);
        } else {
            ViewUtils2.setVisible(imageQA1, this.extend);
        }
        AppCompatImageView imageQA11 = textQaViewBinding.imageQA11;
        Intrinsics.checkNotNullExpressionValue(imageQA11, "imageQA11");
        if (this.imageQA11Res == 0) {
            ViewUtils2.setVisibleAnimated(imageQA11, false, 0L, 0, null, 15);
        } else {
            ViewUtils2.setVisible(imageQA11, this.extend);
        }
        AppCompatImageView imageQA2 = textQaViewBinding.imageQA2;
        Intrinsics.checkNotNullExpressionValue(imageQA2, "imageQA2");
        if (this.imageQA2Res == 0) {
            ViewUtils2.setVisibleAnimated(imageQA2, false, 0L, 0, null, 15);
        } else {
            ViewUtils2.setVisible(imageQA2, this.extend);
        }
        AppCompatImageView imageQA21 = textQaViewBinding.imageQA21;
        Intrinsics.checkNotNullExpressionValue(imageQA21, "imageQA21");
        if (this.imageQA21Res == 0) {
            ViewUtils2.setVisibleAnimated(imageQA21, false, 0L, 0, null, 15);
        } else {
            ViewUtils2.setVisible(imageQA21, this.extend);
        }
        AppCompatImageView imageQA3 = textQaViewBinding.imageQA3;
        Intrinsics.checkNotNullExpressionValue(imageQA3, "imageQA3");
        if (this.imageQA3Res == 0) {
            ViewUtils2.setVisibleAnimated(imageQA3, false, 0L, 0, null, 15);
        } else {
            ViewUtils2.setVisible(imageQA3, this.extend);
        }
        AppCompatImageView imageQA31 = textQaViewBinding.imageQA31;
        Intrinsics.checkNotNullExpressionValue(imageQA31, "imageQA31");
        if (this.imageQA31Res == 0) {
            ViewUtils2.setVisibleAnimated(imageQA31, false, 0L, 0, null, 15);
        } else {
            ViewUtils2.setVisible(imageQA31, this.extend);
        }
        AppCompatImageView imageQA4 = textQaViewBinding.imageQA4;
        Intrinsics.checkNotNullExpressionValue(imageQA4, "imageQA4");
        if (this.imageQA4Res == 0) {
            ViewUtils2.setVisibleAnimated(imageQA4, false, 0L, 0, null, 15);
        } else {
            ViewUtils2.setVisible(imageQA4, this.extend);
        }
        AppCompatImageView imageQA41 = textQaViewBinding.imageQA41;
        Intrinsics.checkNotNullExpressionValue(imageQA41, "imageQA41");
        if (this.imageQA41Res == 0) {
            ViewUtils2.setVisibleAnimated(imageQA41, false, 0L, 0, null, 15);
        } else {
            ViewUtils2.setVisible(imageQA41, this.extend);
        }
        // One redraw request after all children have been updated.
        invalidate();
    }

    /**
     * Rebuilds the title from the new index and the current title; for example, index 3 with title
     * "Formats" gives "3. Formats". With title still "" this shows "1. ", as happens in the
     * constructor before setTextTitle runs.
     */
    public final void setIndex(int i) {
        this.index = i;
        TextQaViewBinding textQaViewBinding = this.binding;
        if (textQaViewBinding != null) {
            StringBuilder sb = new StringBuilder();
            sb.append(i);
            sb.append(". ");
            sb.append(this.textTitle);
            textQaViewBinding.tvQATitle.setText(sb.toString());
            invalidate();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Sets the text only. If tvQAExtend1 is currently hidden, for example because the text was
     * empty at the last setExtend, the new text stays hidden until setExtend runs again.
     * QAActivity.initViews calls this after construction.
     */
    public final void setTextExtend1(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        this.textExtend1 = str;
        TextQaViewBinding textQaViewBinding = this.binding;
        if (textQaViewBinding != null) {
            textQaViewBinding.tvQAExtend1.setText(str);
            invalidate();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Same contract as setTextExtend1, for the second answer line.
     */
    public final void setTextExtend2(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        this.textExtend2 = str;
        TextQaViewBinding textQaViewBinding = this.binding;
        if (textQaViewBinding != null) {
            textQaViewBinding.tvQAExtend2.setText(str);
            invalidate();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Same contract as setTextExtend1, for the third answer line.
     */
    public final void setTextExtend3(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        this.textExtend3 = str;
        TextQaViewBinding textQaViewBinding = this.binding;
        if (textQaViewBinding != null) {
            textQaViewBinding.tvQAExtend3.setText(str);
            invalidate();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Same contract as setTextExtend1, for the fourth answer line.
     */
    public final void setTextExtend4(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        this.textExtend4 = str;
        TextQaViewBinding textQaViewBinding = this.binding;
        if (textQaViewBinding != null) {
            textQaViewBinding.tvQAExtend4.setText(str);
            invalidate();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Mirrors setIndex: it uses the current index with the new title, so either setter leaves the
     * title in the "index. title" form.
     */
    public final void setTextTitle(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        this.textTitle = str;
        TextQaViewBinding textQaViewBinding = this.binding;
        if (textQaViewBinding != null) {
            StringBuilder sb = new StringBuilder();
            sb.append(this.index);
            sb.append(". ");
            sb.append(str);
            textQaViewBinding.tvQATitle.setText(sb.toString());
            invalidate();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Defaults are set before inflation so the attribute reads below can fall back to them. The
     * layout is inflated into this view, checked child by child, bound, and then optionally
     * configured from attributes.
     */
    public TextQAView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        this.index = 1;
        this.textTitle = "";
        this.textExtend1 = "";
        this.textExtend2 = "";
        this.textExtend3 = "";
        this.textExtend4 = "";
        this.iconUpRes = R.drawable.ic_qa_up;
        this.iconDownRes = R.drawable.ic_qa_down;
        // attachToRoot is false, so inflate returns the layout's own root, which addView then adds
        // as this view's child; the binding is built around that root.
        View inflate = LayoutInflater.from(context).inflate(R.layout.text_qa_view, this, false);
        addView(inflate);
        // i tracks the id being looked up, so the exception below names the first missing child;
        // for example, a missing tvQAExtend3 leaves i = R.id.tvQAExtend3.
        int i = R.id.imageExtend;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.imageExtend);
        if (appCompatImageView != null) {
            i = R.id.imageQA1;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.imageQA1);
            if (appCompatImageView2 != null) {
                i = R.id.imageQA11;
                AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.imageQA11);
                if (appCompatImageView3 != null) {
                    i = R.id.imageQA2;
                    AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.imageQA2);
                    if (appCompatImageView4 != null) {
                        i = R.id.imageQA21;
                        AppCompatImageView appCompatImageView5 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.imageQA21);
                        if (appCompatImageView5 != null) {
                            i = R.id.imageQA3;
                            AppCompatImageView appCompatImageView6 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.imageQA3);
                            if (appCompatImageView6 != null) {
                                i = R.id.imageQA31;
                                AppCompatImageView appCompatImageView7 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.imageQA31);
                                if (appCompatImageView7 != null) {
                                    i = R.id.imageQA4;
                                    AppCompatImageView appCompatImageView8 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.imageQA4);
                                    if (appCompatImageView8 != null) {
                                        i = R.id.imageQA41;
                                        AppCompatImageView appCompatImageView9 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.imageQA41);
                                        if (appCompatImageView9 != null) {
                                            i = R.id.tvQAExtend1;
                                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvQAExtend1);
                                            if (appCompatTextView != null) {
                                                i = R.id.tvQAExtend2;
                                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvQAExtend2);
                                                if (appCompatTextView2 != null) {
                                                    i = R.id.tvQAExtend3;
                                                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvQAExtend3);
                                                    if (appCompatTextView3 != null) {
                                                        i = R.id.tvQAExtend4;
                                                        AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvQAExtend4);
                                                        if (appCompatTextView4 != null) {
                                                            i = R.id.tvQATitle;
                                                            AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvQATitle);
                                                            if (appCompatTextView5 != null) {
                                                                // The binding must exist before the attribute block,
                                                                // because every setter it calls reads this.binding.
                                                                this.binding = new TextQaViewBinding((ConstraintLayout) inflate, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, appCompatImageView5, appCompatImageView6, appCompatImageView7, appCompatImageView8, appCompatImageView9, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5);
                                                                // Views created in code pass null and skip this
                                                                // block, keeping all defaults.
                                                                if (attributeSet != null) {
                                                                    // Indices follow the TextQAView styleable attributes.
                                                                    TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, ViewStyleableIds.TextQAView);
                                                                    Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "obtainStyledAttributes(...)");
                                                                    // Index 14 sets the number and 15 sets the title;
                                                                    // index comes first so the title setter already uses
                                                                    // the attribute's number. Indices 0 to 3 fill the
                                                                    // answer lines, 4 to 11 the images, and 13 and 12
                                                                    // the up and down icons.
                                                                    setIndex(obtainStyledAttributes.getInt(14, this.index));
                                                                    String string = obtainStyledAttributes.getString(15);
                                                                    // A missing string attribute returns null; falling
                                                                    // back to the current field keeps the value non-null
                                                                    // for the setter's null check.
                                                                    if (string == null) {
                                                                        string = this.textTitle;
                                                                    }
                                                                    setTextTitle(string);
                                                                    String string2 = obtainStyledAttributes.getString(0);
                                                                    setTextExtend1(string2 == null ? this.textExtend1 : string2);
                                                                    String string3 = obtainStyledAttributes.getString(1);
                                                                    setTextExtend2(string3 == null ? this.textExtend2 : string3);
                                                                    String string4 = obtainStyledAttributes.getString(2);
                                                                    setTextExtend3(string4 == null ? this.textExtend3 : string4);
                                                                    String string5 = obtainStyledAttributes.getString(3);
                                                                    setTextExtend4(string5 == null ? this.textExtend4 : string5);
                                                                    // Icon ids are assigned directly instead of through
                                                                    // a setter, so imageExtend shows no icon from them
                                                                    // until setExtend runs.
                                                                    this.iconUpRes = obtainStyledAttributes.getResourceId(13, R.drawable.ic_qa_up);
                                                                    this.iconDownRes = obtainStyledAttributes.getResourceId(12, R.drawable.ic_qa_down);
                                                                    // The default is the current field, 0, so an image
                                                                    // without an attribute stays at 0 and setExtend
                                                                    // keeps it hidden.
                                                                    setImageQA1Res(obtainStyledAttributes.getResourceId(4, this.imageQA1Res));
                                                                    setImageQA11Res(obtainStyledAttributes.getResourceId(5, this.imageQA11Res));
                                                                    setImageQA2Res(obtainStyledAttributes.getResourceId(6, this.imageQA2Res));
                                                                    setImageQA21Res(obtainStyledAttributes.getResourceId(7, this.imageQA21Res));
                                                                    setImageQA3Res(obtainStyledAttributes.getResourceId(8, this.imageQA3Res));
                                                                    setImageQA31Res(obtainStyledAttributes.getResourceId(9, this.imageQA31Res));
                                                                    setImageQA4Res(obtainStyledAttributes.getResourceId(10, this.imageQA4Res));
                                                                    setImageQA41Res(obtainStyledAttributes.getResourceId(11, this.imageQA41Res));
                                                                    // Recycling returns the TypedArray to the system, so
                                                                    // it must not be read after this line.
                                                                    obtainStyledAttributes.recycle();
                                                                }
                                                                // The listener is attached after the binding and
                                                                // attributes are set, and only to the expand icon;
                                                                // it is built from ClickAction with this view.
                                                                appCompatImageView.setOnClickListener(new ClickAction(7, this));
                                                                return;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The fall-through path resolves the missing id to its resource name and throws, so a
        // layout without any of the fourteen children fails at construction.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
