/*
 * Chooses, from a kind and an id, one SVG asset path and one recipe of cell cuts and merges for a
 * layout built on LayoutBase. The constructor resolves the path once, through a switch on kind and
 * then on id, and stores it; getAssetPath hands that stored value back. applyLayout switches on
 * kind again. It sends kinds 0, 1 and 2 to three private methods and handles the rest inline, and
 * each branch then switches on id and calls the inherited splitCell, divideCells, splitGrid,
 * addCell and mergeCells. Within a case the calls must run in the order written, because later
 * calls name cell indices, up to 15, that refer to cells as the earlier calls leave them. For each
 * kind from 0 to 7, there is one distinct asset name for every id its layout branch handles, and
 * id 0 takes the st_1 file.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

/**
 * Extends LayoutBase, which supplies id, areas, lines and the cell helpers used below; this class
 * adds only the kind dimension on top of the inherited id.
 */
public final class TemplateLayout extends LayoutBase {
    /**
     * Selects the asset family in the constructor and the branch in applyLayout. The constructor
     * has its own families for 1 through 7 and applyLayout its own branches for 0 through 6. Any
     * other value, negative ones included, falls into the default branch of each switch.
     */
    public final int kind;
    /**
     * Asset-relative SVG path, chosen once by the constructor and never null, because every path
     * through the nested switch assigns it. Numbered st_ files live under template/, while the
     * extra ids at the top of some kinds use template_svg/thumb/ or template_0108/thumb/ folders.
     */
    public final String assetPath;

    /**
     * Passes id and context to LayoutBase first, since Java requires the super call before
     * anything else, and then checks context for null through the Kotlin intrinsic, which throws
     * when it is null. The asset path is then chosen by kind and id. For example, kind 4 with id
     * 10 gives template/template_7_st_11.svg, while id 0, a negative id or an id past the kind's
     * last case gives that kind's st_1 file.
     */
    public TemplateLayout(Context context, int id, int kind) {
        super(id, context);
        // A local, so both switch levels can assign it on every path before the final field is
        // written once at the end.
        String assetPath;
        // Runs after super(id, context), so LayoutBase has already received the context when this
        // check rejects a null one.
        Intrinsics.checkNotNullParameter(context, "context");
        this.kind = kind;
        // The kind picks the file family. Kind 1 uses template_5 names, kind 2 template_4, kind 3
        // template_9, kind 4 template_7, kind 5 template_6, kind 6 template_3 and kind 7
        // template_2. Kind 0 and every other value use template_8.
        switch (kind) {
            case 1:
                // Ids 1 to 36 map to st_2 to st_37, one above the id. Id 37 uses a template_0108
                // thumb, and any other id, 0 included, uses st_1. That gives 38 names for ids 0 to
                // 37, the same ids applySecondaryLayout has cases for.
                switch (id) {
                    case 1:
                        assetPath = "template/template_5_st_2.svg";
                        break;
                    case 2:
                        assetPath = "template/template_5_st_3.svg";
                        break;
                    case 3:
                        assetPath = "template/template_5_st_4.svg";
                        break;
                    case 4:
                        assetPath = "template/template_5_st_5.svg";
                        break;
                    case 5:
                        assetPath = "template/template_5_st_6.svg";
                        break;
                    case 6:
                        assetPath = "template/template_5_st_7.svg";
                        break;
                    case 7:
                        assetPath = "template/template_5_st_8.svg";
                        break;
                    case 8:
                        assetPath = "template/template_5_st_9.svg";
                        break;
                    case 9:
                        assetPath = "template/template_5_st_10.svg";
                        break;
                    case 10:
                        assetPath = "template/template_5_st_11.svg";
                        break;
                    case 11:
                        assetPath = "template/template_5_st_12.svg";
                        break;
                    case 12:
                        assetPath = "template/template_5_st_13.svg";
                        break;
                    case 13:
                        assetPath = "template/template_5_st_14.svg";
                        break;
                    case 14:
                        assetPath = "template/template_5_st_15.svg";
                        break;
                    case 15:
                        assetPath = "template/template_5_st_16.svg";
                        break;
                    case 16:
                        assetPath = "template/template_5_st_17.svg";
                        break;
                    case 17:
                        assetPath = "template/template_5_st_18.svg";
                        break;
                    case 18:
                        assetPath = "template/template_5_st_19.svg";
                        break;
                    case 19:
                        assetPath = "template/template_5_st_20.svg";
                        break;
                    case 20:
                        assetPath = "template/template_5_st_21.svg";
                        break;
                    case 21:
                        assetPath = "template/template_5_st_22.svg";
                        break;
                    case 22:
                        assetPath = "template/template_5_st_23.svg";
                        break;
                    case 23:
                        assetPath = "template/template_5_st_24.svg";
                        break;
                    case 24:
                        assetPath = "template/template_5_st_25.svg";
                        break;
                    case 25:
                        assetPath = "template/template_5_st_26.svg";
                        break;
                    case 26:
                        assetPath = "template/template_5_st_27.svg";
                        break;
                    case 27:
                        assetPath = "template/template_5_st_28.svg";
                        break;
                    case 28:
                        assetPath = "template/template_5_st_29.svg";
                        break;
                    case 29:
                        assetPath = "template/template_5_st_30.svg";
                        break;
                    case 30:
                        assetPath = "template/template_5_st_31.svg";
                        break;
                    case 31:
                        assetPath = "template/template_5_st_32.svg";
                        break;
                    case 32:
                        assetPath = "template/template_5_st_33.svg";
                        break;
                    case 33:
                        assetPath = "template/template_5_st_34.svg";
                        break;
                    case 34:
                        assetPath = "template/template_5_st_35.svg";
                        break;
                    case 35:
                        assetPath = "template/template_5_st_36.svg";
                        break;
                    case 36:
                        assetPath = "template/template_5_st_37.svg";
                        break;
                    case 37:
                        // The only id of this family that leaves the template/ folder.
                        assetPath = "template_0108/thumb/5/template_5_4.svg";
                        break;
                    default:
                        assetPath = "template/template_5_st_1.svg";
                        break;
                }
                break;
            case 2:
                // Ids 1 to 32 map to st_2 to st_33. Ids 33 to 35 take template_svg thumbs and 36 a
                // template_0108 thumb, while any other id uses st_1. This covers ids 0 to 36, the
                // ids applyTertiaryLayout handles.
                switch (id) {
                    case 1:
                        assetPath = "template/template_4_st_2.svg";
                        break;
                    case 2:
                        assetPath = "template/template_4_st_3.svg";
                        break;
                    case 3:
                        assetPath = "template/template_4_st_4.svg";
                        break;
                    case 4:
                        assetPath = "template/template_4_st_5.svg";
                        break;
                    case 5:
                        assetPath = "template/template_4_st_6.svg";
                        break;
                    case 6:
                        assetPath = "template/template_4_st_7.svg";
                        break;
                    case 7:
                        assetPath = "template/template_4_st_8.svg";
                        break;
                    case 8:
                        assetPath = "template/template_4_st_9.svg";
                        break;
                    case 9:
                        assetPath = "template/template_4_st_10.svg";
                        break;
                    case 10:
                        assetPath = "template/template_4_st_11.svg";
                        break;
                    case 11:
                        assetPath = "template/template_4_st_12.svg";
                        break;
                    case 12:
                        assetPath = "template/template_4_st_13.svg";
                        break;
                    case 13:
                        assetPath = "template/template_4_st_14.svg";
                        break;
                    case 14:
                        assetPath = "template/template_4_st_15.svg";
                        break;
                    case 15:
                        assetPath = "template/template_4_st_16.svg";
                        break;
                    case 16:
                        assetPath = "template/template_4_st_17.svg";
                        break;
                    case 17:
                        assetPath = "template/template_4_st_18.svg";
                        break;
                    case 18:
                        assetPath = "template/template_4_st_19.svg";
                        break;
                    case 19:
                        assetPath = "template/template_4_st_20.svg";
                        break;
                    case 20:
                        assetPath = "template/template_4_st_21.svg";
                        break;
                    case 21:
                        assetPath = "template/template_4_st_22.svg";
                        break;
                    case 22:
                        assetPath = "template/template_4_st_23.svg";
                        break;
                    case 23:
                        assetPath = "template/template_4_st_24.svg";
                        break;
                    case 24:
                        assetPath = "template/template_4_st_25.svg";
                        break;
                    case 25:
                        assetPath = "template/template_4_st_26.svg";
                        break;
                    case 26:
                        assetPath = "template/template_4_st_27.svg";
                        break;
                    case 27:
                        assetPath = "template/template_4_st_28.svg";
                        break;
                    case 28:
                        assetPath = "template/template_4_st_29.svg";
                        break;
                    case 29:
                        assetPath = "template/template_4_st_30.svg";
                        break;
                    case 30:
                        assetPath = "template/template_4_st_31.svg";
                        break;
                    case 31:
                        assetPath = "template/template_4_st_32.svg";
                        break;
                    case 32:
                        assetPath = "template/template_4_st_33.svg";
                        break;
                    case 33:
                        assetPath = "template_svg/thumb/4/template_4_sp_17.svg";
                        break;
                    case 34:
                        assetPath = "template_svg/thumb/4/template_4_sp_23.svg";
                        break;
                    case 35:
                        assetPath = "template_svg/thumb/4/template_4_sp_25.svg";
                        break;
                    case 36:
                        assetPath = "template_0108/thumb/4/template_4_3.svg";
                        break;
                    default:
                        assetPath = "template/template_4_st_1.svg";
                        break;
                }
                break;
            case 3:
                // Ids 1 to 23 map to st_2 to st_24, 24 and 25 to template_svg thumbs and 26 and 27
                // to template_0108 thumbs; any other id uses st_1. That names ids 0 to 27, the
                // range of the kind 3 cases in applyLayout.
                switch (id) {
                    case 1:
                        assetPath = "template/template_9_st_2.svg";
                        break;
                    case 2:
                        assetPath = "template/template_9_st_3.svg";
                        break;
                    case 3:
                        assetPath = "template/template_9_st_4.svg";
                        break;
                    case 4:
                        assetPath = "template/template_9_st_5.svg";
                        break;
                    case 5:
                        assetPath = "template/template_9_st_6.svg";
                        break;
                    case 6:
                        assetPath = "template/template_9_st_7.svg";
                        break;
                    case 7:
                        assetPath = "template/template_9_st_8.svg";
                        break;
                    case 8:
                        assetPath = "template/template_9_st_9.svg";
                        break;
                    case 9:
                        assetPath = "template/template_9_st_10.svg";
                        break;
                    case 10:
                        assetPath = "template/template_9_st_11.svg";
                        break;
                    case 11:
                        assetPath = "template/template_9_st_12.svg";
                        break;
                    case 12:
                        assetPath = "template/template_9_st_13.svg";
                        break;
                    case 13:
                        assetPath = "template/template_9_st_14.svg";
                        break;
                    case 14:
                        assetPath = "template/template_9_st_15.svg";
                        break;
                    case 15:
                        assetPath = "template/template_9_st_16.svg";
                        break;
                    case 16:
                        assetPath = "template/template_9_st_17.svg";
                        break;
                    case 17:
                        assetPath = "template/template_9_st_18.svg";
                        break;
                    case 18:
                        assetPath = "template/template_9_st_19.svg";
                        break;
                    case 19:
                        assetPath = "template/template_9_st_20.svg";
                        break;
                    case 20:
                        assetPath = "template/template_9_st_21.svg";
                        break;
                    case 21:
                        assetPath = "template/template_9_st_22.svg";
                        break;
                    case 22:
                        assetPath = "template/template_9_st_23.svg";
                        break;
                    case 23:
                        assetPath = "template/template_9_st_24.svg";
                        break;
                    case 24:
                        assetPath = "template_svg/thumb/9/template_9_sp_13.svg";
                        break;
                    case 25:
                        assetPath = "template_svg/thumb/9/template_9_sp_28.svg";
                        break;
                    case 26:
                        assetPath = "template_0108/thumb/9/template_9_4.svg";
                        break;
                    case 27:
                        assetPath = "template_0108/thumb/9/template_9_9.svg";
                        break;
                    default:
                        assetPath = "template/template_9_st_1.svg";
                        break;
                }
                break;
            case 4:
                // Only numbered files here: ids 1 to 28 map to st_2 to st_29 and anything else to
                // st_1, which covers ids 0 to 28 of the kind 4 branch of applyLayout.
                switch (id) {
                    case 1:
                        assetPath = "template/template_7_st_2.svg";
                        break;
                    case 2:
                        assetPath = "template/template_7_st_3.svg";
                        break;
                    case 3:
                        assetPath = "template/template_7_st_4.svg";
                        break;
                    case 4:
                        assetPath = "template/template_7_st_5.svg";
                        break;
                    case 5:
                        assetPath = "template/template_7_st_6.svg";
                        break;
                    case 6:
                        assetPath = "template/template_7_st_7.svg";
                        break;
                    case 7:
                        assetPath = "template/template_7_st_8.svg";
                        break;
                    case 8:
                        assetPath = "template/template_7_st_9.svg";
                        break;
                    case 9:
                        assetPath = "template/template_7_st_10.svg";
                        break;
                    case 10:
                        assetPath = "template/template_7_st_11.svg";
                        break;
                    case 11:
                        assetPath = "template/template_7_st_12.svg";
                        break;
                    case 12:
                        assetPath = "template/template_7_st_13.svg";
                        break;
                    case 13:
                        assetPath = "template/template_7_st_14.svg";
                        break;
                    case 14:
                        assetPath = "template/template_7_st_15.svg";
                        break;
                    case 15:
                        assetPath = "template/template_7_st_16.svg";
                        break;
                    case 16:
                        assetPath = "template/template_7_st_17.svg";
                        break;
                    case 17:
                        assetPath = "template/template_7_st_18.svg";
                        break;
                    case 18:
                        assetPath = "template/template_7_st_19.svg";
                        break;
                    case 19:
                        assetPath = "template/template_7_st_20.svg";
                        break;
                    case 20:
                        assetPath = "template/template_7_st_21.svg";
                        break;
                    case 21:
                        assetPath = "template/template_7_st_22.svg";
                        break;
                    case 22:
                        assetPath = "template/template_7_st_23.svg";
                        break;
                    case 23:
                        assetPath = "template/template_7_st_24.svg";
                        break;
                    case 24:
                        assetPath = "template/template_7_st_25.svg";
                        break;
                    case 25:
                        assetPath = "template/template_7_st_26.svg";
                        break;
                    case 26:
                        assetPath = "template/template_7_st_27.svg";
                        break;
                    case 27:
                        assetPath = "template/template_7_st_28.svg";
                        break;
                    case 28:
                        assetPath = "template/template_7_st_29.svg";
                        break;
                    default:
                        assetPath = "template/template_7_st_1.svg";
                        break;
                }
                break;
            case 5:
                // Ids 1 to 32 map to st_2 to st_33, id 33 to a template_svg thumb, and 34 and 35
                // to template_0108 thumbs; other ids use st_1. Ids 0 to 35 match the kind 5 cases
                // of applyLayout.
                switch (id) {
                    case 1:
                        assetPath = "template/template_6_st_2.svg";
                        break;
                    case 2:
                        assetPath = "template/template_6_st_3.svg";
                        break;
                    case 3:
                        assetPath = "template/template_6_st_4.svg";
                        break;
                    case 4:
                        assetPath = "template/template_6_st_5.svg";
                        break;
                    case 5:
                        assetPath = "template/template_6_st_6.svg";
                        break;
                    case 6:
                        assetPath = "template/template_6_st_7.svg";
                        break;
                    case 7:
                        assetPath = "template/template_6_st_8.svg";
                        break;
                    case 8:
                        assetPath = "template/template_6_st_9.svg";
                        break;
                    case 9:
                        assetPath = "template/template_6_st_10.svg";
                        break;
                    case 10:
                        assetPath = "template/template_6_st_11.svg";
                        break;
                    case 11:
                        assetPath = "template/template_6_st_12.svg";
                        break;
                    case 12:
                        assetPath = "template/template_6_st_13.svg";
                        break;
                    case 13:
                        assetPath = "template/template_6_st_14.svg";
                        break;
                    case 14:
                        assetPath = "template/template_6_st_15.svg";
                        break;
                    case 15:
                        assetPath = "template/template_6_st_16.svg";
                        break;
                    case 16:
                        assetPath = "template/template_6_st_17.svg";
                        break;
                    case 17:
                        assetPath = "template/template_6_st_18.svg";
                        break;
                    case 18:
                        assetPath = "template/template_6_st_19.svg";
                        break;
                    case 19:
                        assetPath = "template/template_6_st_20.svg";
                        break;
                    case 20:
                        assetPath = "template/template_6_st_21.svg";
                        break;
                    case 21:
                        assetPath = "template/template_6_st_22.svg";
                        break;
                    case 22:
                        assetPath = "template/template_6_st_23.svg";
                        break;
                    case 23:
                        assetPath = "template/template_6_st_24.svg";
                        break;
                    case 24:
                        assetPath = "template/template_6_st_25.svg";
                        break;
                    case 25:
                        assetPath = "template/template_6_st_26.svg";
                        break;
                    case 26:
                        assetPath = "template/template_6_st_27.svg";
                        break;
                    case 27:
                        assetPath = "template/template_6_st_28.svg";
                        break;
                    case 28:
                        assetPath = "template/template_6_st_29.svg";
                        break;
                    case 29:
                        assetPath = "template/template_6_st_30.svg";
                        break;
                    case 30:
                        assetPath = "template/template_6_st_31.svg";
                        break;
                    case 31:
                        assetPath = "template/template_6_st_32.svg";
                        break;
                    case 32:
                        assetPath = "template/template_6_st_33.svg";
                        break;
                    case 33:
                        assetPath = "template_svg/thumb/6/template_6_sp_16.svg";
                        break;
                    case 34:
                        assetPath = "template_0108/thumb/6/template_6_1.svg";
                        break;
                    case 35:
                        assetPath = "template_0108/thumb/6/template_6_5.svg";
                        break;
                    default:
                        assetPath = "template/template_6_st_1.svg";
                        break;
                }
                break;
            case 6:
                // Ids 1 to 13 map to st_2 to st_14, 14 to 16 to template_svg thumbs and 17 to a
                // template_0108 thumb; other ids use st_1. This covers ids 0 to 17, as the kind 6
                // cases do.
                switch (id) {
                    case 1:
                        assetPath = "template/template_3_st_2.svg";
                        break;
                    case 2:
                        assetPath = "template/template_3_st_3.svg";
                        break;
                    case 3:
                        assetPath = "template/template_3_st_4.svg";
                        break;
                    case 4:
                        assetPath = "template/template_3_st_5.svg";
                        break;
                    case 5:
                        assetPath = "template/template_3_st_6.svg";
                        break;
                    case 6:
                        assetPath = "template/template_3_st_7.svg";
                        break;
                    case 7:
                        assetPath = "template/template_3_st_8.svg";
                        break;
                    case 8:
                        assetPath = "template/template_3_st_9.svg";
                        break;
                    case 9:
                        assetPath = "template/template_3_st_10.svg";
                        break;
                    case 10:
                        assetPath = "template/template_3_st_11.svg";
                        break;
                    case 11:
                        assetPath = "template/template_3_st_12.svg";
                        break;
                    case 12:
                        assetPath = "template/template_3_st_13.svg";
                        break;
                    case 13:
                        assetPath = "template/template_3_st_14.svg";
                        break;
                    case 14:
                        assetPath = "template_svg/thumb/3/template_3_sp_19.svg";
                        break;
                    case 15:
                        assetPath = "template_svg/thumb/3/template_3_sp_20.svg";
                        break;
                    case 16:
                        assetPath = "template_svg/thumb/3/template_3_sp_23.svg";
                        break;
                    case 17:
                        assetPath = "template_0108/thumb/3/template_3_1.svg";
                        break;
                    default:
                        assetPath = "template/template_3_st_1.svg";
                        break;
                }
                break;
            case 7:
                // Ids 1 to 11 map to st_2 to st_12, and 12 to 16 map to the template_svg thumbs
                // sp_5 to sp_9; other ids use st_1. Ids 0 to 16 are the ids that the default
                // branch of applyLayout, where kind 7 lands, handles.
                switch (id) {
                    case 1:
                        assetPath = "template/template_2_st_2.svg";
                        break;
                    case 2:
                        assetPath = "template/template_2_st_3.svg";
                        break;
                    case 3:
                        assetPath = "template/template_2_st_4.svg";
                        break;
                    case 4:
                        assetPath = "template/template_2_st_5.svg";
                        break;
                    case 5:
                        assetPath = "template/template_2_st_6.svg";
                        break;
                    case 6:
                        assetPath = "template/template_2_st_7.svg";
                        break;
                    case 7:
                        assetPath = "template/template_2_st_8.svg";
                        break;
                    case 8:
                        assetPath = "template/template_2_st_9.svg";
                        break;
                    case 9:
                        assetPath = "template/template_2_st_10.svg";
                        break;
                    case 10:
                        assetPath = "template/template_2_st_11.svg";
                        break;
                    case 11:
                        assetPath = "template/template_2_st_12.svg";
                        break;
                    case 12:
                        assetPath = "template_svg/thumb/2/template_2_sp_5.svg";
                        break;
                    case 13:
                        assetPath = "template_svg/thumb/2/template_2_sp_6.svg";
                        break;
                    case 14:
                        assetPath = "template_svg/thumb/2/template_2_sp_7.svg";
                        break;
                    case 15:
                        assetPath = "template_svg/thumb/2/template_2_sp_8.svg";
                        break;
                    case 16:
                        assetPath = "template_svg/thumb/2/template_2_sp_9.svg";
                        break;
                    default:
                        assetPath = "template/template_2_st_1.svg";
                        break;
                }
                break;
            default:
                // Reached for kind 0 and for any kind outside 1 to 7. Ids 1 to 30 map to st_2 to
                // st_31, 31 and 32 to template_svg thumbs, and 33 to 35 to template_0108 thumbs;
                // other ids use st_1. Ids 0 to 35 are the ids applyPrimaryLayout, used for kind 0,
                // has cases for.
                switch (id) {
                    case 1:
                        assetPath = "template/template_8_st_2.svg";
                        break;
                    case 2:
                        assetPath = "template/template_8_st_3.svg";
                        break;
                    case 3:
                        assetPath = "template/template_8_st_4.svg";
                        break;
                    case 4:
                        assetPath = "template/template_8_st_5.svg";
                        break;
                    case 5:
                        assetPath = "template/template_8_st_6.svg";
                        break;
                    case 6:
                        assetPath = "template/template_8_st_7.svg";
                        break;
                    case 7:
                        assetPath = "template/template_8_st_8.svg";
                        break;
                    case 8:
                        assetPath = "template/template_8_st_9.svg";
                        break;
                    case 9:
                        assetPath = "template/template_8_st_10.svg";
                        break;
                    case 10:
                        assetPath = "template/template_8_st_11.svg";
                        break;
                    case 11:
                        assetPath = "template/template_8_st_12.svg";
                        break;
                    case 12:
                        assetPath = "template/template_8_st_13.svg";
                        break;
                    case 13:
                        assetPath = "template/template_8_st_14.svg";
                        break;
                    case 14:
                        assetPath = "template/template_8_st_15.svg";
                        break;
                    case 15:
                        assetPath = "template/template_8_st_16.svg";
                        break;
                    case 16:
                        assetPath = "template/template_8_st_17.svg";
                        break;
                    case 17:
                        assetPath = "template/template_8_st_18.svg";
                        break;
                    case 18:
                        assetPath = "template/template_8_st_19.svg";
                        break;
                    case 19:
                        assetPath = "template/template_8_st_20.svg";
                        break;
                    case 20:
                        assetPath = "template/template_8_st_21.svg";
                        break;
                    case 21:
                        assetPath = "template/template_8_st_22.svg";
                        break;
                    case 22:
                        assetPath = "template/template_8_st_23.svg";
                        break;
                    case 23:
                        assetPath = "template/template_8_st_24.svg";
                        break;
                    case 24:
                        assetPath = "template/template_8_st_25.svg";
                        break;
                    case 25:
                        assetPath = "template/template_8_st_26.svg";
                        break;
                    case 26:
                        assetPath = "template/template_8_st_27.svg";
                        break;
                    case 27:
                        assetPath = "template/template_8_st_28.svg";
                        break;
                    case 28:
                        assetPath = "template/template_8_st_29.svg";
                        break;
                    case 29:
                        assetPath = "template/template_8_st_30.svg";
                        break;
                    case 30:
                        assetPath = "template/template_8_st_31.svg";
                        break;
                    case 31:
                        assetPath = "template_svg/thumb/8/template_8_sp_10.svg";
                        break;
                    case 32:
                        assetPath = "template_svg/thumb/8/template_8_sp_29.svg";
                        break;
                    case 33:
                        assetPath = "template_0108/thumb/8/template_8_2.svg";
                        break;
                    case 34:
                        assetPath = "template_0108/thumb/8/template_8_3.svg";
                        break;
                    case 35:
                        assetPath = "template_0108/thumb/8/template_8_9.svg";
                        break;
                    default:
                        assetPath = "template/template_8_st_1.svg";
                        break;
                }
                break;
        }
        // Written once here; every branch above has set the local, so the final field always holds
        // a path.
        this.assetPath = assetPath;
    }

    /**
     * Cell recipes for kind 0, chosen by the inherited id, with ids 0 to 35 handled and any other
     * id leaving the cells as they are. It is private, so applyLayout is its only caller.
     */
    private void applyPrimaryLayout() {
        switch (id) {
            // splitGrid runs from index 0 with the counts 3 and 1. Id 1 makes the same call with
            // the counts swapped to 1 and 3, so in argument terms the two ids are each other's
            // transpose.
            case 0:
                splitGrid(0, 3, 1);
                break;
            case 1:
                splitGrid(0, 1, 3);
                break;
            // Four VERTICAL pieces come from divideCells, then indices 3, 2, 1 and 0 each get one
            // HORIZONTAL cut, at 0.2, 0.4, 0.6 and 0.8. The ratio rises by 0.2 each time the index
            // drops by one, so no two of the four cuts share a ratio.
            case 2:
                {
                    divideCells(0, 4, Orientation.VERTICAL);
                    Orientation horizontal = Orientation.HORIZONTAL;
                    splitCell(3, horizontal, 0.2f);
                    splitCell(2, horizontal, 0.4f);
                    splitCell(1, horizontal, 0.6f);
                    splitCell(0, horizontal, 0.8f);
                    break;
                }
            // Id 2 with the two orientations swapped and the ratios paired the other way round:
            // index 3 gets 0.8 and index 0 gets 0.2.
            case 3:
                {
                    divideCells(0, 4, Orientation.HORIZONTAL);
                    Orientation vertical = Orientation.VERTICAL;
                    splitCell(3, vertical, 0.8f);
                    splitCell(2, vertical, 0.6f);
                    splitCell(1, vertical, 0.4f);
                    splitCell(0, vertical, 0.2f);
                    break;
                }
            // Like id 2, but the ratios alternate: indices 3 and 1 are cut at 0.4, and indices 2
            // and 0 at 0.6.
            case 4:
                {
                    divideCells(0, 4, Orientation.VERTICAL);
                    Orientation horizontal = Orientation.HORIZONTAL;
                    splitCell(3, horizontal, 0.4f);
                    splitCell(2, horizontal, 0.6f);
                    splitCell(1, horizontal, 0.4f);
                    splitCell(0, horizontal, 0.6f);
                    break;
                }
            // Id 4 with HORIZONTAL and VERTICAL swapped; the 0.4 and 0.6 alternation stays on the
            // same indices.
            case 5:
                {
                    divideCells(0, 4, Orientation.HORIZONTAL);
                    Orientation vertical = Orientation.VERTICAL;
                    splitCell(3, vertical, 0.4f);
                    splitCell(2, vertical, 0.6f);
                    splitCell(1, vertical, 0.4f);
                    splitCell(0, vertical, 0.6f);
                    break;
                }
            // Three HORIZONTAL pieces, then indices 2, 1 and 0 are divided VERTICAL into 3, 2 and
            // 3 parts, going from the highest index down as id 7, its transpose, also does.
            case 6:
                {
                    divideCells(0, 3, Orientation.HORIZONTAL);
                    Orientation vertical = Orientation.VERTICAL;
                    divideCells(2, 3, vertical);
                    divideCells(1, 2, vertical);
                    divideCells(0, 3, vertical);
                    break;
                }
            // Id 6 with the two orientations swapped; the part counts 3, 2 and 3 stay on indices
            // 2, 1 and 0.
            case 7:
                {
                    divideCells(0, 3, Orientation.VERTICAL);
                    Orientation horizontal = Orientation.HORIZONTAL;
                    divideCells(2, 3, horizontal);
                    divideCells(1, 2, horizontal);
                    divideCells(0, 3, horizontal);
                    break;
                }
            // Of the three HORIZONTAL pieces, index 2 is divided into 5 and index 1 is halved,
            // while index 0 gets no further call.
            case 8:
                {
                    divideCells(0, 3, Orientation.HORIZONTAL);
                    Orientation vertical = Orientation.VERTICAL;
                    divideCells(2, 5, vertical);
                    splitCell(1, vertical, 0.5f);
                    break;
                }
            // Index 0 is cut twice in a row, at 0.75 and then at 0.33333334. A third of 0.75 is
            // 0.25, so when the second ratio is measured along the 0.75 share the lines fall at
            // 0.25 and 0.75 of the piece, giving shares of 0.25, 0.5 and 0.25. The same pair
            // recurs in many cases below.
            case 9:
                {
                    divideCells(0, 3, Orientation.HORIZONTAL);
                    Orientation vertical = Orientation.VERTICAL;
                    divideCells(2, 2, vertical);
                    divideCells(1, 3, vertical);
                    splitCell(0, vertical, 0.75f);
                    splitCell(0, vertical, 0.33333334f);
                    break;
                }
            // Indices 5 and 4 are only named after splitGrid(0, 2, 1) has run, so that call has to
            // stay first.
            case 10:
                {
                    splitGrid(0, 2, 1);
                    Orientation vertical = Orientation.VERTICAL;
                    splitCell(5, vertical, 0.5f);
                    splitCell(4, vertical, 0.5f);
                    break;
                }
            // After the 0.8 cut and the four-way divide of index 1, the last three calls reuse
            // indices 0 and 1. The order of those three fixes which cells the shared indices name.
            case 11:
                {
                    Orientation horizontal = Orientation.HORIZONTAL;
                    splitCell(0, horizontal, 0.8f);
                    Orientation vertical = Orientation.VERTICAL;
                    divideCells(1, 4, vertical);
                    splitCell(0, horizontal, 0.5f);
                    splitCell(1, vertical, 0.5f);
                    splitCell(0, vertical, 0.6666667f);
                    break;
                }
            // Index 1 gets the 0.75 and 0.33333334 pair explained at id 9. Index 0 later gets the
            // same two ratios VERTICAL, but with a HORIZONTAL halving of index 1 between them.
            case 12:
                {
                    Orientation horizontal = Orientation.HORIZONTAL;
                    splitCell(0, horizontal, 0.5f);
                    Orientation vertical = Orientation.VERTICAL;
                    splitCell(1, vertical, 0.75f);
                    splitCell(1, vertical, 0.33333334f);
                    splitCell(1, horizontal, 0.5f);
                    splitCell(0, vertical, 0.75f);
                    splitCell(1, horizontal, 0.5f);
                    splitCell(0, vertical, 0.33333334f);
                    break;
                }
            // Index 1 is halved VERTICAL twice in a row. Half of a half is 0.25, so when the
            // second cut falls on one of the first halves the shares are 0.5, 0.25 and 0.25.
            case 13:
                {
                    Orientation horizontal = Orientation.HORIZONTAL;
                    splitCell(0, horizontal, 0.75f);
                    Orientation vertical = Orientation.VERTICAL;
                    splitCell(1, vertical, 0.5f);
                    splitCell(1, vertical, 0.5f);
                    splitCell(0, vertical, 0.5f);
                    splitCell(1, horizontal, 0.33333334f);
                    splitCell(1, vertical, 0.5f);
                    splitCell(0, horizontal, 0.33333334f);
                    break;
                }
            // The first three calls are the same as in id 13; the two cases differ from the fourth
            // call on.
            case 14:
                {
                    Orientation horizontal = Orientation.HORIZONTAL;
                    splitCell(0, horizontal, 0.75f);
                    Orientation vertical = Orientation.VERTICAL;
                    splitCell(1, vertical, 0.5f);
                    splitCell(1, vertical, 0.5f);
                    splitCell(0, horizontal, 0.33333334f);
                    splitCell(1, vertical, 0.5f);
                    divideCells(0, 3, vertical);
                    break;
                }
            // splitGrid(0, 1, 1) comes first, so the four halvings after it can name indices up to
            // 3. Id 16 repeats every call with HORIZONTAL and VERTICAL swapped.
            case 15:
                {
                    splitGrid(0, 1, 1);
                    Orientation horizontal = Orientation.HORIZONTAL;
                    splitCell(3, horizontal, 0.5f);
                    Orientation vertical = Orientation.VERTICAL;
                    splitCell(2, vertical, 0.5f);
                    splitCell(1, vertical, 0.5f);
                    splitCell(0, horizontal, 0.5f);
                    break;
                }
            case 16:
                {
                    splitGrid(0, 1, 1);
                    Orientation vertical = Orientation.VERTICAL;
                    splitCell(3, vertical, 0.5f);
                    Orientation horizontal = Orientation.HORIZONTAL;
                    splitCell(2, horizontal, 0.5f);
                    splitCell(1, horizontal, 0.5f);
                    splitCell(0, vertical, 0.5f);
                    break;
                }
            // Here splitGrid comes last, after the two cuts, and works on whichever cell index 0
            // names at that point.
            case 17:
                splitCell(0, Orientation.VERTICAL, 0.6666667f);
                splitCell(1, Orientation.HORIZONTAL, 0.5f);
                splitGrid(0, 2, 1);
                break;
            // After a HORIZONTAL cut at 0.6666667, index 1 and then index 0 are each divided into
            // four VERTICAL parts. Id 19 is the same recipe with the orientations swapped.
            case 18:
                {
                    splitCell(0, Orientation.HORIZONTAL, 0.6666667f);
                    Orientation vertical = Orientation.VERTICAL;
                    divideCells(1, 4, vertical);
                    divideCells(0, 4, vertical);
                    break;
                }
            case 19:
                {
                    splitCell(0, Orientation.VERTICAL, 0.6666667f);
                    Orientation horizontal = Orientation.HORIZONTAL;
                    divideCells(1, 4, horizontal);
                    divideCells(0, 4, horizontal);
                    break;
                }
            // The HORIZONTAL pieces at indices 2 and 1 are divided into four each, then the eight
            // indices 1 to 8 are merged. The merge list names the indices as they stand after both
            // divides, and id 30 is this recipe transposed.
            case 20:
                {
                    divideCells(0, 3, Orientation.HORIZONTAL);
                    Orientation vertical = Orientation.VERTICAL;
                    divideCells(2, 4, vertical);
                    divideCells(1, 4, vertical);
                    mergeCells(Arrays.asList(new Integer[]{1, 2, 3, 4, 5, 6, 7, 8}));
                    break;
                }
            // Index 0 gets 0.6666667 and then 0.5. Half of 0.6666667 is 0.33333334, so when the
            // second cut lands on the 0.6666667 share the lines sit at one third and two thirds,
            // giving three equal shares. The merge list skips index 2 and joins the other eight
            // from 0 to 8.
            case 21:
                {
                    Orientation vertical = Orientation.VERTICAL;
                    splitCell(0, vertical, 0.6666667f);
                    splitCell(0, vertical, 0.5f);
                    Orientation horizontal = Orientation.HORIZONTAL;
                    divideCells(1, 4, horizontal);
                    divideCells(0, 4, horizontal);
                    mergeCells(Arrays.asList(new Integer[]{0, 1, 3, 4, 5, 6, 7, 8}));
                    break;
                }
            // Of the four HORIZONTAL pieces, only those at indices 3 and 0 are divided into three;
            // indices 1 and 2 stay single.
            case 22:
                {
                    divideCells(0, 4, Orientation.HORIZONTAL);
                    Orientation vertical = Orientation.VERTICAL;
                    divideCells(3, 3, vertical);
                    divideCells(0, 3, vertical);
                    break;
                }
            // The first four calls here are also the first four calls of kind 4, id 23 in
            // applyLayout; this case adds a final VERTICAL halving of index 0.
            case 23:
                {
                    Orientation vertical = Orientation.VERTICAL;
                    splitCell(0, vertical, 0.6666667f);
                    Orientation horizontal = Orientation.HORIZONTAL;
                    divideCells(0, 3, horizontal);
                    splitCell(3, vertical, 0.5f);
                    divideCells(1, 3, horizontal);
                    splitCell(0, vertical, 0.5f);
                    break;
                }
            // The same three calls begin kind 3, id 8 in applyLayout, which then adds a HORIZONTAL
            // halving of index 1.
            case 24:
                splitCell(0, Orientation.HORIZONTAL, 0.5f);
                splitGrid(1, 1, 2);
                splitCell(0, Orientation.VERTICAL, 0.6666667f);
                break;
            // Index 0 is cut three times, with other calls in between: VERTICAL at 0.6666667,
            // HORIZONTAL at 0.75 and, after index 1 is divided into four, HORIZONTAL again at 0.5.
            case 25:
                {
                    Orientation vertical = Orientation.VERTICAL;
                    splitCell(0, vertical, 0.6666667f);
                    Orientation horizontal = Orientation.HORIZONTAL;
                    splitCell(0, horizontal, 0.75f);
                    splitCell(2, vertical, 0.5f);
                    divideCells(1, 4, horizontal);
                    splitCell(0, horizontal, 0.5f);
                    break;
                }
            // After splitGrid(0, 2, 3), the merge list is the first eight indices, 0 to 7, in the
            // order the grid call leaves them.
            case 26:
                splitGrid(0, 2, 3);
                mergeCells(Arrays.asList(new Integer[]{0, 1, 2, 3, 4, 5, 6, 7}));
                break;
            // Index 0 is cut VERTICAL at 0.7 and, after index 1 is divided into three, again at
            // 0.42857143. Since 0.42857143 × 0.7 = 0.3, when the second cut falls on the 0.7 share
            // the lines sit at 0.3 and 0.7, giving 0.3, 0.4 and 0.3.
            case 27:
                {
                    Orientation vertical = Orientation.VERTICAL;
                    splitCell(0, vertical, 0.7f);
                    Orientation horizontal = Orientation.HORIZONTAL;
                    divideCells(1, 3, horizontal);
                    splitCell(0, vertical, 0.42857143f);
                    splitCell(1, horizontal, 0.5f);
                    divideCells(0, 3, horizontal);
                    break;
                }
            // The 0.75 and 0.33333334 pair from id 9 runs HORIZONTAL here, and the VERTICAL calls
            // that follow go from index 2 down to 0.
            case 28:
                {
                    Orientation horizontal = Orientation.HORIZONTAL;
                    splitCell(0, horizontal, 0.75f);
                    splitCell(0, horizontal, 0.33333334f);
                    Orientation vertical = Orientation.VERTICAL;
                    divideCells(2, 3, vertical);
                    splitCell(1, vertical, 0.5f);
                    divideCells(0, 3, vertical);
                    break;
                }
            // The last two calls cut index 0 at 0.6 and then at 0.5. Half of 0.6 is 0.3, so on the
            // 0.6 share the lines sit at 0.3 and 0.6.
            case 29:
                {
                    Orientation horizontal = Orientation.HORIZONTAL;
                    splitCell(0, horizontal, 0.5f);
                    Orientation vertical = Orientation.VERTICAL;
                    splitCell(1, vertical, 0.5f);
                    splitCell(0, horizontal, 0.5f);
                    divideCells(1, 3, vertical);
                    splitCell(0, vertical, 0.6f);
                    splitCell(0, vertical, 0.5f);
                    break;
                }
            // Transpose of id 20: the three pieces are VERTICAL and the four-way divides
            // HORIZONTAL, with the same merge of indices 1 to 8.
            case 30:
                {
                    divideCells(0, 3, Orientation.VERTICAL);
                    Orientation horizontal = Orientation.HORIZONTAL;
                    divideCells(2, 4, horizontal);
                    divideCells(1, 4, horizontal);
                    mergeCells(Arrays.asList(new Integer[]{1, 2, 3, 4, 5, 6, 7, 8}));
                    break;
                }
            // Seven single cuts with ratios that are not thirds or halves. Each index names a cell
            // only as it stands after the calls before it, so the seven calls must keep their
            // order.
            case 31:
                {
                    Orientation horizontal = Orientation.HORIZONTAL;
                    splitCell(0, horizontal, 0.74f);
                    Orientation vertical = Orientation.VERTICAL;
                    splitCell(1, vertical, 0.28f);
                    splitCell(0, vertical, 0.24f);
                    splitCell(1, horizontal, 0.6891892f);
                    splitCell(1, vertical, 0.30555555f);
                    splitCell(2, horizontal, 0.5882353f);
                    splitCell(2, vertical, 0.42f);
                    break;
                }
            // Index 1 gets 0.8 then 0.5 in a row, and index 0 later gets the same pair. Half of
            // 0.8 is 0.4, so on the 0.8 share the lines land at 0.4 and 0.8. The merge of 0, 1, 4,
            // 5, 6, 7, 10 and 11 is read after all eleven cuts and leaves out 2, 3, 8 and 9.
            case 32:
                {
                    Orientation horizontal = Orientation.HORIZONTAL;
                    splitCell(0, horizontal, 0.75f);
                    Orientation vertical = Orientation.VERTICAL;
                    splitCell(1, vertical, 0.2f);
                    splitCell(2, vertical, 0.5f);
                    splitCell(0, horizontal, 0.6666667f);
                    splitCell(1, vertical, 0.8f);
                    splitCell(1, vertical, 0.5f);
                    splitCell(0, horizontal, 0.5f);
                    splitCell(1, vertical, 0.2f);
                    splitCell(2, vertical, 0.5f);
                    splitCell(0, vertical, 0.8f);
                    splitCell(0, vertical, 0.5f);
                    mergeCells(Arrays.asList(new Integer[]{0, 1, 4, 5, 6, 7, 10, 11}));
                    break;
                }
            case 33:
                {
                    Orientation vertical = Orientation.VERTICAL;
                    splitCell(0, vertical, 0.6666667f);
                    Orientation horizontal = Orientation.HORIZONTAL;
                    splitCell(1, horizontal, 0.7f);
                    splitCell(0, vertical, 0.8f);
                    divideCells(0, 3, horizontal);
                    splitCell(4, vertical, 0.4f);
                    splitCell(0, vertical, 0.5f);
                    break;
                }
            // Index 2 is halved VERTICAL twice in a row, and index 1 is halved HORIZONTAL twice in
            // a row. Half of a half is 0.25, so when each second cut falls on a half the shares
            // are 0.5, 0.25 and 0.25.
            case 34:
                {
                    Orientation vertical = Orientation.VERTICAL;
                    splitCell(0, vertical, 0.6666667f);
                    Orientation horizontal = Orientation.HORIZONTAL;
                    splitCell(0, horizontal, 0.6f);
                    splitCell(2, vertical, 0.5f);
                    splitCell(2, vertical, 0.5f);
                    splitCell(1, horizontal, 0.5f);
                    splitCell(1, horizontal, 0.5f);
                    splitCell(1, vertical, 0.5f);
                    break;
                }
            // Index 1 and then index 0 get the same treatment: a VERTICAL cut at 0.25 followed by
            // a three-way HORIZONTAL divide.
            case 35:
                {
                    Orientation horizontal = Orientation.HORIZONTAL;
                    splitCell(0, horizontal, 0.5f);
                    Orientation vertical = Orientation.VERTICAL;
                    splitCell(1, vertical, 0.25f);
                    divideCells(1, 3, horizontal);
                    splitCell(0, vertical, 0.25f);
                    divideCells(0, 3, horizontal);
                    break;
                }
            // Ids outside 0 to 35 leave the cells unchanged.
            default:
                break;
        }
    }

    /**
     * Cell recipes for kind 1, chosen by the inherited id from 0 to 37. Most cases use the
     * inherited helpers, id 16 builds its lines and areas by hand, and any id without a case
     * changes nothing. It is private, so applyLayout is its only caller.
     */
    private void applySecondaryLayout() {
        switch (id) {
            // Three HORIZONTAL pieces, then the pieces at indices 2 and 0 are halved VERTICAL
            // while index 1 stays whole.
            case 0:
                {
                    divideCells(0, 3, Orientation.HORIZONTAL);
                    Orientation vertical = Orientation.VERTICAL;
                    splitCell(2, vertical, 0.5f);
                    splitCell(0, vertical, 0.5f);
                    break;
                }
            // Index 0 is cut at 0.6666667 twice: first HORIZONTAL and, after index 1 is divided
            // into three, VERTICAL.
            case 1:
                {
                    splitCell(0, Orientation.HORIZONTAL, 0.6666667f);
                    Orientation vertical = Orientation.VERTICAL;
                    divideCells(1, 3, vertical);
                    splitCell(0, vertical, 0.6666667f);
                    break;
                }
            // Ids 2 and 3 use first cuts of 0.4 and 0.6, which add to 1. Each then halves one
            // piece and divides another into three, at different indices and in a different order.
            case 2:
                {
                    splitCell(0, Orientation.HORIZONTAL, 0.4f);
                    Orientation vertical = Orientation.VERTICAL;
                    splitCell(0, vertical, 0.5f);
                    divideCells(2, 3, vertical);
                    break;
                }
            case 3:
                {
                    splitCell(0, Orientation.HORIZONTAL, 0.6f);
                    Orientation vertical = Orientation.VERTICAL;
                    divideCells(0, 3, vertical);
                    splitCell(3, vertical, 0.5f);
                    break;
                }
            // Ids 4 and 5 both begin with a VERTICAL cut at 0.4 and differ only in which index
            // gets the three-way HORIZONTAL divide and which gets the halving: 0 and 1 here, 1 and
            // 0 in id 5.
            case 4:
                {
                    splitCell(0, Orientation.VERTICAL, 0.4f);
                    Orientation horizontal = Orientation.HORIZONTAL;
                    divideCells(0, 3, horizontal);
                    splitCell(1, horizontal, 0.5f);
                    break;
                }
            case 5:
                {
                    splitCell(0, Orientation.VERTICAL, 0.4f);
                    Orientation horizontal = Orientation.HORIZONTAL;
                    divideCells(1, 3, horizontal);
                    splitCell(0, horizontal, 0.5f);
                    break;
                }
            // Ids 6 to 9 pair one cut with a four-way divide of a piece: 0.6666667 and then index
            // 1, or 0.25 and then index 0. Ids 8 and 9 are ids 6 and 7 with the orientations
            // swapped.
            case 6:
                splitCell(0, Orientation.HORIZONTAL, 0.6666667f);
                divideCells(1, 4, Orientation.VERTICAL);
                break;
            case 7:
                splitCell(0, Orientation.HORIZONTAL, 0.25f);
                divideCells(0, 4, Orientation.VERTICAL);
                break;
            case 8:
                splitCell(0, Orientation.VERTICAL, 0.6666667f);
                divideCells(1, 4, Orientation.HORIZONTAL);
                break;
            case 9:
                splitCell(0, Orientation.VERTICAL, 0.25f);
                divideCells(0, 4, Orientation.HORIZONTAL);
                break;
            // Index 1 is cut at 0.6666667 after index 0 was cut at 0.25. If index 1 is the 0.75
            // share, two thirds of 0.75 is 0.5, so the lines land at 0.25 and 0.75. Id 11 leads
            // with VERTICAL instead, and it halves index 2 where this case halves index 3.
            case 10:
                {
                    Orientation horizontal = Orientation.HORIZONTAL;
                    splitCell(0, horizontal, 0.25f);
                    splitCell(1, horizontal, 0.6666667f);
                    Orientation vertical = Orientation.VERTICAL;
                    splitCell(0, vertical, 0.5f);
                    splitCell(3, vertical, 0.5f);
                    break;
                }
            case 11:
                {
                    Orientation vertical = Orientation.VERTICAL;
                    splitCell(0, vertical, 0.25f);
                    splitCell(1, vertical, 0.6666667f);
                    Orientation horizontal = Orientation.HORIZONTAL;
                    splitCell(0, horizontal, 0.5f);
                    splitCell(2, horizontal, 0.5f);
                    break;
                }
            // Ids 12 to 15 each call addCell at position 0 with one of the four combinations of
            // 0.33333334 and 0.6666667 for its two ratio arguments. Each then halves one cell
            // HORIZONTAL: index 2, 1, 3 and 0 in turn.
            case 12:
                addCell(0.33333334f, 0.33333334f, 0);
                splitCell(2, Orientation.HORIZONTAL, 0.5f);
                break;
            case 13:
                addCell(0.6666667f, 0.6666667f, 0);
                splitCell(1, Orientation.HORIZONTAL, 0.5f);
                break;
            case 14:
                addCell(0.33333334f, 0.6666667f, 0);
                splitCell(3, Orientation.HORIZONTAL, 0.5f);
                break;
            case 15:
                addCell(0.6666667f, 0.33333334f, 0);
                splitCell(0, Orientation.HORIZONTAL, 0.5f);
                break;
            // Unlike the other cases, this one edits lines and areas directly instead of going
            // through the inherited helpers, so the refresh and notify calls at its end are made
            // here explicitly.
            case 16:
                {
                    // Pinwheel: four inner lines cut the first area into four outer areas and a centre one
                    ArrayList areas = this.areas;
                    // Nothing to cut when the list is empty. The break leaves lines and areas
                    // untouched and skips the refresh and notify calls.
                    if (areas.size() <= 0) {
                        break;
                    }
                    // The first area is removed by object, so the raw ArrayList.remove(Object)
                    // overload drops its first occurrence. The five pieces built below are
                    // appended at the end, not put back at index 0.
                    Area area = (Area) areas.get(0);
                    areas.remove(area);
                    // This check comes after the removal, so a null first entry is already gone
                    // from the list when it throws.
                    Intrinsics.checkNotNullParameter(area, "area");
                    // New lines and areas are collected here and added to the fields together,
                    // only once their geometry and every link are set.
                    ArrayList newLines = new ArrayList<>();
                    ArrayList newAreas = new ArrayList<>();
                    // The cut points below are offset by left and top, so the cuts sit in the
                    // area's own position rather than at the layout origin.
                    float width = area.getWidth();
                    float height = area.getHeight();
                    float left = area.getLeft();
                    float top = area.getTop();
                    // Thirds of the area: upperY and lowerY sit at one and two thirds of the
                    // height, and leftX and rightX at one and two thirds of the width. For a 300
                    // by 300 area at (0, 0) they are 100, 200, 100 and 200.
                    float three = 3;
                    float thirdHeight = height / three;
                    float upperY = top + thirdHeight;
                    // Each cut runs from an outer edge to the centre square. In the 300 by 300
                    // example, upperCut runs along y 100 for x 0 to 200, rightCut along x 200 for
                    // y 0 to 200, lowerCut along y 200 for x 100 to 300, and leftCut along x 100
                    // for y 100 to 300.
                    PointF upperStart = new PointF(left, upperY);
                    float thirdWidth = width / three;
                    float two = 2;
                    float rightX = thirdWidth * two + left;
                    PointF rightStart = new PointF(rightX, top);
                    float lowerY = thirdHeight * two + top;
                    // width + left is the right edge, and top + height, used in leftEnd, is the
                    // bottom edge.
                    PointF lowerEnd = new PointF(width + left, lowerY);
                    float leftX = left + thirdWidth;
                    PointF leftEnd = new PointF(leftX, top + height);
                    // leftStart, upperEnd, rightEnd and lowerStart are the four corners of the
                    // centre square, and each is where one cut ends on another. For example,
                    // upperCut ends on rightCut at (rightX, upperY), and leftCut starts on
                    // upperCut at (leftX, upperY).
                    PointF leftStart = new PointF(leftX, upperY);
                    PointF upperEnd = new PointF(rightX, upperY);
                    PointF rightEnd = new PointF(rightX, lowerY);
                    PointF lowerStart = new PointF(leftX, lowerY);
                    Line upperCut = new Line(upperStart, upperEnd);
                    Line rightCut = new Line(rightStart, rightEnd);
                    Line lowerCut = new Line(lowerStart, lowerEnd);
                    Line leftCut = new Line(leftStart, leftEnd);
                    // startLine and endLine name the line each end of a cut rests on, matching the
                    // points above. upperCut runs from the outer left line to rightCut, rightCut
                    // from the outer top to lowerCut, lowerCut from leftCut to the outer right,
                    // and leftCut from upperCut to the outer bottom. The chained assignment also
                    // keeps area.leftLine in outerLeft for leftCut.prevLine.
                    Line outerLeft = upperCut.startLine = area.leftLine;
                    upperCut.endLine = rightCut;
                    Line outerTop = area.topLine;
                    // prevLine and nextLine take the parallel line on the smaller and the larger
                    // coordinate side of each cut. For the horizontal upperCut these are the outer
                    // top and lowerCut; for the vertical rightCut they are leftCut and the outer
                    // right line.
                    upperCut.prevLine = outerTop;
                    upperCut.nextLine = lowerCut;
                    rightCut.startLine = outerTop;
                    rightCut.endLine = lowerCut;
                    rightCut.prevLine = leftCut;
                    Line outerRight = area.rightLine;
                    rightCut.nextLine = outerRight;
                    lowerCut.startLine = leftCut;
                    lowerCut.endLine = outerRight;
                    lowerCut.prevLine = upperCut;
                    Line outerBottom = area.bottomLine;
                    lowerCut.nextLine = outerBottom;
                    leftCut.startLine = upperCut;
                    leftCut.endLine = outerBottom;
                    leftCut.prevLine = outerLeft;
                    leftCut.nextLine = rightCut;
                    // The cuts are added in the order upper, right, lower, left, which goes
                    // clockwise around the centre square.
                    newLines.add(upperCut);
                    newLines.add(rightCut);
                    newLines.add(lowerCut);
                    newLines.add(leftCut);
                    // Each piece starts as Area(area), and only the sides that touch a new cut are
                    // replaced. If the other sides are the area's own edges, the 300 by 300
                    // example gives x 0 to 200 by y 0 to 100 here, then x 200 to 300 by y 0 to
                    // 200, x 0 to 100 by y 100 to 300, the centre at 100 to 200 both ways, and x
                    // 100 to 300 by y 200 to 300.
                    Area topLeftArea = new Area(area);
                    topLeftArea.rightLine = rightCut;
                    topLeftArea.bottomLine = upperCut;
                    newAreas.add(topLeftArea);
                    Area topRightArea = new Area(area);
                    topRightArea.leftLine = rightCut;
                    topRightArea.bottomLine = lowerCut;
                    newAreas.add(topRightArea);
                    Area bottomLeftArea = new Area(area);
                    bottomLeftArea.rightLine = leftCut;
                    bottomLeftArea.topLine = upperCut;
                    newAreas.add(bottomLeftArea);
                    // The only piece whose four sides are all new cuts.
                    Area centerArea = new Area(area);
                    centerArea.topLine = upperCut;
                    centerArea.rightLine = rightCut;
                    centerArea.leftLine = leftCut;
                    centerArea.bottomLine = lowerCut;
                    newAreas.add(centerArea);
                    Area bottomRightArea = new Area(area);
                    bottomRightArea.leftLine = leftCut;
                    bottomRightArea.topLine = lowerCut;
                    newAreas.add(bottomRightArea);
                    // The Pair only carries the two lists; first and second are unpacked on the
                    // next two lines.
                    Pair pair = new Pair<>(newLines, newAreas);
                    // lines is the inherited field, and areas is the local alias of this.areas, so
                    // both additions change the layout's own lists. The five areas land at the end
                    // in the order top-left, top-right, bottom-left, centre, bottom-right.
                    lines.addAll((Collection) pair.first);
                    areas.addAll((Collection) pair.second);
                    // Both calls come after the lists are complete. Moving them above the addAll
                    // calls would run them on a list that lacks the first area and all of its
                    // pieces.
                    refreshAreas();
                    notifyChanged();
                    break;
                }
            // Ids 17 to 20 make one cut and then run splitGrid with counts 1 and 1 on one piece:
            // index 1 after a 0.33333334 cut and index 0 after a 0.6666667 cut. If the ratio is
            // the share of the first piece, the grid goes on the two-thirds piece each time.
            case 17:
                splitCell(0, Orientation.HORIZONTAL, 0.33333334f);
                splitGrid(1, 1, 1);
                break;
            case 18:
                splitCell(0, Orientation.HORIZONTAL, 0.6666667f);
                splitGrid(0, 1, 1);
                break;
            case 19:
                splitCell(0, Orientation.VERTICAL, 0.33333334f);
                splitGrid(1, 1, 1);
                break;
            case 20:
                splitCell(0, Orientation.VERTICAL, 0.6666667f);
                splitGrid(0, 1, 1);
                break;
            // Both orientations get the 0.75 and 0.33333334 pair explained at applyPrimaryLayout
            // id 9: HORIZONTAL on index 0, then VERTICAL on index 1.
            case 21:
                {
                    Orientation horizontal = Orientation.HORIZONTAL;
                    splitCell(0, horizontal, 0.75f);
                    splitCell(0, horizontal, 0.33333334f);
                    Orientation vertical = Orientation.VERTICAL;
                    splitCell(1, vertical, 0.75f);
                    splitCell(1, vertical, 0.33333334f);
                    break;
                }
            case 22:
                {
                    Orientation vertical = Orientation.VERTICAL;
                    splitCell(0, vertical, 0.33333334f);
                    Orientation horizontal = Orientation.HORIZONTAL;
                    splitCell(0, horizontal, 0.6666667f);
                    splitCell(1, horizontal, 0.33333334f);
                    splitCell(1, vertical, 0.5f);
                    break;
                }
            // After three HORIZONTAL pieces, index 2 is cut at 0.6666667 and index 1 at 0.33333334
            // while index 0 stays whole. Id 25 cuts indices 2 and 0 instead, with index 2 taking
            // 0.33333334.
            case 23:
                {
                    divideCells(0, 3, Orientation.HORIZONTAL);
                    Orientation vertical = Orientation.VERTICAL;
                    splitCell(2, vertical, 0.6666667f);
                    splitCell(1, vertical, 0.33333334f);
                    break;
                }
            case 24:
                {
                    Orientation horizontal = Orientation.HORIZONTAL;
                    splitCell(0, horizontal, 0.6666667f);
                    Orientation vertical = Orientation.VERTICAL;
                    splitCell(1, vertical, 0.33333334f);
                    splitCell(0, vertical, 0.6666667f);
                    splitCell(1, horizontal, 0.5f);
                    break;
                }
            case 25:
                {
                    divideCells(0, 3, Orientation.HORIZONTAL);
                    Orientation vertical = Orientation.VERTICAL;
                    splitCell(2, vertical, 0.33333334f);
                    splitCell(0, vertical, 0.6666667f);
                    break;
                }
            // Ids 26 and 27 are single five-way divides of the first cell, VERTICAL and
            // HORIZONTAL.
            case 26:
                divideCells(0, 5, Orientation.VERTICAL);
                break;
            case 27:
                divideCells(0, 5, Orientation.HORIZONTAL);
                break;
            // Ids 28 and 29 run the same splitGrid(0, 1, 2) and merge five consecutive indices: 1
            // to 5 here and 0 to 4 in id 29. They differ only in which end index the merge leaves
            // out.
            case 28:
                splitGrid(0, 1, 2);
                mergeCells(Arrays.asList(new Integer[]{1, 2, 3, 4, 5}));
                break;
            case 29:
                splitGrid(0, 1, 2);
                mergeCells(Arrays.asList(new Integer[]{0, 1, 2, 3, 4}));
                break;
            // Ids 30 and 31 start with 0.6666667 and then 0.5 VERTICAL on index 0, which gives
            // equal thirds on the first share. They then cut indices 0 and 2 HORIZONTAL: at 0.5
            // and 0.5 here, and at 0.6666667 and 0.33333334 in id 31.
            case 30:
                {
                    Orientation vertical = Orientation.VERTICAL;
                    splitCell(0, vertical, 0.6666667f);
                    splitCell(0, vertical, 0.5f);
                    Orientation horizontal = Orientation.HORIZONTAL;
                    splitCell(0, horizontal, 0.5f);
                    splitCell(2, horizontal, 0.5f);
                    break;
                }
            case 31:
                {
                    Orientation vertical = Orientation.VERTICAL;
                    splitCell(0, vertical, 0.6666667f);
                    splitCell(0, vertical, 0.5f);
                    Orientation horizontal = Orientation.HORIZONTAL;
                    splitCell(0, horizontal, 0.6666667f);
                    splitCell(2, horizontal, 0.33333334f);
                    break;
                }
            // Index 1 is halved VERTICAL twice, with a HORIZONTAL halving of index 2 between the
            // two calls.
            case 32:
                {
                    Orientation horizontal = Orientation.HORIZONTAL;
                    splitCell(0, horizontal, 0.33333334f);
                    Orientation vertical = Orientation.VERTICAL;
                    splitCell(1, vertical, 0.5f);
                    splitCell(2, horizontal, 0.5f);
                    splitCell(1, vertical, 0.5f);
                    break;
                }
            // The three-way HORIZONTAL divide works on index 1 of the three VERTICAL pieces,
            // leaving indices 0 and 2 whole.
            case 33:
                divideCells(0, 3, Orientation.VERTICAL);
                divideCells(1, 3, Orientation.HORIZONTAL);
                break;
            // Id 35 uses the same ratios with the orientations swapped, but it divides index 1
            // before halving index 0. This case halves index 0 first and then divides index 2.
            case 34:
                {
                    splitCell(0, Orientation.HORIZONTAL, 0.6666667f);
                    Orientation vertical = Orientation.VERTICAL;
                    splitCell(0, vertical, 0.5f);
                    divideCells(2, 3, vertical);
                    break;
                }
            case 35:
                {
                    splitCell(0, Orientation.VERTICAL, 0.6666667f);
                    Orientation horizontal = Orientation.HORIZONTAL;
                    divideCells(1, 3, horizontal);
                    splitCell(0, horizontal, 0.5f);
                    break;
                }
            // addCell with 0.6666667 and 0.33333334 at position 0 is also the first call of id 15
            // here and of kind 5, id 9; this case follows it with a VERTICAL halving of index 3.
            case 36:
                addCell(0.6666667f, 0.33333334f, 0);
                splitCell(3, Orientation.VERTICAL, 0.5f);
                break;
            case 37:
                {
                    Orientation vertical = Orientation.VERTICAL;
                    splitCell(0, vertical, 0.33333334f);
                    Orientation horizontal = Orientation.HORIZONTAL;
                    splitCell(1, horizontal, 0.33333334f);
                    splitCell(2, vertical, 0.5f);
                    splitCell(0, horizontal, 0.6666667f);
                    break;
                }
            // Ids outside 0 to 37 make no change.
            default:
                break;
        }
    }

    /**
     * Cell recipes for kind 2, chosen by the inherited id from 0 to 36; ids outside that range
     * change nothing. It is private, so only applyLayout calls it. Several cases end in
     * mergeCells, whose index list is read only after every cut of that case has run.
     */
    private void applyTertiaryLayout() {
        switch (id) {
            // This single addCell call is the whole recipe. Kind 5 id 19, kind 6 id 10 and
            // default-kind ids 6 and 7 also begin with addCell(0.5, 0.5, 0).
            case 0:
                addCell(0.5f, 0.5f, 0);
                break;
            // Ids 1 to 3 share two HORIZONTAL cuts, 0.33333334 on index 0 and 0.5 on index 1, and
            // then halve index 1, 0 or 2 VERTICAL. Half of the remaining two thirds is one third,
            // so when the 0.5 cut falls on the 0.6666667 share the three bands are equal.
            case 1:
                {
                    Orientation horizontal = Orientation.HORIZONTAL;
                    splitCell(0, horizontal, 0.33333334f);
                    splitCell(1, horizontal, 0.5f);
                    splitCell(1, Orientation.VERTICAL, 0.5f);
                    break;
                }
            case 2:
                {
                    Orientation horizontal = Orientation.HORIZONTAL;
                    splitCell(0, horizontal, 0.33333334f);
                    splitCell(1, horizontal, 0.5f);
                    splitCell(0, Orientation.VERTICAL, 0.5f);
                    break;
                }
            case 3:
                {
                    Orientation horizontal = Orientation.HORIZONTAL;
                    splitCell(0, horizontal, 0.33333334f);
                    splitCell(1, horizontal, 0.5f);
                    splitCell(2, Orientation.VERTICAL, 0.5f);
                    break;
                }
            // Ids 4 to 7 cut once at 0.33333334 or 0.6666667 and then divide one piece into three
            // in the other orientation; ids 6 and 7 are ids 4 and 5 with the orientations swapped.
            case 4:
                splitCell(0, Orientation.HORIZONTAL, 0.33333334f);
                divideCells(0, 3, Orientation.VERTICAL);
                break;
            case 5:
                splitCell(0, Orientation.HORIZONTAL, 0.6666667f);
                divideCells(1, 3, Orientation.VERTICAL);
                break;
            case 6:
                splitCell(0, Orientation.VERTICAL, 0.33333334f);
                divideCells(0, 3, Orientation.HORIZONTAL);
                break;
            case 7:
                splitCell(0, Orientation.VERTICAL, 0.6666667f);
                divideCells(1, 3, Orientation.HORIZONTAL);
                break;
            // Ids 8 and 9 are plain four-way divides of the first cell.
            case 8:
                divideCells(0, 4, Orientation.HORIZONTAL);
                break;
            case 9:
                divideCells(0, 4, Orientation.VERTICAL);
                break;
            // Ids 10 and 11 halve VERTICAL, then cut indices 0 and 1 HORIZONTAL, pairing 0.6666667
            // and 0.33333334 one way here and the other way in id 11.
            case 10:
                {
                    splitCell(0, Orientation.VERTICAL, 0.5f);
                    Orientation horizontal = Orientation.HORIZONTAL;
                    splitCell(0, horizontal, 0.6666667f);
                    splitCell(1, horizontal, 0.33333334f);
                    break;
                }
            case 11:
                {
                    splitCell(0, Orientation.VERTICAL, 0.5f);
                    Orientation horizontal = Orientation.HORIZONTAL;
                    splitCell(0, horizontal, 0.33333334f);
                    splitCell(1, horizontal, 0.6666667f);
                    break;
                }
            // Ids 12 and 13 halve HORIZONTAL, then cut indices 0 and 2 VERTICAL with 0.33333334
            // and 0.6666667, paired one way in id 12 and the other in id 13.
            case 12:
                {
                    splitCell(0, Orientation.HORIZONTAL, 0.5f);
                    Orientation vertical = Orientation.VERTICAL;
                    splitCell(0, vertical, 0.33333334f);
                    splitCell(2, vertical, 0.6666667f);
                    break;
                }
            case 13:
                {
                    splitCell(0, Orientation.HORIZONTAL, 0.5f);
                    Orientation vertical = Orientation.VERTICAL;
                    splitCell(0, vertical, 0.6666667f);
                    splitCell(2, vertical, 0.33333334f);
                    break;
                }
            // Ids 14 and 15 use 0.33333334 for both cuts after the halving. Id 15 swaps the
            // orientations and cuts index 2 where id 14 cuts index 1.
            case 14:
                {
                    splitCell(0, Orientation.VERTICAL, 0.5f);
                    Orientation horizontal = Orientation.HORIZONTAL;
                    splitCell(0, horizontal, 0.33333334f);
                    splitCell(1, horizontal, 0.33333334f);
                    break;
                }
            case 15:
                {
                    splitCell(0, Orientation.HORIZONTAL, 0.5f);
                    Orientation vertical = Orientation.VERTICAL;
                    splitCell(0, vertical, 0.33333334f);
                    splitCell(2, vertical, 0.33333334f);
                    break;
                }
            // Ids 16 and 17 halve HORIZONTAL, then cut one piece VERTICAL at 0.33333334 and halve
            // another: indices 1 and 2 here, 0 and 1 in id 17.
            case 16:
                {
                    splitCell(0, Orientation.HORIZONTAL, 0.5f);
                    Orientation vertical = Orientation.VERTICAL;
                    splitCell(1, vertical, 0.33333334f);
                    splitCell(2, vertical, 0.5f);
                    break;
                }
            case 17:
                {
                    splitCell(0, Orientation.HORIZONTAL, 0.5f);
                    Orientation vertical = Orientation.VERTICAL;
                    splitCell(0, vertical, 0.33333334f);
                    splitCell(1, vertical, 0.5f);
                    break;
                }
            // Ids 18 and 19 make one cut across and then put matching VERTICAL cuts on indices 0
            // and 2, all at 0.33333334 here and all at 0.6666667 in id 19.
            case 18:
                {
                    splitCell(0, Orientation.HORIZONTAL, 0.33333334f);
                    Orientation vertical = Orientation.VERTICAL;
                    splitCell(0, vertical, 0.33333334f);
                    splitCell(2, vertical, 0.33333334f);
                    break;
                }
            case 19:
                {
                    splitCell(0, Orientation.HORIZONTAL, 0.6666667f);
                    Orientation vertical = Orientation.VERTICAL;
                    splitCell(0, vertical, 0.6666667f);
                    splitCell(2, vertical, 0.6666667f);
                    break;
                }
            // Ids 20 to 24 all start with a VERTICAL cut of index 0 at 0.33333334. They then vary
            // which indices get a further cut and a halving, and in which order.
            case 20:
                {
                    Orientation vertical = Orientation.VERTICAL;
                    splitCell(0, vertical, 0.33333334f);
                    splitCell(1, Orientation.HORIZONTAL, 0.6666667f);
                    splitCell(2, vertical, 0.5f);
                    break;
                }
            case 21:
                {
                    Orientation vertical = Orientation.VERTICAL;
                    splitCell(0, vertical, 0.33333334f);
                    splitCell(1, Orientation.HORIZONTAL, 0.33333334f);
                    splitCell(1, vertical, 0.5f);
                    break;
                }
            case 22:
                {
                    Orientation vertical = Orientation.VERTICAL;
                    splitCell(0, vertical, 0.33333334f);
                    splitCell(1, vertical, 0.5f);
                    splitCell(1, Orientation.HORIZONTAL, 0.5f);
                    break;
                }
            case 23:
                {
                    Orientation vertical = Orientation.VERTICAL;
                    splitCell(0, vertical, 0.33333334f);
                    splitCell(1, vertical, 0.5f);
                    splitCell(0, Orientation.HORIZONTAL, 0.5f);
                    break;
                }
            case 24:
                {
                    Orientation vertical = Orientation.VERTICAL;
                    splitCell(0, vertical, 0.33333334f);
                    splitCell(1, vertical, 0.5f);
                    splitCell(2, Orientation.HORIZONTAL, 0.5f);
                    break;
                }
            // Ids 25 and 26 cut index 0 VERTICAL at 0.6666667 and then across at 0.6666667 or
            // 0.33333334. Id 26 then halves index 0 again, where id 25 halves index 2.
            case 25:
                {
                    Orientation vertical = Orientation.VERTICAL;
                    splitCell(0, vertical, 0.6666667f);
                    splitCell(0, Orientation.HORIZONTAL, 0.6666667f);
                    splitCell(2, vertical, 0.5f);
                    break;
                }
            case 26:
                {
                    Orientation vertical = Orientation.VERTICAL;
                    splitCell(0, vertical, 0.6666667f);
                    splitCell(0, Orientation.HORIZONTAL, 0.33333334f);
                    splitCell(0, vertical, 0.5f);
                    break;
                }
            // The four cuts use indices 0, 2, 4 and 6, stepping by 2, and the merge reuses exactly
            // those four indices once all cuts are done.
            case 27:
                {
                    divideCells(0, 4, Orientation.HORIZONTAL);
                    Orientation vertical = Orientation.VERTICAL;
                    splitCell(0, vertical, 0.6666667f);
                    splitCell(2, vertical, 0.6666667f);
                    splitCell(4, vertical, 0.6666667f);
                    splitCell(6, vertical, 0.6666667f);
                    mergeCells(Arrays.asList(new Integer[]{0, 2, 4, 6}));
                    break;
                }
            // The same four ratios, 0.25, 0.75, 0.2 and 0.6666667, are applied twice: to indices
            // 0, 1, 3 and 4, and then to 6, 7, 9 and 10, six higher. The merge joins indices 1, 4,
            // 7 and 10, three apart.
            case 28:
                {
                    divideCells(0, 4, Orientation.HORIZONTAL);
                    Orientation vertical = Orientation.VERTICAL;
                    splitCell(0, vertical, 0.25f);
                    splitCell(1, vertical, 0.75f);
                    splitCell(3, vertical, 0.2f);
                    splitCell(4, vertical, 0.6666667f);
                    splitCell(6, vertical, 0.25f);
                    splitCell(7, vertical, 0.75f);
                    splitCell(9, vertical, 0.2f);
                    splitCell(10, vertical, 0.6666667f);
                    mergeCells(Arrays.asList(new Integer[]{1, 4, 7, 10}));
                    break;
                }
            // Four VERTICAL pieces, then six HORIZONTAL cuts on indices 0 to 5 in turn, and
            // finally a merge of indices 3 to 6 named after all six cuts.
            case 29:
                {
                    divideCells(0, 4, Orientation.VERTICAL);
                    Orientation horizontal = Orientation.HORIZONTAL;
                    splitCell(0, horizontal, 0.5f);
                    splitCell(1, horizontal, 0.33333334f);
                    splitCell(2, horizontal, 0.2f);
                    splitCell(3, horizontal, 0.5f);
                    splitCell(4, horizontal, 0.5f);
                    splitCell(5, horizontal, 0.6666667f);
                    mergeCells(Arrays.asList(new Integer[]{3, 4, 5, 6}));
                    break;
                }
            // Ids 30 and 31 each make a HORIZONTAL cut of index 0, a VERTICAL cut and a HORIZONTAL
            // halving of index 1. Id 31 uses 0.6666667 where this case uses 0.33333334, and it
            // cuts index 0 VERTICAL where this case cuts index 1.
            case 30:
                {
                    Orientation horizontal = Orientation.HORIZONTAL;
                    splitCell(0, horizontal, 0.33333334f);
                    splitCell(1, Orientation.VERTICAL, 0.33333334f);
                    splitCell(1, horizontal, 0.5f);
                    break;
                }
            case 31:
                {
                    Orientation horizontal = Orientation.HORIZONTAL;
                    splitCell(0, horizontal, 0.6666667f);
                    splitCell(0, Orientation.VERTICAL, 0.6666667f);
                    splitCell(1, horizontal, 0.5f);
                    break;
                }
            case 32:
                splitCell(0, Orientation.VERTICAL, 0.5f);
                divideCells(1, 3, Orientation.HORIZONTAL);
                break;
            // Seven cuts, then a merge of indices 1, 3, 4 and 6. Index 1 is cut at 0.52 and later
            // at 0.32692307; 0.32692307 × 0.52 = 0.17, so if the later cut falls on the 0.52 share
            // its line is at 0.17 of the whole.
            case 33:
                {
                    Orientation vertical = Orientation.VERTICAL;
                    splitCell(0, vertical, 0.5f);
                    Orientation horizontal = Orientation.HORIZONTAL;
                    splitCell(1, horizontal, 0.52f);
                    splitCell(0, horizontal, 0.55f);
                    splitCell(2, vertical, 0.68f);
                    splitCell(4, horizontal, 0.62f);
                    splitCell(1, horizontal, 0.32692307f);
                    splitCell(0, vertical, 0.3f);
                    mergeCells(Arrays.asList(new Integer[]{1, 3, 4, 6}));
                    break;
                }
            // Follows the call pattern of id 33, except that the fifth cut goes to index 2 instead
            // of 4. Index 1 gets 0.74 and later 0.25675675, whose product is 0.19, and index 0
            // gets 0.65 and later 0.30769232, whose product is 0.2. The merge joins indices 1, 3,
            // 4 and 5.
            case 34:
                {
                    Orientation vertical = Orientation.VERTICAL;
                    splitCell(0, vertical, 0.65f);
                    Orientation horizontal = Orientation.HORIZONTAL;
                    splitCell(1, horizontal, 0.74f);
                    splitCell(0, horizontal, 0.4f);
                    splitCell(2, vertical, 0.53846157f);
                    splitCell(2, horizontal, 0.56666666f);
                    splitCell(1, horizontal, 0.25675675f);
                    splitCell(0, vertical, 0.30769232f);
                    mergeCells(Arrays.asList(new Integer[]{1, 3, 4, 5}));
                    break;
                }
            // Index 0 is cut VERTICAL at 0.75, 0.6666667 and 0.5 in a row. Two thirds of 0.75 is
            // 0.5, and half of that is 0.25, so when each cut falls on the previous first share
            // the lines sit at 0.25, 0.5 and 0.75, four equal quarters. Indices 3 down to 0 are
            // then cut at 0.66, and indices 0 to 3 are merged.
            case 35:
                {
                    Orientation vertical = Orientation.VERTICAL;
                    splitCell(0, vertical, 0.75f);
                    splitCell(0, vertical, 0.6666667f);
                    splitCell(0, vertical, 0.5f);
                    Orientation horizontal = Orientation.HORIZONTAL;
                    splitCell(3, horizontal, 0.66f);
                    splitCell(2, horizontal, 0.66f);
                    splitCell(1, horizontal, 0.66f);
                    splitCell(0, horizontal, 0.66f);
                    mergeCells(Arrays.asList(new Integer[]{0, 1, 2, 3}));
                    break;
                }
            // Indices 2 and 1 of the three HORIZONTAL pieces are halved, and the merge joins 0, 1,
            // 2 and 4, leaving index 3 out.
            case 36:
                {
                    divideCells(0, 3, Orientation.HORIZONTAL);
                    Orientation vertical = Orientation.VERTICAL;
                    splitCell(2, vertical, 0.5f);
                    splitCell(1, vertical, 0.5f);
                    mergeCells(Arrays.asList(new Integer[]{0, 1, 2, 4}));
                    break;
                }
            // Ids outside 0 to 36 make no change.
            default:
                break;
        }
    }

    /**
     * Every branch returns the same field, so the result for any kind, 0 and out-of-range values
     * included, is the path the constructor chose.
     */
    @Override
    public final String getAssetPath() {
        switch (this.kind) {
            case 0:
                return this.assetPath;
            case 1:
                return this.assetPath;
            case 2:
                return this.assetPath;
            case 3:
                return this.assetPath;
            case 4:
                return this.assetPath;
            case 5:
                return this.assetPath;
            case 6:
                return this.assetPath;
            default:
                return this.assetPath;
        }
    }

    /**
     * Runs the cell recipe for the current kind and id. Kinds 0, 1 and 2 delegate to the private
     * methods, while kinds 3 to 6 and the default branch switch on id inline; each branch returns
     * at once, so control never falls into the next kind. No index is checked here against the
     * number of cells; only the two hand-built cases test that the cell list is not empty.
     */
    @Override
    public final void applyLayout() {
        // Boxed indices used in the mergeCells lists below. Arrays.asList over an Integer[] gives
        // a fixed-size List<Integer>, and the literals mixed in for values above 9 are autoboxed
        // to equal Integer values.
        Integer six = 6;
        Integer seven = 7;
        Integer nine = 9;
        Integer eight = 8;
        Integer five = 5;
        Integer four = 4;
        // Copied from the inherited field. The inline branches read this copy, while the private
        // apply methods read the field directly.
        int id = this.id;
        Integer zero = 0;
        Integer one = 1;
        Integer two = 2;
        Integer three = 3;
        switch (this.kind) {
            case 0:
                applyPrimaryLayout();
                return;
            case 1:
                applySecondaryLayout();
                return;
            case 2:
                applyTertiaryLayout();
                return;
            case 3:
                // Kind 3 recipes for ids 0 to 27; other ids change nothing, and the return after
                // this switch keeps control from reaching kind 4.
                switch (id) {
                    // splitGrid(0, 2, 2) on its own. Kind 5 uses the same call before its merges
                    // in ids 15, 16 and 24, and so does kind 6 in id 6.
                    case 0:
                        splitGrid(0, 2, 2);
                        break;
                    // Three VERTICAL pieces, with indices 2 and 0 divided into four while index 1
                    // stays whole.
                    case 1:
                        {
                            divideCells(0, 3, Orientation.VERTICAL);
                            Orientation horizontal = Orientation.HORIZONTAL;
                            divideCells(2, 4, horizontal);
                            divideCells(0, 4, horizontal);
                            break;
                        }
                    // The 0.75 and 0.33333334 HORIZONTAL pair from applyPrimaryLayout id 9 goes on
                    // index 0, followed by four-way VERTICAL divides of indices 2 and 0.
                    case 2:
                        {
                            Orientation horizontal = Orientation.HORIZONTAL;
                            splitCell(0, horizontal, 0.75f);
                            splitCell(0, horizontal, 0.33333334f);
                            Orientation vertical = Orientation.VERTICAL;
                            divideCells(2, 4, vertical);
                            divideCells(0, 4, vertical);
                            break;
                        }
                    // Ids 3 and 4 are transposes. Each puts the 0.75 and 0.33333334 pair on index
                    // 0, divides index 2 into three, puts the same pair in the other orientation
                    // on index 1 and divides index 0 into three.
                    case 3:
                        {
                            Orientation horizontal = Orientation.HORIZONTAL;
                            splitCell(0, horizontal, 0.75f);
                            splitCell(0, horizontal, 0.33333334f);
                            Orientation vertical = Orientation.VERTICAL;
                            divideCells(2, 3, vertical);
                            splitCell(1, vertical, 0.75f);
                            splitCell(1, vertical, 0.33333334f);
                            divideCells(0, 3, vertical);
                            break;
                        }
                    case 4:
                        {
                            Orientation vertical = Orientation.VERTICAL;
                            splitCell(0, vertical, 0.75f);
                            splitCell(0, vertical, 0.33333334f);
                            Orientation horizontal = Orientation.HORIZONTAL;
                            divideCells(2, 3, horizontal);
                            splitCell(1, horizontal, 0.75f);
                            splitCell(1, horizontal, 0.33333334f);
                            divideCells(0, 3, horizontal);
                            break;
                        }
                    // Ids 5 and 6 are transposes. Each makes three pieces, puts the 0.75 and
                    // 0.33333334 pair on index 2, divides index 1 into three and puts the pair on
                    // index 0 again.
                    case 5:
                        {
                            divideCells(0, 3, Orientation.VERTICAL);
                            Orientation horizontal = Orientation.HORIZONTAL;
                            splitCell(2, horizontal, 0.75f);
                            splitCell(2, horizontal, 0.33333334f);
                            divideCells(1, 3, horizontal);
                            splitCell(0, horizontal, 0.75f);
                            splitCell(0, horizontal, 0.33333334f);
                            break;
                        }
                    case 6:
                        {
                            divideCells(0, 3, Orientation.HORIZONTAL);
                            Orientation vertical = Orientation.VERTICAL;
                            splitCell(2, vertical, 0.75f);
                            splitCell(2, vertical, 0.33333334f);
                            divideCells(1, 3, vertical);
                            splitCell(0, vertical, 0.75f);
                            splitCell(0, vertical, 0.33333334f);
                            break;
                        }
                    // Halves the first cell, then runs splitGrid(1, 1, 3) on index 1; id 20 makes
                    // the same grid call after a 0.33333334 cut instead.
                    case 7:
                        splitCell(0, Orientation.HORIZONTAL, 0.5f);
                        splitGrid(1, 1, 3);
                        break;
                    // The first three calls match applyPrimaryLayout id 24; this case adds a
                    // HORIZONTAL halving of index 1.
                    case 8:
                        {
                            Orientation horizontal = Orientation.HORIZONTAL;
                            splitCell(0, horizontal, 0.5f);
                            splitGrid(1, 1, 2);
                            splitCell(0, Orientation.VERTICAL, 0.6666667f);
                            splitCell(1, horizontal, 0.5f);
                            break;
                        }
                    case 9:
                        {
                            Orientation horizontal = Orientation.HORIZONTAL;
                            splitCell(0, horizontal, 0.6666667f);
                            Orientation vertical = Orientation.VERTICAL;
                            divideCells(1, 4, vertical);
                            splitCell(0, vertical, 0.75f);
                            splitCell(1, horizontal, 0.5f);
                            splitCell(0, vertical, 0.33333334f);
                            splitCell(0, horizontal, 0.5f);
                            break;
                        }
                    // The three HORIZONTAL pieces are divided VERTICAL into 4, 3 and 2 parts, from
                    // index 2 down to 0.
                    case 10:
                        {
                            divideCells(0, 3, Orientation.HORIZONTAL);
                            Orientation vertical = Orientation.VERTICAL;
                            divideCells(2, 4, vertical);
                            divideCells(1, 3, vertical);
                            divideCells(0, 2, vertical);
                            break;
                        }
                    // Halves indices 5, 2 and 1, all named after splitGrid(0, 2, 1) has run.
                    // applyPrimaryLayout id 10 makes the same grid call and halves indices 5 and
                    // 4.
                    case 11:
                        {
                            splitGrid(0, 2, 1);
                            Orientation vertical = Orientation.VERTICAL;
                            splitCell(5, vertical, 0.5f);
                            splitCell(2, vertical, 0.5f);
                            splitCell(1, vertical, 0.5f);
                            break;
                        }
                    // Two splitGrid calls with counts 1 and 1, on index 0 and then on index 3,
                    // come before index 0 is halved both ways. Index 3 is named only after the
                    // first grid call has run.
                    case 12:
                        splitGrid(0, 1, 1);
                        splitGrid(3, 1, 1);
                        splitCell(0, Orientation.HORIZONTAL, 0.5f);
                        splitCell(0, Orientation.VERTICAL, 0.5f);
                        break;
                    case 13:
                        {
                            divideCells(0, 3, Orientation.HORIZONTAL);
                            Orientation vertical = Orientation.VERTICAL;
                            divideCells(2, 4, vertical);
                            splitCell(1, vertical, 0.5f);
                            divideCells(0, 3, vertical);
                            break;
                        }
                    // Ids 14 and 15 each cut one index twice in a row, twice over. Here index 2
                    // gets 0.6 then 0.5 (half of 0.6 is 0.3), and index 0 gets 0.75 then 0.5 (half
                    // of 0.75 is 0.375). Id 15 swaps the orientations and uses 0.7 then 0.6, whose
                    // product is 0.42, and 0.6 then 0.5.
                    case 14:
                        {
                            divideCells(0, 3, Orientation.HORIZONTAL);
                            Orientation vertical = Orientation.VERTICAL;
                            splitCell(2, vertical, 0.6f);
                            splitCell(2, vertical, 0.5f);
                            divideCells(1, 3, vertical);
                            splitCell(0, vertical, 0.75f);
                            splitCell(0, vertical, 0.5f);
                            break;
                        }
                    case 15:
                        {
                            divideCells(0, 3, Orientation.VERTICAL);
                            Orientation horizontal = Orientation.HORIZONTAL;
                            splitCell(2, horizontal, 0.7f);
                            splitCell(2, horizontal, 0.6f);
                            divideCells(1, 3, horizontal);
                            splitCell(0, horizontal, 0.6f);
                            splitCell(0, horizontal, 0.5f);
                            break;
                        }
                    // splitGrid(0, 1, 1) runs twice, once first and once last, with halvings of
                    // indices 3 and 4 in between. The second grid call works on whatever cell
                    // index 0 names by then.
                    case 16:
                        splitGrid(0, 1, 1);
                        splitCell(3, Orientation.HORIZONTAL, 0.5f);
                        splitCell(4, Orientation.VERTICAL, 0.5f);
                        splitGrid(0, 1, 1);
                        break;
                    // Like id 16, but the second grid call goes on index 3, and the two halvings,
                    // of indices 2 and 5, come after both grid calls.
                    case 17:
                        splitGrid(0, 1, 1);
                        splitGrid(3, 1, 1);
                        splitCell(2, Orientation.HORIZONTAL, 0.5f);
                        splitCell(5, Orientation.VERTICAL, 0.5f);
                        break;
                    // After a 0.25 cut, splitGrid runs on index 1 with counts 2 and 1, and index 0
                    // is then divided into three.
                    case 18:
                        splitCell(0, Orientation.HORIZONTAL, 0.25f);
                        splitGrid(1, 2, 1);
                        divideCells(0, 3, Orientation.VERTICAL);
                        break;
                    // Two addCell calls, the first with 0.25 and 0.25 at position 0 and the second
                    // with 0.6666667 and 0.6666667 at position 3, followed by cuts of indices 2
                    // and 1 at 0.6666667.
                    case 19:
                        addCell(0.25f, 0.25f, 0);
                        addCell(0.6666667f, 0.6666667f, 3);
                        splitCell(2, Orientation.HORIZONTAL, 0.6666667f);
                        splitCell(1, Orientation.VERTICAL, 0.6666667f);
                        break;
                    // Ids 20 to 22 are each one cut followed by a splitGrid on index 1. Id 20 cuts
                    // HORIZONTAL at 0.33333334 with grid counts 1 and 3, id 21 cuts HORIZONTAL at
                    // 0.25 with counts 3 and 1, and id 22 cuts VERTICAL at 0.25 with counts 1 and
                    // 3.
                    case 20:
                        splitCell(0, Orientation.HORIZONTAL, 0.33333334f);
                        splitGrid(1, 1, 3);
                        break;
                    case 21:
                        splitCell(0, Orientation.HORIZONTAL, 0.25f);
                        splitGrid(1, 3, 1);
                        break;
                    case 22:
                        splitCell(0, Orientation.VERTICAL, 0.25f);
                        splitGrid(1, 1, 3);
                        break;
                    // Index 0 is cut HORIZONTAL at 0.7 and, after a three-way divide of index 1,
                    // at 0.42857143. Since 0.42857143 × 0.7 = 0.3, on the 0.7 share the lines land
                    // at 0.3 and 0.7. Index 1 and then index 0 are divided into three afterwards.
                    case 23:
                        {
                            Orientation horizontal = Orientation.HORIZONTAL;
                            splitCell(0, horizontal, 0.7f);
                            Orientation vertical = Orientation.VERTICAL;
                            divideCells(1, 3, vertical);
                            splitCell(0, horizontal, 0.42857143f);
                            divideCells(1, 3, vertical);
                            divideCells(0, 3, vertical);
                            break;
                        }
                    // A splitGrid with counts 3 and 3, then a merge of nine indices: 3, 6, 7, 9
                    // and 11 to 15. The list mixes the boxed locals declared at the top with
                    // autoboxed literals.
                    case 24:
                        splitGrid(0, 3, 3);
                        mergeCells(Arrays.asList(new Integer[]{three, six, seven, nine, 11, 12, 13, 14, 15}));
                        break;
                    // Index 1 gets 0.8 then 0.25 in a row (0.25 of 0.8 is 0.2), and later 0.85
                    // then 0.1764706 (about 0.15 of the whole on the 0.85 share). Index 0 ends
                    // with 0.72 then 0.3888889, whose product is 0.28. The merge joins nine
                    // indices: 1, 4, 5, 6, 9 and 11 to 14.
                    case 25:
                        {
                            Orientation horizontal = Orientation.HORIZONTAL;
                            splitCell(0, horizontal, 0.75f);
                            Orientation vertical = Orientation.VERTICAL;
                            divideCells(1, 4, vertical);
                            splitCell(0, horizontal, 0.6666667f);
                            splitCell(1, vertical, 0.8f);
                            splitCell(1, vertical, 0.25f);
                            splitCell(0, horizontal, 0.5f);
                            splitCell(1, vertical, 0.85f);
                            splitCell(1, vertical, 0.1764706f);
                            divideCells(2, 3, vertical);
                            splitCell(0, vertical, 0.72f);
                            splitCell(0, vertical, 0.3888889f);
                            mergeCells(Arrays.asList(new Integer[]{one, four, five, six, nine, 11, 12, 13, 14}));
                            break;
                        }
                    // Index 0 is cut VERTICAL at 0.8 and then 0.5, half of 0.8 being 0.4. Later it
                    // is cut HORIZONTAL at 0.7 twice in a row; 0.7 of 0.7 is 0.49, so on the first
                    // 0.7 share the two lines sit at 0.49 and 0.7.
                    case 26:
                        {
                            Orientation vertical = Orientation.VERTICAL;
                            splitCell(0, vertical, 0.8f);
                            splitCell(0, vertical, 0.5f);
                            Orientation horizontal = Orientation.HORIZONTAL;
                            splitCell(1, horizontal, 0.75f);
                            splitCell(0, horizontal, 0.7f);
                            splitCell(0, horizontal, 0.7f);
                            splitCell(3, vertical, 0.5f);
                            splitCell(1, horizontal, 0.4f);
                            splitCell(1, vertical, 0.5f);
                            break;
                        }
                    // After 0.6666667 and 0.5 VERTICAL on index 0, indices 2 and 0 each get 0.6
                    // then 0.6666667 HORIZONTAL in a row. Two thirds of 0.6 is 0.4, so on the 0.6
                    // share the lines sit at 0.4 and 0.6. Index 1 is cut at 0.7 first and at
                    // 0.42857143 last, and 0.42857143 × 0.7 = 0.3.
                    case 27:
                        {
                            Orientation vertical = Orientation.VERTICAL;
                            splitCell(0, vertical, 0.6666667f);
                            splitCell(0, vertical, 0.5f);
                            Orientation horizontal = Orientation.HORIZONTAL;
                            splitCell(1, horizontal, 0.7f);
                            splitCell(2, horizontal, 0.6f);
                            splitCell(2, horizontal, 0.6666667f);
                            splitCell(0, horizontal, 0.6f);
                            splitCell(0, horizontal, 0.6666667f);
                            splitCell(1, horizontal, 0.42857143f);
                            break;
                        }
                    // Ids outside 0 to 27 make no change for kind 3.
                    default:
                        break;
                }
                return;
            case 4:
                // Kind 4 recipes for ids 0 to 28; other ids change nothing.
                switch (id) {
                    // Ids 0 and 1 are transposes: each halves the first cell, divides index 1 into
                    // four and divides index 0 into three.
                    case 0:
                        {
                            splitCell(0, Orientation.HORIZONTAL, 0.5f);
                            Orientation vertical = Orientation.VERTICAL;
                            divideCells(1, 4, vertical);
                            divideCells(0, 3, vertical);
                            break;
                        }
                    case 1:
                        {
                            splitCell(0, Orientation.VERTICAL, 0.5f);
                            Orientation horizontal = Orientation.HORIZONTAL;
                            divideCells(1, 4, horizontal);
                            divideCells(0, 3, horizontal);
                            break;
                        }
                    case 2:
                        splitCell(0, Orientation.HORIZONTAL, 0.5f);
                        splitGrid(1, 1, 2);
                        break;
                    // The 0.75 cut and the later 0.6666667 cut of index 0 sit on either side of a
                    // three-way divide of index 1. Two thirds of 0.75 is 0.5, so if the second cut
                    // falls on the 0.75 share its line is at 0.5 of the whole.
                    case 3:
                        {
                            Orientation horizontal = Orientation.HORIZONTAL;
                            splitCell(0, horizontal, 0.75f);
                            Orientation vertical = Orientation.VERTICAL;
                            divideCells(1, 3, vertical);
                            splitCell(0, horizontal, 0.6666667f);
                            splitCell(1, vertical, 0.5f);
                            splitCell(0, vertical, 0.5f);
                            break;
                        }
                    // Ids 4 and 8 are transposes: three pieces, with indices 2 and 0 divided into
                    // three and index 1 left whole.
                    case 4:
                        {
                            divideCells(0, 3, Orientation.VERTICAL);
                            Orientation horizontal = Orientation.HORIZONTAL;
                            divideCells(2, 3, horizontal);
                            divideCells(0, 3, horizontal);
                            break;
                        }
                    // Ids 5 and 6 are transposes: index 2 is cut at 0.6666667, index 1 is halved
                    // and index 0 is divided into three.
                    case 5:
                        {
                            divideCells(0, 3, Orientation.HORIZONTAL);
                            Orientation vertical = Orientation.VERTICAL;
                            splitCell(2, vertical, 0.6666667f);
                            splitCell(1, vertical, 0.5f);
                            divideCells(0, 3, vertical);
                            break;
                        }
                    case 6:
                        {
                            divideCells(0, 3, Orientation.VERTICAL);
                            Orientation horizontal = Orientation.HORIZONTAL;
                            splitCell(2, horizontal, 0.6666667f);
                            splitCell(1, horizontal, 0.5f);
                            divideCells(0, 3, horizontal);
                            break;
                        }
                    case 7:
                        {
                            divideCells(0, 3, Orientation.VERTICAL);
                            Orientation horizontal = Orientation.HORIZONTAL;
                            splitCell(2, horizontal, 0.5f);
                            divideCells(1, 3, horizontal);
                            splitCell(0, horizontal, 0.5f);
                            break;
                        }
                    case 8:
                        {
                            divideCells(0, 3, Orientation.HORIZONTAL);
                            Orientation vertical = Orientation.VERTICAL;
                            divideCells(2, 3, vertical);
                            divideCells(0, 3, vertical);
                            break;
                        }
                    // Ids 9 and 10 are transposes: index 2 is cut at 0.33333334, index 1 is
                    // divided into three and index 0 is cut at 0.6666667.
                    case 9:
                        {
                            divideCells(0, 3, Orientation.HORIZONTAL);
                            Orientation vertical = Orientation.VERTICAL;
                            splitCell(2, vertical, 0.33333334f);
                            divideCells(1, 3, vertical);
                            splitCell(0, vertical, 0.6666667f);
                            break;
                        }
                    case 10:
                        {
                            divideCells(0, 3, Orientation.VERTICAL);
                            Orientation horizontal = Orientation.HORIZONTAL;
                            splitCell(2, horizontal, 0.33333334f);
                            divideCells(1, 3, horizontal);
                            splitCell(0, horizontal, 0.6666667f);
                            break;
                        }
                    // Ids 11 and 12 are transposes: a 0.6666667 cut, then splitGrid on index 0
                    // with counts 1 and 2 or 2 and 1. Ids 25 to 28 repeat the idea with 0.25 and
                    // 0.75 cuts, putting the grid on index 1 after 0.25 and on index 0 after 0.75.
                    case 11:
                        splitCell(0, Orientation.HORIZONTAL, 0.6666667f);
                        splitGrid(0, 1, 2);
                        break;
                    case 12:
                        splitCell(0, Orientation.VERTICAL, 0.6666667f);
                        splitGrid(0, 2, 1);
                        break;
                    // The splitGrid on index 3 is named only after addCell(0.33333334, 0.33333334,
                    // 0) has run.
                    case 13:
                        addCell(0.33333334f, 0.33333334f, 0);
                        splitGrid(3, 1, 1);
                        break;
                    case 14:
                        {
                            Orientation vertical = Orientation.VERTICAL;
                            splitCell(0, vertical, 0.33333334f);
                            Orientation horizontal = Orientation.HORIZONTAL;
                            divideCells(1, 3, horizontal);
                            splitCell(3, vertical, 0.5f);
                            divideCells(0, 3, horizontal);
                            break;
                        }
                    case 15:
                        {
                            divideCells(0, 3, Orientation.HORIZONTAL);
                            Orientation vertical = Orientation.VERTICAL;
                            divideCells(2, 3, vertical);
                            splitCell(1, vertical, 0.33333334f);
                            splitCell(0, vertical, 0.5f);
                            break;
                        }
                    // addCell with 0.33333334 and 0.5 at position 0, then halvings of indices 3, 4
                    // and 1, with index 4 named after index 3 has been cut.
                    case 16:
                        {
                            addCell(0.33333334f, 0.5f, 0);
                            splitCell(3, Orientation.HORIZONTAL, 0.5f);
                            Orientation vertical = Orientation.VERTICAL;
                            splitCell(4, vertical, 0.5f);
                            splitCell(1, vertical, 0.5f);
                            break;
                        }
                    case 17:
                        {
                            Orientation horizontal = Orientation.HORIZONTAL;
                            splitCell(0, horizontal, 0.33333334f);
                            Orientation vertical = Orientation.VERTICAL;
                            splitCell(1, vertical, 0.5f);
                            splitCell(2, horizontal, 0.5f);
                            splitCell(3, vertical, 0.5f);
                            divideCells(0, 3, vertical);
                            break;
                        }
                    // The 0.75 and 0.33333334 VERTICAL pair on index 0 comes after a HORIZONTAL
                    // halving and a splitGrid(1, 1, 1).
                    case 18:
                        {
                            splitCell(0, Orientation.HORIZONTAL, 0.5f);
                            splitGrid(1, 1, 1);
                            Orientation vertical = Orientation.VERTICAL;
                            splitCell(0, vertical, 0.75f);
                            splitCell(0, vertical, 0.33333334f);
                            break;
                        }
                    // Ids 19 to 21 all halve index 0 HORIZONTAL, halve index 1 VERTICAL and put
                    // the 0.75 and 0.33333334 VERTICAL pair on index 0. They then add two
                    // HORIZONTAL halvings: on indices 2 and 0 in id 19, on 1 before the pair and 2
                    // after it in id 20, and on 4 and 0 in id 21.
                    case 19:
                        {
                            Orientation horizontal = Orientation.HORIZONTAL;
                            splitCell(0, horizontal, 0.5f);
                            Orientation vertical = Orientation.VERTICAL;
                            splitCell(1, vertical, 0.5f);
                            splitCell(0, vertical, 0.75f);
                            splitCell(0, vertical, 0.33333334f);
                            splitCell(2, horizontal, 0.5f);
                            splitCell(0, horizontal, 0.5f);
                            break;
                        }
                    case 20:
                        {
                            Orientation horizontal = Orientation.HORIZONTAL;
                            splitCell(0, horizontal, 0.5f);
                            Orientation vertical = Orientation.VERTICAL;
                            splitCell(1, vertical, 0.5f);
                            splitCell(1, horizontal, 0.5f);
                            splitCell(0, vertical, 0.75f);
                            splitCell(0, vertical, 0.33333334f);
                            splitCell(2, horizontal, 0.5f);
                            break;
                        }
                    case 21:
                        {
                            Orientation horizontal = Orientation.HORIZONTAL;
                            splitCell(0, horizontal, 0.5f);
                            Orientation vertical = Orientation.VERTICAL;
                            splitCell(1, vertical, 0.5f);
                            splitCell(0, vertical, 0.75f);
                            splitCell(0, vertical, 0.33333334f);
                            splitCell(4, horizontal, 0.5f);
                            splitCell(0, horizontal, 0.5f);
                            break;
                        }
                    case 22:
                        {
                            Orientation vertical = Orientation.VERTICAL;
                            splitCell(0, vertical, 0.33333334f);
                            Orientation horizontal = Orientation.HORIZONTAL;
                            splitCell(1, horizontal, 0.6f);
                            splitCell(2, vertical, 0.4f);
                            splitCell(1, vertical, 0.6f);
                            divideCells(0, 3, horizontal);
                            break;
                        }
                    // The same calls as the first four of applyPrimaryLayout id 23, which adds one
                    // more VERTICAL halving of index 0.
                    case 23:
                        {
                            Orientation vertical = Orientation.VERTICAL;
                            splitCell(0, vertical, 0.6666667f);
                            Orientation horizontal = Orientation.HORIZONTAL;
                            divideCells(0, 3, horizontal);
                            splitCell(3, vertical, 0.5f);
                            divideCells(1, 3, horizontal);
                            break;
                        }
                    // Index 2 is cut at 0.6666667 and index 0 at 0.33333334, with index 1 divided
                    // into three between them.
                    case 24:
                        {
                            divideCells(0, 3, Orientation.HORIZONTAL);
                            Orientation vertical = Orientation.VERTICAL;
                            splitCell(2, vertical, 0.6666667f);
                            divideCells(1, 3, vertical);
                            splitCell(0, vertical, 0.33333334f);
                            break;
                        }
                    case 25:
                        splitCell(0, Orientation.VERTICAL, 0.25f);
                        splitGrid(1, 1, 2);
                        break;
                    case 26:
                        splitCell(0, Orientation.VERTICAL, 0.75f);
                        splitGrid(0, 1, 2);
                        break;
                    case 27:
                        splitCell(0, Orientation.HORIZONTAL, 0.25f);
                        splitGrid(1, 2, 1);
                        break;
                    case 28:
                        splitCell(0, Orientation.HORIZONTAL, 0.75f);
                        splitGrid(0, 2, 1);
                        break;
                    // Ids outside 0 to 28 change nothing for kind 4.
                    default:
                        break;
                }
                return;
            case 5:
                // Kind 5 recipes for ids 0 to 35; other ids change nothing.
                switch (id) {
                    // Ids 0 and 1 are each a single splitGrid from index 0, with counts 2 and 1 or
                    // 1 and 2.
                    case 0:
                        splitGrid(0, 2, 1);
                        break;
                    case 1:
                        splitGrid(0, 1, 2);
                        break;
                    // Ids 2 to 5 each start with addCell at position 0, with ratio arguments of
                    // 0.6666667 and 0.5, 0.5 and 0.6666667, 0.5 and 0.33333334, or 0.33333334 and
                    // 0.5. Each then halves two cells, VERTICAL in ids 2 and 5 and HORIZONTAL in
                    // ids 3 and 4.
                    case 2:
                        {
                            addCell(0.6666667f, 0.5f, 0);
                            Orientation vertical = Orientation.VERTICAL;
                            splitCell(3, vertical, 0.5f);
                            splitCell(2, vertical, 0.5f);
                            break;
                        }
                    case 3:
                        {
                            addCell(0.5f, 0.6666667f, 0);
                            Orientation horizontal = Orientation.HORIZONTAL;
                            splitCell(3, horizontal, 0.5f);
                            splitCell(1, horizontal, 0.5f);
                            break;
                        }
                    case 4:
                        {
                            addCell(0.5f, 0.33333334f, 0);
                            Orientation horizontal = Orientation.HORIZONTAL;
                            splitCell(2, horizontal, 0.5f);
                            splitCell(0, horizontal, 0.5f);
                            break;
                        }
                    case 5:
                        {
                            addCell(0.33333334f, 0.5f, 0);
                            Orientation vertical = Orientation.VERTICAL;
                            splitCell(1, vertical, 0.5f);
                            splitCell(0, vertical, 0.5f);
                            break;
                        }
                    // The 0.6 cut leaves one piece whole, and index 1 is divided into five
                    // VERTICAL parts.
                    case 6:
                        splitCell(0, Orientation.HORIZONTAL, 0.6f);
                        divideCells(1, 5, Orientation.VERTICAL);
                        break;
                    // Each orientation gets a 0.25 cut and then a 0.6666667 cut on the next index:
                    // HORIZONTAL on 0 and 1, VERTICAL on 1 and 2. Two thirds of a 0.75 share is
                    // 0.5, so when the second cut falls on the piece beside the 0.25 line the
                    // lines sit at 0.25 and 0.75. The final halving names index 4.
                    case 7:
                        {
                            Orientation horizontal = Orientation.HORIZONTAL;
                            splitCell(0, horizontal, 0.25f);
                            splitCell(1, horizontal, 0.6666667f);
                            Orientation vertical = Orientation.VERTICAL;
                            splitCell(1, vertical, 0.25f);
                            splitCell(2, vertical, 0.6666667f);
                            splitCell(4, vertical, 0.5f);
                            break;
                        }
                    // Ids 8 to 12 each start with addCell at position 0 using a combination of
                    // 0.33333334 and 0.6666667, then halve two cells, one each way. Ids 8 and 12
                    // share addCell(0.33333334, 0.33333334, 0) and differ in which indices they
                    // halve.
                    case 8:
                        addCell(0.33333334f, 0.33333334f, 0);
                        splitCell(1, Orientation.VERTICAL, 0.5f);
                        splitCell(4, Orientation.HORIZONTAL, 0.5f);
                        break;
                    case 9:
                        addCell(0.6666667f, 0.33333334f, 0);
                        splitCell(3, Orientation.VERTICAL, 0.5f);
                        splitCell(0, Orientation.HORIZONTAL, 0.5f);
                        break;
                    case 10:
                        addCell(0.6666667f, 0.6666667f, 0);
                        splitCell(2, Orientation.VERTICAL, 0.5f);
                        splitCell(1, Orientation.HORIZONTAL, 0.5f);
                        break;
                    case 11:
                        addCell(0.33333334f, 0.6666667f, 0);
                        splitCell(3, Orientation.HORIZONTAL, 0.5f);
                        splitCell(0, Orientation.VERTICAL, 0.5f);
                        break;
                    case 12:
                        addCell(0.33333334f, 0.33333334f, 0);
                        splitCell(2, Orientation.HORIZONTAL, 0.5f);
                        splitCell(1, Orientation.VERTICAL, 0.5f);
                        break;
                    // Ids 13 and 14 are transposes: three pieces cut at 0.33333334, 0.5 and
                    // 0.6666667, from index 2 down to index 0.
                    case 13:
                        {
                            divideCells(0, 3, Orientation.VERTICAL);
                            Orientation horizontal = Orientation.HORIZONTAL;
                            splitCell(2, horizontal, 0.33333334f);
                            splitCell(1, horizontal, 0.5f);
                            splitCell(0, horizontal, 0.6666667f);
                            break;
                        }
                    case 14:
                        {
                            divideCells(0, 3, Orientation.HORIZONTAL);
                            Orientation vertical = Orientation.VERTICAL;
                            splitCell(2, vertical, 0.33333334f);
                            splitCell(1, vertical, 0.5f);
                            splitCell(0, vertical, 0.6666667f);
                            break;
                        }
                    // Ids 15, 16 and 24 each merge six indices after the same splitGrid(0, 2, 2):
                    // 0 to 5 here, 1, 2, 4, 5, 7 and 8 in id 16, and 1, 2, 3, 5, 6 and 7 in id 24.
                    case 15:
                        splitGrid(0, 2, 2);
                        mergeCells(Arrays.asList(new Integer[]{zero, one, two, three, four, five}));
                        break;
                    case 16:
                        splitGrid(0, 2, 2);
                        mergeCells(Arrays.asList(new Integer[]{one, two, four, five, seven, eight}));
                        break;
                    // Indices 1 and then 0 each get the 0.75 and 0.33333334 HORIZONTAL pair, with
                    // the two calls of each pair in a row.
                    case 17:
                        {
                            splitCell(0, Orientation.VERTICAL, 0.5f);
                            Orientation horizontal = Orientation.HORIZONTAL;
                            splitCell(1, horizontal, 0.75f);
                            splitCell(1, horizontal, 0.33333334f);
                            splitCell(0, horizontal, 0.75f);
                            splitCell(0, horizontal, 0.33333334f);
                            break;
                        }
                    // The splitGrid goes on index 1 after two cuts, the second of which is also on
                    // index 1, at 0.6.
                    case 18:
                        splitCell(0, Orientation.HORIZONTAL, 0.33333334f);
                        splitCell(1, Orientation.VERTICAL, 0.6f);
                        splitGrid(1, 1, 1);
                        break;
                    // addCell(0.5, 0.5, 0), followed by HORIZONTAL halvings of indices 2 and then
                    // 1.
                    case 19:
                        {
                            addCell(0.5f, 0.5f, 0);
                            Orientation horizontal = Orientation.HORIZONTAL;
                            splitCell(2, horizontal, 0.5f);
                            splitCell(1, horizontal, 0.5f);
                            break;
                        }
                    // Ids 20 and 21 merge six indices after a splitGrid with counts 3 and 2, or 2
                    // and 3. Here they are 3 to 8; in id 21 they are 1, 2, 5, 6, 9 and 10, pairs
                    // four apart.
                    case 20:
                        splitGrid(0, 3, 2);
                        mergeCells(Arrays.asList(new Integer[]{three, four, five, six, seven, eight}));
                        break;
                    case 21:
                        splitGrid(0, 2, 3);
                        mergeCells(Arrays.asList(new Integer[]{one, two, five, six, nine, 10}));
                        break;
                    case 22:
                        {
                            divideCells(0, 3, Orientation.HORIZONTAL);
                            Orientation vertical = Orientation.VERTICAL;
                            divideCells(2, 3, vertical);
                            splitCell(1, vertical, 0.5f);
                            break;
                        }
                    case 23:
                        {
                            Orientation horizontal = Orientation.HORIZONTAL;
                            splitCell(0, horizontal, 0.33333334f);
                            splitCell(1, Orientation.VERTICAL, 0.5f);
                            divideCells(2, 3, horizontal);
                            splitCell(1, horizontal, 0.5f);
                            break;
                        }
                    case 24:
                        splitGrid(0, 2, 2);
                        mergeCells(Arrays.asList(new Integer[]{one, two, three, five, six, seven}));
                        break;
                    case 25:
                        {
                            Orientation vertical = Orientation.VERTICAL;
                            splitCell(0, vertical, 0.5f);
                            Orientation horizontal = Orientation.HORIZONTAL;
                            splitCell(1, horizontal, 0.33333334f);
                            splitCell(1, vertical, 0.5f);
                            splitCell(0, horizontal, 0.6666667f);
                            splitCell(4, vertical, 0.5f);
                            break;
                        }
                    // Of the four HORIZONTAL pieces, only indices 2 and 1 are halved.
                    case 26:
                        {
                            divideCells(0, 4, Orientation.HORIZONTAL);
                            Orientation vertical = Orientation.VERTICAL;
                            splitCell(2, vertical, 0.5f);
                            splitCell(1, vertical, 0.5f);
                            break;
                        }
                    // Index 1 is cut at 0.75 before index 0 is divided into four, so the divide
                    // works on index 0 as the first two calls left it.
                    case 27:
                        {
                            splitCell(0, Orientation.VERTICAL, 0.6666667f);
                            Orientation horizontal = Orientation.HORIZONTAL;
                            splitCell(1, horizontal, 0.75f);
                            divideCells(0, 4, horizontal);
                            break;
                        }
                    case 28:
                        {
                            divideCells(0, 3, Orientation.HORIZONTAL);
                            Orientation vertical = Orientation.VERTICAL;
                            divideCells(1, 3, vertical);
                            splitCell(0, vertical, 0.5f);
                            break;
                        }
                    // Ids 29 and 30 are transposes: three pieces cut at 0.6666667, 0.33333334 and
                    // 0.6666667, from index 2 down to 0.
                    case 29:
                        {
                            divideCells(0, 3, Orientation.HORIZONTAL);
                            Orientation vertical = Orientation.VERTICAL;
                            splitCell(2, vertical, 0.6666667f);
                            splitCell(1, vertical, 0.33333334f);
                            splitCell(0, vertical, 0.6666667f);
                            break;
                        }
                    case 30:
                        {
                            divideCells(0, 3, Orientation.VERTICAL);
                            Orientation horizontal = Orientation.HORIZONTAL;
                            splitCell(2, horizontal, 0.6666667f);
                            splitCell(1, horizontal, 0.33333334f);
                            splitCell(0, horizontal, 0.6666667f);
                            break;
                        }
                    case 31:
                        {
                            divideCells(0, 3, Orientation.HORIZONTAL);
                            Orientation vertical = Orientation.VERTICAL;
                            splitCell(2, vertical, 0.5f);
                            divideCells(1, 3, vertical);
                            break;
                        }
                    // Six VERTICAL pieces, then HORIZONTAL cuts from index 5 down to 0: single 0.5
                    // cuts on indices 5 and 0, and pairs in a row on indices 4, 3, 2 and 1. The
                    // pairs are 0.6 and 0.2, 0.7 and 0.33333334, 0.8 and 0.4, and 0.875 and 0.5.
                    // Applied to the first share, each second ratio gives 0.12, 0.2333, 0.32 and
                    // 0.4375 of the piece. The merge joins indices 5 to 10.
                    case 32:
                        {
                            divideCells(0, 6, Orientation.VERTICAL);
                            Orientation horizontal = Orientation.HORIZONTAL;
                            splitCell(5, horizontal, 0.5f);
                            splitCell(4, horizontal, 0.6f);
                            splitCell(4, horizontal, 0.2f);
                            splitCell(3, horizontal, 0.7f);
                            splitCell(3, horizontal, 0.33333334f);
                            splitCell(2, horizontal, 0.8f);
                            splitCell(2, horizontal, 0.4f);
                            splitCell(1, horizontal, 0.875f);
                            splitCell(1, horizontal, 0.5f);
                            splitCell(0, horizontal, 0.5f);
                            mergeCells(Arrays.asList(new Integer[]{five, six, seven, eight, nine, 10}));
                            break;
                        }
                    // Index 1 gets 0.83 then 0.22891566 in a row, and index 0 gets 0.81 then
                    // 0.20987654 in a row. The products are 0.19 and 0.17, so on the first share
                    // the pairs put their lines at about 0.19 and 0.83, and at 0.17 and 0.81. The
                    // merge joins indices 1 and 3 to 7.
                    case 33:
                        {
                            Orientation vertical = Orientation.VERTICAL;
                            splitCell(0, vertical, 0.6666667f);
                            Orientation horizontal = Orientation.HORIZONTAL;
                            splitCell(1, horizontal, 0.83f);
                            splitCell(1, horizontal, 0.22891566f);
                            splitCell(2, horizontal, 0.5f);
                            splitCell(0, vertical, 0.5f);
                            splitCell(1, horizontal, 0.5f);
                            splitCell(0, horizontal, 0.81f);
                            splitCell(0, horizontal, 0.20987654f);
                            splitCell(3, horizontal, 0.5f);
                            mergeCells(Arrays.asList(new Integer[]{one, three, four, five, six, seven}));
                            break;
                        }
                    // After three HORIZONTAL pieces, index 1 gets the 0.75 and 0.33333334 VERTICAL
                    // pair and index 0 is halved.
                    case 34:
                        {
                            divideCells(0, 3, Orientation.HORIZONTAL);
                            Orientation vertical = Orientation.VERTICAL;
                            splitCell(1, vertical, 0.75f);
                            splitCell(1, vertical, 0.33333334f);
                            splitCell(0, vertical, 0.5f);
                            break;
                        }
                    case 35:
                        {
                            Orientation horizontal = Orientation.HORIZONTAL;
                            splitCell(0, horizontal, 0.75f);
                            Orientation vertical = Orientation.VERTICAL;
                            divideCells(1, 3, vertical);
                            splitCell(0, vertical, 0.5f);
                            splitCell(1, horizontal, 0.5f);
                            break;
                        }
                    // Ids outside 0 to 35 change nothing for kind 5.
                    default:
                        break;
                }
                return;
            case 6:
                // Kind 6 recipes for ids 0 to 17; other ids change nothing.
                switch (id) {
                    // Ids 0, 1, 4 and 5 each halve the cell and then halve one piece the other
                    // way. The first halving is HORIZONTAL in ids 0 and 1 and VERTICAL in ids 4
                    // and 5, and the second call goes to index 1 or 0.
                    case 0:
                        splitCell(0, Orientation.HORIZONTAL, 0.5f);
                        splitCell(1, Orientation.VERTICAL, 0.5f);
                        break;
                    case 1:
                        splitCell(0, Orientation.HORIZONTAL, 0.5f);
                        splitCell(0, Orientation.VERTICAL, 0.5f);
                        break;
                    // Ids 2 and 3 are each a single three-way divide.
                    case 2:
                        divideCells(0, 3, Orientation.VERTICAL);
                        break;
                    case 3:
                        divideCells(0, 3, Orientation.HORIZONTAL);
                        break;
                    case 4:
                        splitCell(0, Orientation.VERTICAL, 0.5f);
                        splitCell(0, Orientation.HORIZONTAL, 0.5f);
                        break;
                    case 5:
                        splitCell(0, Orientation.VERTICAL, 0.5f);
                        splitCell(1, Orientation.HORIZONTAL, 0.5f);
                        break;
                    // After splitGrid(0, 2, 2), the merge joins indices 0, 4 and 8, four apart.
                    case 6:
                        splitGrid(0, 2, 2);
                        mergeCells(Arrays.asList(new Integer[]{zero, four, eight}));
                        break;
                    // 0.6666667 and then 0.5 VERTICAL on index 0 gives equal thirds on the first
                    // share, and indices 2, 1 and 0 are then each cut at 0.63. Id 14 repeats this
                    // with the orientations swapped and then merges 0, 2 and 4.
                    case 7:
                        {
                            Orientation vertical = Orientation.VERTICAL;
                            splitCell(0, vertical, 0.6666667f);
                            splitCell(0, vertical, 0.5f);
                            Orientation horizontal = Orientation.HORIZONTAL;
                            splitCell(2, horizontal, 0.63f);
                            splitCell(1, horizontal, 0.63f);
                            splitCell(0, horizontal, 0.63f);
                            break;
                        }
                    // The merge joins indices 2, 3 and 4, named after all six cuts have run.
                    case 8:
                        {
                            Orientation vertical = Orientation.VERTICAL;
                            splitCell(0, vertical, 0.33333334f);
                            splitCell(1, vertical, 0.5f);
                            Orientation horizontal = Orientation.HORIZONTAL;
                            splitCell(0, horizontal, 0.5f);
                            splitCell(1, horizontal, 0.25f);
                            splitCell(3, horizontal, 0.6666667f);
                            splitCell(2, horizontal, 0.6666667f);
                            mergeCells(Arrays.asList(new Integer[]{two, three, four}));
                            break;
                        }
                    // 0.6666667 and then 0.5 VERTICAL on index 0, a HORIZONTAL cut of index 0 at
                    // 0.33333334, and a merge of indices 1, 2 and 3.
                    case 9:
                        {
                            Orientation vertical = Orientation.VERTICAL;
                            splitCell(0, vertical, 0.6666667f);
                            splitCell(0, vertical, 0.5f);
                            splitCell(0, Orientation.HORIZONTAL, 0.33333334f);
                            mergeCells(Arrays.asList(new Integer[]{one, two, three}));
                            break;
                        }
                    // addCell(0.5, 0.5, 0) followed by a merge of indices 0, 2 and 3; the default
                    // kind's ids 6 and 7 start with the same addCell and merge two indices.
                    case 10:
                        addCell(0.5f, 0.5f, 0);
                        mergeCells(Arrays.asList(new Integer[]{zero, two, three}));
                        break;
                    case 11:
                        splitCell(0, Orientation.VERTICAL, 0.5f);
                        splitCell(1, Orientation.HORIZONTAL, 0.33333334f);
                        break;
                    // The 0.75 and 0.33333334 pair from applyPrimaryLayout id 9, VERTICAL on index
                    // 0.
                    case 12:
                        {
                            Orientation vertical = Orientation.VERTICAL;
                            splitCell(0, vertical, 0.75f);
                            splitCell(0, vertical, 0.33333334f);
                            break;
                        }
                    case 13:
                        splitCell(0, Orientation.VERTICAL, 0.33333334f);
                        splitCell(1, Orientation.HORIZONTAL, 0.5f);
                        break;
                    case 14:
                        {
                            Orientation horizontal = Orientation.HORIZONTAL;
                            splitCell(0, horizontal, 0.6666667f);
                            splitCell(0, horizontal, 0.5f);
                            Orientation vertical = Orientation.VERTICAL;
                            splitCell(2, vertical, 0.63f);
                            splitCell(1, vertical, 0.63f);
                            splitCell(0, vertical, 0.63f);
                            mergeCells(Arrays.asList(new Integer[]{zero, two, four}));
                            break;
                        }
                    // The merge joins 0, 1 and 3 after three cuts whose ratios of 0.43, 0.5 and
                    // 0.35 are not thirds.
                    case 15:
                        {
                            splitCell(0, Orientation.VERTICAL, 0.43f);
                            Orientation horizontal = Orientation.HORIZONTAL;
                            splitCell(0, horizontal, 0.5f);
                            splitCell(1, horizontal, 0.35f);
                            mergeCells(Arrays.asList(new Integer[]{zero, one, three}));
                            break;
                        }
                    // Index 2 is cut at 0.8 and later at 0.25, which is 0.2 of the whole on the
                    // 0.8 share. Index 1 is cut at 0.85 and later at 0.1764706, about 0.15 on the
                    // 0.85 share. The calls alternate between the two indices, and the merge joins
                    // 0, 3 and 4.
                    case 16:
                        {
                            Orientation vertical = Orientation.VERTICAL;
                            splitCell(0, vertical, 0.43f);
                            splitCell(1, vertical, 0.6f);
                            Orientation horizontal = Orientation.HORIZONTAL;
                            splitCell(2, horizontal, 0.8f);
                            splitCell(1, horizontal, 0.85f);
                            splitCell(2, horizontal, 0.25f);
                            splitCell(1, horizontal, 0.1764706f);
                            mergeCells(Arrays.asList(new Integer[]{zero, three, four}));
                            break;
                        }
                    // Each of the three HORIZONTAL pieces is cut at 0.33333334, from index 2 down
                    // to 0, and the merge joins the odd indices 1, 3 and 5.
                    case 17:
                        {
                            divideCells(0, 3, Orientation.HORIZONTAL);
                            Orientation vertical = Orientation.VERTICAL;
                            splitCell(2, vertical, 0.33333334f);
                            splitCell(1, vertical, 0.33333334f);
                            splitCell(0, vertical, 0.33333334f);
                            mergeCells(Arrays.asList(new Integer[]{one, three, five}));
                            break;
                        }
                    // Ids outside 0 to 17 change nothing for kind 6.
                    default:
                        break;
                }
                return;
            // Every kind other than 0 to 6 lands here, with recipes for ids 0 to 16 and no change
            // for other ids.
            default:
                switch (id) {
                    // Ids 0 to 5 are one cut each: 0.5 HORIZONTAL and VERTICAL, then 0.33333334
                    // and 0.6666667 HORIZONTAL, then the same two ratios VERTICAL.
                    case 0:
                        splitCell(0, Orientation.HORIZONTAL, 0.5f);
                        break;
                    case 1:
                        splitCell(0, Orientation.VERTICAL, 0.5f);
                        break;
                    case 2:
                        splitCell(0, Orientation.HORIZONTAL, 0.33333334f);
                        break;
                    case 3:
                        splitCell(0, Orientation.HORIZONTAL, 0.6666667f);
                        break;
                    case 4:
                        splitCell(0, Orientation.VERTICAL, 0.33333334f);
                        break;
                    case 5:
                        splitCell(0, Orientation.VERTICAL, 0.6666667f);
                        break;
                    // Ids 6 and 7 share addCell(0.5, 0.5, 0) and differ only in the merged pair: 1
                    // and 2, or 0 and 2.
                    case 6:
                        addCell(0.5f, 0.5f, 0);
                        mergeCells(Arrays.asList(new Integer[]{one, two}));
                        break;
                    case 7:
                        addCell(0.5f, 0.5f, 0);
                        mergeCells(Arrays.asList(new Integer[]{zero, two}));
                        break;
                    // Half of the 0.6666667 share left beside a 0.33333334 cut is 0.33333334, so
                    // when the 0.5 cut lands there the HORIZONTAL bands are equal thirds. Index 1
                    // is then halved VERTICAL before indices 1 and 2 are merged.
                    case 8:
                        {
                            Orientation horizontal = Orientation.HORIZONTAL;
                            splitCell(0, horizontal, 0.33333334f);
                            splitCell(1, horizontal, 0.5f);
                            splitCell(1, Orientation.VERTICAL, 0.5f);
                            mergeCells(Arrays.asList(new Integer[]{one, two}));
                            break;
                        }
                    // After the VERTICAL halving, index 0 is cut at 0.33333334 and index 1 at
                    // 0.6666667, and the merge joins indices 1 and 2.
                    case 9:
                        {
                            splitCell(0, Orientation.VERTICAL, 0.5f);
                            Orientation horizontal = Orientation.HORIZONTAL;
                            splitCell(0, horizontal, 0.33333334f);
                            splitCell(1, horizontal, 0.6666667f);
                            mergeCells(Arrays.asList(new Integer[]{one, two}));
                            break;
                        }
                    case 10:
                        {
                            splitCell(0, Orientation.HORIZONTAL, 0.5f);
                            Orientation vertical = Orientation.VERTICAL;
                            splitCell(0, vertical, 0.6666667f);
                            splitCell(2, vertical, 0.33333334f);
                            mergeCells(Arrays.asList(new Integer[]{zero, three}));
                            break;
                        }
                    case 11:
                        {
                            ArrayList areas = this.areas;
                            // Same empty guard as the hand-built kind 1 case: with no cells, there
                            // is nothing to save and no split runs.
                            if (areas.size() <= 0) {
                                break;
                            }
                            // Keeps a reference to the first cell before the four splits below
                            // change the list.
                            Area area = (Area) areas.get(0);
                            Orientation horizontal = Orientation.HORIZONTAL;
                            splitCell(0, horizontal, 0.6666667f);
                            splitCell(1, horizontal, 0.75f);
                            Orientation vertical = Orientation.VERTICAL;
                            splitCell(1, vertical, 0.6666667f);
                            splitCell(2, vertical, 0.6666667f);
                            // ArrayList.add(0, ...) shifts every cell already in the list up by
                            // one. In the merge that follows, index 0 is the saved cell and index
                            // 3 is the cell that sat at index 2 after the splits.
                            areas.add(0, area);
                            mergeCells(Arrays.asList(new Integer[]{zero, three}));
                            break;
                        }
                    // Ids 12 and 13 are transposes: index 0 is cut at 0.62 and then at 0.5483871,
                    // and indices 0 and 2 are merged. Since 0.5483871 × 0.62 = 0.34, on the 0.62
                    // share the lines sit at 0.34 and 0.62.
                    case 12:
                        {
                            Orientation horizontal = Orientation.HORIZONTAL;
                            splitCell(0, horizontal, 0.62f);
                            splitCell(0, horizontal, 0.5483871f);
                            mergeCells(Arrays.asList(new Integer[]{zero, two}));
                            break;
                        }
                    case 13:
                        {
                            Orientation vertical = Orientation.VERTICAL;
                            splitCell(0, vertical, 0.62f);
                            splitCell(0, vertical, 0.5483871f);
                            mergeCells(Arrays.asList(new Integer[]{zero, two}));
                            break;
                        }
                    // Index 0 is cut once VERTICAL at 0.37, then indices 1 and 0 each get a
                    // HORIZONTAL cut at 0.76, and the merge joins 0 and 1.
                    case 14:
                        {
                            splitCell(0, Orientation.VERTICAL, 0.37f);
                            Orientation horizontal = Orientation.HORIZONTAL;
                            splitCell(1, horizontal, 0.76f);
                            splitCell(0, horizontal, 0.76f);
                            mergeCells(Arrays.asList(new Integer[]{zero, one}));
                            break;
                        }
                    // Id 14 with the orientations swapped and ratios of 0.47 and 0.61; the merge
                    // joins 0 and 2 instead of 0 and 1.
                    case 15:
                        {
                            splitCell(0, Orientation.HORIZONTAL, 0.47f);
                            Orientation vertical = Orientation.VERTICAL;
                            splitCell(1, vertical, 0.61f);
                            splitCell(0, vertical, 0.61f);
                            mergeCells(Arrays.asList(new Integer[]{zero, two}));
                            break;
                        }
                    case 16:
                        {
                            splitCell(0, Orientation.VERTICAL, 0.63f);
                            Orientation horizontal = Orientation.HORIZONTAL;
                            splitCell(0, horizontal, 0.76f);
                            splitCell(1, horizontal, 0.11f);
                            mergeCells(Arrays.asList(new Integer[]{zero, two}));
                            break;
                        }
                    // Ids outside 0 to 16 change nothing.
                    default:
                        break;
                }
                return;
        }
    }
}
