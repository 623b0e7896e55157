/*
 * Maps an integer mode to one fixed action on a CollageActivity. Modes 0 to 24 return a view from
 * the activity's binding. Mode 25 restores the collage from the launching intent. Modes 26, 27 and
 * any other value each run one activity call and return Unit.
 */
package unnamed

import android.graphics.Bitmap
import android.os.Bundle

import com.calmedor.photoframe.api.model.editor.Template
import com.calmedor.photoframe.model.CollageData
import com.calmedor.photoframe.ui.activities.edit.collage.CollageActivity

public final class CollageActivityGetter(
    private val owner: CollageActivity,
    private val mode: Int
) : () -> Any {
    /**
     * Each view case casts binding to CollageBinding on every call, so a binding of another type
     * throws ClassCastException.
     */
    override fun invoke(): Any {
        when (mode) {
            0 -> return (owner.binding as CollageBinding).containerBackground
            1 -> return (owner.binding as CollageBinding).containerFilter
            2 -> return (owner.binding as CollageBinding).layoutTop
            3 -> return (owner.binding as CollageBinding).containerBorder
            4 -> return (owner.binding as CollageBinding).layoutMain
            5 -> return (owner.binding as CollageBinding).layoutTools
            6 -> return (owner.binding as CollageBinding).containerLayout
            7 -> return (owner.binding as CollageBinding).containerRatio
            8 -> return (owner.binding as CollageBinding).btnSave
            9 -> return (owner.binding as CollageBinding).toolbar
            10 -> return (owner.binding as CollageBinding).viewOverlay
            11 -> return (owner.binding as CollageBinding).layoutBottom
            12 -> return (owner.binding as CollageBinding).containerSticker
            13 -> return (owner.binding as CollageBinding).loadingView
            14 -> return (owner.binding as CollageBinding).adContainer
            15 -> return (owner.binding as CollageBinding).textContainer
            16 -> return (owner.binding as CollageBinding).imgCompare
            17 -> return (owner.binding as CollageBinding).frameEditor
            18 -> return (owner.binding as CollageBinding).rootContent
            19 -> return (owner.binding as CollageBinding).btnBack
            20 -> return (owner.binding as CollageBinding).bottomMenu
            21 -> return (owner.binding as CollageBinding).recyclerMenu
            22 -> return (owner.binding as CollageBinding).stickerContainer
            23 -> return (owner.binding as CollageBinding).progressBar
            24 -> return (owner.binding as CollageBinding).containerText

            // The progress bar is shown before the bundle is checked. If the bundle or its data is
            // null, nothing below runs, and the call still returns Unit.
            25 -> {
                owner.showProgressBar()
                val bundleExtra: Bundle? = owner.intent.getBundleExtra("BUNDLE_COLLAGE_DATA")
                if (bundleExtra != null) {
                    // Uses readCollageData when isTiramisuOrAbove is true, otherwise the untyped
                    // getParcelable lookup. Both read from the same bundle.
                    val data: CollageData? = if (isTiramisuOrAbove()) {
                        readCollageData(bundleExtra) as CollageData?
                    } else {
                        bundleExtra.getParcelable<CollageData>("KEY_COLLAGE_DATA")
                    }

                    if (data != null) {
                        val iconName = data.iconName
                        val number = data.number
                        val isPro = data.isPro
                        // The template number sets the image count on layoutView and also becomes
                        // the current template id in the view model.
                        owner.layoutView.setNumberImage(number)
                        (owner.viewModel as CollageViewModel).setTemplateCurrentId(
                            Template(number, iconName, isPro, false)
                        )
                        // The callback gets the same iconName and number as the loadTemplate call,
                        // so it works on the template that was just requested.
                        owner.layoutView.loadTemplate(
                            iconName,
                            false,
                            CollageTemplateCallback(iconName, owner, number, 1)
                        )
                        // Builds two parallel lists, one slot per template piece. For number 3
                        // this gives [null, null, null] and ["", "", ""]. With number zero or
                        // less, the loop never runs and both lists stay empty.
                        val list = ArrayList<Bitmap?>()
                        val pieceCollagePath = ArrayList<String>()
                        var i = 0

                        while (i < number) {
                            list.add(null)
                            pieceCollagePath.add("")
                            i++
                        }

                        // Pieces are set before blur and toolbar changes. Each piece starts with
                        // no bitmap and an empty path.
                        owner.collageView.setPieces(list, pieceCollagePath)
                        owner.applyBlurFromEditor()
                        owner.setToolbarVisible(true)
                    }
                }

                return Unit
            }

            26 -> {
                owner.setEditMode(false)
                return Unit
            }

            27 -> {
                owner.stickerView.clearSelection()
                return Unit
            }

            else -> {
                owner.setCompareMode(false)
                return Unit
            }
        }
    }
}
