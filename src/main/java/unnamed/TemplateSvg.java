/*
 * Maps a template type and a variant number to one bundled SVG asset path and an inset flag, then
 * describes the matching cell layout as a series of cut, diagonal-cut, merge and spacing calls on
 * the base class. The constructor works out both values once and stores them in final fields, so
 * getAssetPath and isInset only return them. applyLayout switches on the same stored type and on
 * an inherited id field, and for types 1 to 6 it covers the same range of variant numbers that the
 * constructor has paths for. The fallbacks differ between the two methods: the constructor sends
 * type 0 and unlisted types to one shared path, while applyLayout gives type 0 a fixed layout and
 * sends type 6 and unlisted types to its last default branch.
 */
package unnamed;

import android.content.Context;

import java.util.Arrays;

/**
 * Final subclass of TemplateBase whose only added state is three final fields, all fixed by the
 * constructor.
 */
public final class TemplateSvg extends TemplateBase {
    /**
     * Template type taken from the constructor's i argument; applyLayout switches on it, and
     * values outside 1 to 6 still get the shared default path and a layout through the default
     * branches.
     */
    public final int type;
    /**
     * Path of the chosen SVG asset; it is never null, because every branch of the constructor
     * assigns str one of its string literals.
     */
    public final String svgPath;
    /**
     * Value returned by isInset, decided per type and variant in the constructor; for example it
     * is false for type 2 variants 7 to 12 and 15.
     */
    public final boolean hasSpacing;

    // num picks the variant inside a template type, i picks the template type
    public TemplateSvg(Context context, int num, int i) {
        super(num, context);
        this.type = i;
        String str;
        // z starts false, so any branch that never assigns it leaves the template without inset;
        // types 2 and 4 rely on this because their code only ever sets it to true.
        boolean z = false;
        // Each outer case picks one family of asset names and the inner switch maps num to a file
        // in it; any num not listed, including 0 and negative values, falls to a default that
        // names the family's first file.
        switch (i) {
            // Type 1: num 1 to 9 map to file suffixes 2 to 10, so num 4 gives template_5_sl_5.svg,
            // while num 10 picks a file from another folder.
            case 1:
                switch (num) {
                    case 1:
                        str = "template/template_5_sl_2.svg";
                        break;
                    case 2:
                        str = "template/template_5_sl_3.svg";
                        break;
                    case 3:
                        str = "template/template_5_sl_4.svg";
                        break;
                    case 4:
                        str = "template/template_5_sl_5.svg";
                        break;
                    case 5:
                        str = "template/template_5_sl_6.svg";
                        break;
                    case 6:
                        str = "template/template_5_sl_7.svg";
                        break;
                    case 7:
                        str = "template/template_5_sl_8.svg";
                        break;
                    case 8:
                        str = "template/template_5_sl_9.svg";
                        break;
                    case 9:
                        str = "template/template_5_sl_10.svg";
                        break;
                    case 10:
                        str = "template_0108/thumb/5/template_5_8.svg";
                        break;
                    default:
                        str = "template/template_5_sl_1.svg";
                        break;
                }
                // Only num 10 clears the flag; every other num sets it to true, including
                // out-of-range values that got the default path.
                z = num != 10;
                break;
            // Type 2: num 1 to 15 map to suffixes 2 to 16, and num 0 or any other value maps to
            // suffix 1.
            case 2:
                switch (num) {
                    case 1:
                        str = "template/template_4_sl_2.svg";
                        break;
                    case 2:
                        str = "template/template_4_sl_3.svg";
                        break;
                    case 3:
                        str = "template/template_4_sl_4.svg";
                        break;
                    case 4:
                        str = "template/template_4_sl_5.svg";
                        break;
                    case 5:
                        str = "template/template_4_sl_6.svg";
                        break;
                    case 6:
                        str = "template/template_4_sl_7.svg";
                        break;
                    case 7:
                        str = "template/template_4_sl_8.svg";
                        break;
                    case 8:
                        str = "template/template_4_sl_9.svg";
                        break;
                    case 9:
                        str = "template/template_4_sl_10.svg";
                        break;
                    case 10:
                        str = "template/template_4_sl_11.svg";
                        break;
                    case 11:
                        str = "template/template_4_sl_12.svg";
                        break;
                    case 12:
                        str = "template/template_4_sl_13.svg";
                        break;
                    case 13:
                        str = "template/template_4_sl_14.svg";
                        break;
                    case 14:
                        str = "template/template_4_sl_15.svg";
                        break;
                    case 15:
                        str = "template/template_4_sl_16.svg";
                        break;
                    default:
                        str = "template/template_4_sl_1.svg";
                        break;
                }
                // The flag stays false for num 15 and for 7 to 12 and is set to true for every
                // other num, so num 9 keeps false and num 6 gives true; the outer test on 15 and
                // the inner switch together form one exclusion list.
                if (num != 15) {
                    switch (num) {
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                            break;
                        default:
                            z = true;
                            break;
                    }
                }
                break;
            case 3:
                // Type 3 has just two paths, num 1 taking a file from the template_0108 folder,
                // and never turns the flag on; the explicit false matches the starting value.
                str = num == 1 ? "template_0108/thumb/9/template_9_1.svg" : "template/template_9_sl_1.svg";
                z = false;
                break;
            // Type 4: num 1 to 14 map to suffixes 2 to 15, and every other value maps to suffix 1.
            case 4:
                switch (num) {
                    case 1:
                        str = "template/template_6_sl_2.svg";
                        break;
                    case 2:
                        str = "template/template_6_sl_3.svg";
                        break;
                    case 3:
                        str = "template/template_6_sl_4.svg";
                        break;
                    case 4:
                        str = "template/template_6_sl_5.svg";
                        break;
                    case 5:
                        str = "template/template_6_sl_6.svg";
                        break;
                    case 6:
                        str = "template/template_6_sl_7.svg";
                        break;
                    case 7:
                        str = "template/template_6_sl_8.svg";
                        break;
                    case 8:
                        str = "template/template_6_sl_9.svg";
                        break;
                    case 9:
                        str = "template/template_6_sl_10.svg";
                        break;
                    case 10:
                        str = "template/template_6_sl_11.svg";
                        break;
                    case 11:
                        str = "template/template_6_sl_12.svg";
                        break;
                    case 12:
                        str = "template/template_6_sl_13.svg";
                        break;
                    case 13:
                        str = "template/template_6_sl_14.svg";
                        break;
                    case 14:
                        str = "template/template_6_sl_15.svg";
                        break;
                    default:
                        str = "template/template_6_sl_1.svg";
                        break;
                }
                // The flag is false for num 3, 6, 7 and 10 to 14 and true for the rest, so num 5
                // gives true and num 12 gives false.
                if (!(num == 3 || num == 6 || num == 7)) {
                    switch (num) {
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                            break;
                        default:
                            z = true;
                            break;
                    }
                }
                break;
            // Type 5: num 1 to 16 map to suffixes 2 to 17, while 17 to 19 pick three files from
            // the template_svg folder, which follow their own numbering.
            case 5:
                switch (num) {
                    case 1:
                        str = "template/template_3_sl_2.svg";
                        break;
                    case 2:
                        str = "template/template_3_sl_3.svg";
                        break;
                    case 3:
                        str = "template/template_3_sl_4.svg";
                        break;
                    case 4:
                        str = "template/template_3_sl_5.svg";
                        break;
                    case 5:
                        str = "template/template_3_sl_6.svg";
                        break;
                    case 6:
                        str = "template/template_3_sl_7.svg";
                        break;
                    case 7:
                        str = "template/template_3_sl_8.svg";
                        break;
                    case 8:
                        str = "template/template_3_sl_9.svg";
                        break;
                    case 9:
                        str = "template/template_3_sl_10.svg";
                        break;
                    case 10:
                        str = "template/template_3_sl_11.svg";
                        break;
                    case 11:
                        str = "template/template_3_sl_12.svg";
                        break;
                    case 12:
                        str = "template/template_3_sl_13.svg";
                        break;
                    case 13:
                        str = "template/template_3_sl_14.svg";
                        break;
                    case 14:
                        str = "template/template_3_sl_15.svg";
                        break;
                    case 15:
                        str = "template/template_3_sl_16.svg";
                        break;
                    case 16:
                        str = "template/template_3_sl_17.svg";
                        break;
                    case 17:
                        str = "template_svg/thumb/3/template_3_sp_9.svg";
                        break;
                    case 18:
                        str = "template_svg/thumb/3/template_3_sp_21.svg";
                        break;
                    case 19:
                        str = "template_svg/thumb/3/template_3_sp_22.svg";
                        break;
                    default:
                        str = "template/template_3_sl_1.svg";
                        break;
                }
                // The flag is false for num 0 to 10 and true for any other value, so 11 to 19 set
                // it, and so do negative values and values above 19 that fell to the default path.
                switch (num) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                        break;
                    default:
                        z = true;
                        break;
                }
                break;
            case 6:
                // Type 6: num 1, 2 and 3 map to suffixes 2, 3 and 4 and any other value to suffix
                // 1; every variant of this type sets the flag.
                if (num != 1) {
                    if (num != 2) {
                        str = num != 3 ? "template/template_2_sl_1.svg" : "template/template_2_sl_4.svg";
                    } else {
                        str = "template/template_2_sl_3.svg";
                    }
                } else {
                    str = "template/template_2_sl_2.svg";
                }
                z = true;
                break;
            default:
                // Type 0 and every unlisted type share this one path with the flag off, whatever
                // num is.
                str = "template_0108/thumb/8/template_8_6.svg";
                z = false;
                break;
        }
        // Each field is assigned only here, and both are final, so the path and the flag chosen
        // above stay the same for the object's whole lifetime.
        this.svgPath = str;
        this.hasSpacing = z;
    }

    /**
     * Returns the path chosen in the constructor, with no lookup done at call time.
     */
    @Override
    public final String getAssetPath() {
        return this.svgPath;
    }

    /**
     * Reports the flag chosen in the constructor; for example a type 6 template always answers
     * true and a type 3 template always answers false.
     */
    @Override
    public final boolean isInset() {
        return this.hasSpacing;
    }

    /**
     * Issues the layout calls for the current type and variant in a fixed order and returns after
     * that type's branch. Variant numbers a type does not list produce no calls, except in type 0,
     * which ignores the variant, and type 3, whose else branch takes every value but 1.
     */
    @Override
    public final void applyLayout() {
        // Local aliases for the two orientations and a boxed 1; valueOf is used only as the first
        // entry of the lists passed to addSpacing in type 5.
        Orientation orientation = Orientation.HORIZONTAL;
        Orientation orientation2 = Orientation.VERTICAL;
        Integer valueOf = Integer.valueOf(1);
        // The variant comes from the inherited id field, not from any field this class sets.
        int variant = this.id;
        switch (this.type) {
            // Type 0 ignores the variant and always makes the same seven straight cuts; the
            // constructor gives this type the shared default asset.
            case 0:
                addCut(0, orientation, 0.6f, 0.4f);
                addCut(1, orientation2, 0.25f, 0.4f);
                addCut(1, orientation2, 0.4f, 0.55f);
                addCut(2, orientation, 0.5f, 0.45f);
                addCut(0, orientation2, 0.6f, 0.75f);
                addCut(0, orientation2, 0.55f, 0.6f);
                addCut(1, orientation, 0.5f, 0.5f);
                return;
            case 1:
                // Type 1 variants 0 to 10 match the eleven type 1 paths the constructor can pick.
                switch (variant) {
                    case 0:
                        // Variants 0 and 1 start with the same diagonal call and differ only in
                        // the orientation of the cut that follows it.
                        addDiagonalCut(0.5f, 0.6f, 0.6f, 0.5f, 0);
                        addCut(0, orientation, 0.5f, 0.6f);
                        break;
                    case 1:
                        addDiagonalCut(0.5f, 0.6f, 0.6f, 0.5f, 0);
                        addCut(0, orientation2, 0.5f, 0.6f);
                        break;
                    case 2:
                        addCut(0, orientation2, 0.5f, 0.5f);
                        // Variants 2 to 5 pair one cut whose two values are both 0.5 with a merge;
                        // the two orientations times the two addMerge arguments give the four
                        // combinations.
                        addMerge(0);
                        break;
                    case 3:
                        addCut(0, orientation2, 0.5f, 0.5f);
                        addMerge(1);
                        break;
                    case 4:
                        addCut(0, orientation, 0.5f, 0.5f);
                        addMerge(0);
                        break;
                    case 5:
                        addCut(0, orientation, 0.5f, 0.5f);
                        addMerge(1);
                        break;
                    case 6:
                        addCut(0, orientation2, 0.5f, 0.6f);
                        // 0.6666667f is the float nearest 2/3; each of variants 6 to 9 follows it
                        // with a 0.5 cut on the same index and orientation.
                        addCut(1, orientation, 0.6666667f, 0.6666667f);
                        addCut(1, orientation, 0.5f, 0.5f);
                        addCut(0, orientation, 0.5f, 0.5f);
                        break;
                    case 7:
                        addCut(0, orientation2, 0.5f, 0.6f);
                        addCut(0, orientation, 0.6666667f, 0.6666667f);
                        addCut(0, orientation, 0.5f, 0.5f);
                        addCut(1, orientation, 0.5f, 0.5f);
                        break;
                    case 8:
                        addCut(0, orientation, 0.5f, 0.6f);
                        addCut(0, orientation2, 0.6666667f, 0.6666667f);
                        addCut(0, orientation2, 0.5f, 0.5f);
                        addCut(3, orientation2, 0.5f, 0.5f);
                        break;
                    case 9:
                        addCut(0, orientation, 0.5f, 0.6f);
                        addCut(1, orientation2, 0.6666667f, 0.6666667f);
                        addCut(1, orientation2, 0.5f, 0.5f);
                        addCut(0, orientation2, 0.5f, 0.5f);
                        break;
                    case 10:
                        // Variant 10 is the only type 1 layout with two cuts along each
                        // orientation.
                        addCut(0, orientation, 0.85f, 0.5f);
                        addCut(1, orientation2, 0.4f, 0.5f);
                        // 0.5882353f equals 0.5 divided by 0.85 to float precision, and 0.85 is
                        // the first value of this variant's opening cut, which has the same index
                        // and orientation.
                        addCut(0, orientation, 0.5882353f, 0.3f);
                        addCut(0, orientation2, 0.6f, 0.65f);
                        break;
                    default:
                        break;
                }
                return;
            case 2:
                // Type 2 variants 0 to 15 line up with the sixteen type 2 paths. Variants 0 to 10
                // and 15 start with a vertical cut on index 0 followed by two horizontal cuts,
                // while 11 and 12 make two horizontal cuts before one vertical cut.
                switch (variant) {
                    case 0:
                        addCut(0, orientation2, 0.5f, 0.3f);
                        addCut(1, orientation, 0.6666667f, 0.6666667f);
                        addCut(1, orientation, 0.5f, 0.5f);
                        break;
                    case 1:
                        addCut(0, orientation2, 0.5f, 0.4f);
                        addCut(0, orientation, 0.6666667f, 0.6666667f);
                        addCut(0, orientation, 0.5f, 0.5f);
                        break;
                    case 2:
                        addCut(0, orientation2, 0.4f, 0.5f);
                        addCut(1, orientation, 0.6666667f, 0.6666667f);
                        addCut(1, orientation, 0.5f, 0.5f);
                        break;
                    case 3:
                        addCut(0, orientation2, 0.4f, 0.5f);
                        addCut(0, orientation, 0.6666667f, 0.6666667f);
                        addCut(0, orientation, 0.5f, 0.5f);
                        break;
                    case 4:
                        addCut(0, orientation2, 0.5f, 0.4f);
                        addCut(1, orientation, 0.6666667f, 0.6666667f);
                        addCut(0, orientation, 0.5f, 0.5f);
                        break;
                    case 5:
                        addCut(0, orientation2, 0.4f, 0.5f);
                        addCut(1, orientation, 0.6666667f, 0.6666667f);
                        addCut(0, orientation, 0.5f, 0.5f);
                        break;
                    case 6:
                        addCut(0, orientation2, 0.4f, 0.5f);
                        addCut(1, orientation, 0.5f, 0.5f);
                        addCut(0, orientation, 0.5f, 0.5f);
                        break;
                    case 7:
                        addCut(0, orientation2, 0.5f, 0.5f);
                        addCut(1, orientation, 0.6f, 0.7f);
                        addCut(1, orientation, 0.5f, 0.4f);
                        break;
                    case 8:
                        addCut(0, orientation2, 0.5f, 0.5f);
                        addCut(1, orientation, 0.7f, 0.7f);
                        addCut(1, orientation, 0.5f, 0.4f);
                        break;
                    case 9:
                        addCut(0, orientation2, 0.5f, 0.5f);
                        addCut(1, orientation, 0.5f, 0.5f);
                        addCut(0, orientation, 0.45f, 0.65f);
                        break;
                    case 10:
                        addCut(0, orientation2, 0.3f, 0.7f);
                        addCut(0, orientation, 0.7f, 0.5f);
                        addCut(1, orientation, 0.5f, 0.3f);
                        break;
                    case 11:
                        addCut(0, orientation, 0.7f, 0.6f);
                        addCut(0, orientation, 0.5f, 0.7f);
                        addCut(1, orientation2, 0.45f, 0.55f);
                        break;
                    case 12:
                        addCut(0, orientation, 0.7f, 0.65f);
                        addCut(0, orientation, 0.5f, 0.7f);
                        addCut(0, orientation2, 0.5f, 0.6f);
                        break;
                    case 13:
                        // Variant 13 is a single diagonal call and variant 14 a single merge, with
                        // no straight cuts in either.
                        addDiagonalCut(0.2f, 0.8f, 0.8f, 0.2f, 0);
                        break;
                    case 14:
                        addMerge(0);
                        break;
                    case 15:
                        addCut(0, orientation2, 0.7f, 0.5f);
                        addCut(0, orientation, 0.6f, 0.7f);
                        addCut(0, orientation, 0.5f, 0.6f);
                        break;
                    default:
                        break;
                }
                return;
            case 3:
                // Type 3 has two layouts, each alternating diagonal and straight cuts; the last
                // argument of addDiagonalCut is 0 for the first diagonal and 1 for the second.
                if (variant == 1) {
                    addDiagonalCut(0.7f, 0.6f, 0.35f, 0.25f, 0);
                    addCut(2, orientation2, 0.55f, 0.65f);
                    addDiagonalCut(0.4f, 0.7f, 0.35f, 0.55f, 1);
                    addCut(0, orientation, 0.3f, 0.4f);
                } else {
                    addDiagonalCut(0.7f, 0.5f, 0.25f, 0.45f, 0);
                    addCut(2, orientation2, 0.45f, 0.53f);
                    addDiagonalCut(0.55f, 0.45f, 0.4f, 0.45f, 1);
                    addCut(0, orientation, 0.57f, 0.55f);
                }
                return;
            case 4:
                // Type 4 variants 0 to 14 match the fifteen type 4 paths. Variants 0 to 4 share
                // the same diagonal and horizontal cut and differ only in the index and
                // orientation of the third call.
                switch (variant) {
                    case 0:
                        addDiagonalCut(0.5f, 0.6f, 0.6f, 0.5f, 0);
                        addCut(0, orientation, 0.5f, 0.6f);
                        addCut(0, orientation2, 0.6f, 0.5f);
                        break;
                    case 1:
                        addDiagonalCut(0.5f, 0.6f, 0.6f, 0.5f, 0);
                        addCut(0, orientation, 0.5f, 0.6f);
                        addCut(1, orientation, 0.6f, 0.5f);
                        break;
                    case 2:
                        addDiagonalCut(0.5f, 0.6f, 0.6f, 0.5f, 0);
                        addCut(0, orientation, 0.5f, 0.6f);
                        addCut(3, orientation, 0.6f, 0.5f);
                        break;
                    case 3:
                        addDiagonalCut(0.5f, 0.6f, 0.6f, 0.5f, 0);
                        addCut(0, orientation, 0.5f, 0.6f);
                        addCut(2, orientation2, 0.6f, 0.5f);
                        break;
                    case 4:
                        addDiagonalCut(0.5f, 0.6f, 0.6f, 0.5f, 0);
                        addCut(0, orientation, 0.5f, 0.6f);
                        addCut(4, orientation2, 0.6f, 0.5f);
                        break;
                    case 5:
                        // Variants 5 to 10 use five straight cuts each and no diagonal, while 11
                        // to 14 return to one diagonal followed by two cuts of a single
                        // orientation.
                        addCut(0, orientation, 0.6f, 0.7f);
                        addCut(0, orientation, 0.5f, 0.5f);
                        addCut(1, orientation2, 0.5f, 0.5f);
                        addCut(1, orientation2, 0.5f, 0.5f);
                        addCut(0, orientation2, 0.4f, 0.4f);
                        break;
                    case 6:
                        addCut(0, orientation, 0.5f, 0.6f);
                        addCut(1, orientation2, 0.5f, 0.5f);
                        addCut(0, orientation2, 0.5f, 0.5f);
                        addCut(0, orientation, 0.5f, 0.6f);
                        addCut(2, orientation2, 0.5f, 0.4f);
                        break;
                    case 7:
                        addCut(0, orientation2, 0.6f, 0.5f);
                        addCut(1, orientation, 0.5f, 0.4f);
                        addCut(0, orientation, 0.5f, 0.6f);
                        addCut(0, orientation, 0.5f, 0.5f);
                        addCut(2, orientation2, 0.5f, 0.5f);
                        break;
                    case 8:
                        addCut(0, orientation, 0.6f, 0.7f);
                        addCut(0, orientation, 0.5f, 0.5f);
                        addCut(2, orientation2, 0.6f, 0.6f);
                        addCut(1, orientation2, 0.5f, 0.5f);
                        addCut(0, orientation2, 0.4f, 0.4f);
                        break;
                    case 9:
                        addCut(0, orientation2, 0.6f, 0.7f);
                        addCut(0, orientation2, 0.5f, 0.5f);
                        addCut(2, orientation, 0.6f, 0.6f);
                        addCut(1, orientation, 0.5f, 0.5f);
                        addCut(0, orientation, 0.4f, 0.4f);
                        break;
                    case 10:
                        addCut(0, orientation, 0.45f, 0.5f);
                        addCut(1, orientation2, 0.55f, 0.5f);
                        addCut(1, orientation, 0.4f, 0.5f);
                        addCut(0, orientation2, 0.5f, 0.45f);
                        addCut(1, orientation, 0.4f, 0.55f);
                        break;
                    case 11:
                        addDiagonalCut(0.55f, 0.7f, 0.4f, 0.3f, 0);
                        addCut(3, orientation2, 0.5f, 0.6f);
                        addCut(1, orientation2, 0.3f, 0.5f);
                        break;
                    case 12:
                        addDiagonalCut(0.7f, 0.55f, 0.4f, 0.3f, 0);
                        addCut(2, orientation2, 0.5f, 0.62f);
                        addCut(1, orientation2, 0.3f, 0.5f);
                        break;
                    case 13:
                        addDiagonalCut(0.3f, 0.45f, 0.3f, 0.5f, 0);
                        addCut(3, orientation, 0.5f, 0.3f);
                        addCut(2, orientation, 0.61f, 0.5f);
                        break;
                    case 14:
                        addDiagonalCut(0.3f, 0.45f, 0.45f, 0.3f, 0);
                        addCut(3, orientation, 0.5f, 0.3f);
                        addCut(2, orientation, 0.6f, 0.5f);
                        break;
                    default:
                        break;
                }
                return;
            case 5:
                // Type 5 variants 0 to 19 match the twenty type 5 paths; variants 0 to 17 make two
                // cuts each, mostly with value pairs near 0.5 such as 0.56 and 0.44.
                switch (variant) {
                    case 0:
                        addCut(0, orientation, 0.5f, 0.5f);
                        addCut(0, orientation2, 0.56f, 0.44f);
                        break;
                    case 1:
                        addCut(0, orientation, 0.5f, 0.5f);
                        addCut(1, orientation2, 0.56f, 0.44f);
                        break;
                    case 2:
                        addCut(0, orientation2, 0.5f, 0.5f);
                        addCut(0, orientation, 0.56f, 0.44f);
                        break;
                    case 3:
                        addCut(0, orientation2, 0.5f, 0.5f);
                        addCut(1, orientation, 0.56f, 0.44f);
                        break;
                    case 4:
                        addCut(0, orientation, 0.44f, 0.56f);
                        addCut(0, orientation2, 0.56f, 0.44f);
                        break;
                    case 5:
                        addCut(0, orientation, 0.44f, 0.56f);
                        addCut(1, orientation2, 0.56f, 0.44f);
                        break;
                    case 6:
                        addCut(0, orientation, 0.44f, 0.56f);
                        addCut(1, orientation2, 0.44f, 0.56f);
                        break;
                    case 7:
                        addCut(0, orientation, 0.6f, 0.4f);
                        addCut(0, orientation2, 0.56f, 0.44f);
                        break;
                    case 8:
                        addCut(0, orientation2, 0.56f, 0.44f);
                        addCut(1, orientation, 0.44f, 0.56f);
                        break;
                    case 9:
                        addCut(0, orientation2, 0.56f, 0.44f);
                        addCut(0, orientation, 0.44f, 0.56f);
                        break;
                    case 10:
                        addCut(0, orientation2, 0.56f, 0.44f);
                        addCut(0, orientation, 0.56f, 0.44f);
                        break;
                    case 11:
                        addCut(0, orientation2, 0.7f, 0.6f);
                        addCut(0, orientation2, 0.7f, 0.6f);
                        break;
                    case 12:
                        addCut(0, orientation2, 0.6f, 0.7f);
                        addCut(0, orientation2, 0.6f, 0.5f);
                        break;
                    case 13:
                        addCut(0, orientation, 0.7f, 0.6f);
                        addCut(0, orientation, 0.7f, 0.6f);
                        break;
                    case 14:
                        addCut(0, orientation, 0.6f, 0.7f);
                        addCut(0, orientation, 0.6f, 0.5f);
                        break;
                    case 15:
                        addCut(0, orientation2, 0.5f, 0.6f);
                        addCut(1, orientation, 0.5f, 0.45f);
                        break;
                    case 16:
                        addCut(0, orientation, 0.8f, 0.6f);
                        addCut(0, orientation, 0.6f, 0.45f);
                        break;
                    case 17:
                        addCut(0, orientation2, 0.62f, 0.4f);
                        addCut(1, orientation, 0.48f, 0.4f);
                        break;
                    case 18:
                        // This cut and the next one use a single orientation, and 0.31578946f
                        // equals 0.24 divided by 0.76, where 0.76 is the value of the cut just
                        // before it on the same index.
                        addCut(0, orientation2, 0.76f, 0.76f);
                        addCut(0, orientation2, 0.31578946f, 0.31578946f);
                        addCut(2, orientation, 0.85f, 0.8f);
                        addCut(0, orientation, 0.8f, 0.85f);
                        // 0.1764706f is 0.15 divided by 0.85 and 0.23529412f is 0.2 divided by
                        // 0.85, with 0.85 taken from the pair of cuts just above; the two values
                        // swap places in the next call just as 0.85 and 0.8 do.
                        addCut(2, orientation, 0.1764706f, 0.23529412f);
                        addCut(0, orientation, 0.23529412f, 0.1764706f);
                        // Only variants 18 and 19 call addSpacing, after all their cuts, with
                        // lists that differ only in the last entry, 4 against 5.
                        addSpacing(Arrays.asList(new Integer[]{valueOf, Integer.valueOf(3), 4}));
                        break;
                    case 19:
                        // Variant 19 uses the same values as 18 with the orientations swapped, and
                        // orders its last four cuts so that both cuts on index 2 come first.
                        addCut(0, orientation, 0.76f, 0.76f);
                        addCut(0, orientation, 0.31578946f, 0.31578946f);
                        addCut(2, orientation2, 0.85f, 0.8f);
                        addCut(2, orientation2, 0.1764706f, 0.23529412f);
                        addCut(0, orientation2, 0.8f, 0.85f);
                        addCut(0, orientation2, 0.23529412f, 0.1764706f);
                        addSpacing(Arrays.asList(new Integer[]{valueOf, Integer.valueOf(3), 5}));
                        break;
                    default:
                        break;
                }
                return;
            default:
                // Type 6, negative types and types above 6 land here: variants 0 to 3 each make
                // one cut with 0.7 and 0.3 in one order or the other along either orientation,
                // matching the four type 6 paths, and any other variant makes no call.
                if (variant != 0) {
                    if (variant != 1) {
                        if (variant != 2) {
                            if (variant == 3) {
                                addCut(0, orientation2, 0.3f, 0.7f);
                            }
                        } else {
                            addCut(0, orientation2, 0.7f, 0.3f);
                        }
                    } else {
                        addCut(0, orientation, 0.3f, 0.7f);
                    }
                } else {
                    addCut(0, orientation, 0.7f, 0.3f);
                }
                return;
        }
    }
}
