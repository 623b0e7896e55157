/*
 * Shorthands over ViewUtils2: hide and hideAnimated both call gone, while show and showAnimated
 * both call show.
 */
package unnamed

import android.view.View

fun View.hideAnimated() = ViewUtils2.gone(this)

fun View.showAnimated() = ViewUtils2.show(this)

fun View.visibleIf(visible: Boolean) = ViewUtils2.setVisible(this, visible)

fun View.show() = ViewUtils2.show(this)

fun View.hide() = ViewUtils2.gone(this)
