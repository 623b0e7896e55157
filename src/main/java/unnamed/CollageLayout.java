/*
 * Describes one collage layout picked by a layout type and a style index. The constructor uses the
 * type to choose a family of SVG thumbnail files and the style index to choose one file in it. It
 * also derives from the same pair whether the style is drawn inset; getAssetPath and isInset only
 * return those stored results. applyLayout reads the type again with the inherited id field and
 * runs one fixed list of split calls for that pair. Each list runs in written order, so a call's
 * cell index refers to the cells left by the calls before it.
 */
package unnamed;

import android.content.Context;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the three values chosen at construction and gives LayoutBase an asset path, an inset flag
 * and a cut sequence. The three fields are final and never change once the constructor returns.
 * The cut sequence is not stored: applyLayout rebuilds it from type and the current id every time
 * it runs.
 */
public final class CollageLayout extends LayoutBase {

    /**
     * Layout family number, taken from the constructor's third argument. The constructor's switch
     * recognises 1 to 10 and sends every other value, 0 and negatives included, to its default
     * branch, which uses the template_18 files. applyLayout instead has branches for 0 to 9, so
     * there type 0 gets the primary cuts and type 10 reaches the default branch.
     */
    public final int type;

    /**
     * Thumbnail asset path for the chosen style. Every constructor branch assigns a non-empty
     * string literal. A style index outside a family's range falls through that family's whole
     * ternary chain to its st_1 file, so this field is never null.
     */
    public final String path;

    /**
     * Whether the chosen style is drawn inset. Each branch decides it from the style index i alone
     * by naming the indices that are not inset. Any index outside that set comes out true, and
     * this includes every negative index and every index past the family's last style.
     */
    public final boolean inset;

    /**
     * Takes the Android context, the style index i and the type i2. i goes to LayoutBase's
     * constructor and also selects the path and inset flag below; i2 is stored as type. Java
     * requires the super call to come first, so LayoutBase receives the context before the null
     * check in the chosen branch runs. If context is null, that check throws and no object reaches
     * the caller.
     */
    public CollageLayout(Context context, int i, int i2) {
        super(i, context);
        this.type = i2;
        // Starts false. A branch that uses z sets it to true only for indices outside its
        // not-inset set, then copies it into inset. Every branch returns, so a value set by one
        // branch can never leak into another.
        boolean z = false;
        // Each layout type picks its thumbnail asset and whether the style is drawn inset.
        switch (type) {
            // Type 1 uses the template_11 files: style indices 1 to 13 map to st_2 through st_14,
            // and every other index maps to st_1.
            case 1:
                // Each branch repeats this check before touching its fields, so a null context
                // stops construction before path or inset is assigned, whichever type was
                // requested.
                Intrinsics.checkNotNullParameter(context, "context");
                // Each ternary compares i with one value and moves on to the next test when they
                // differ, so the first match picks the file, which is numbered one above i.
                // Example: i = 5 fails the tests for 1 to 4, matches the fifth and yields
                // template_11_st_6.svg. i = 0 or i = 14 fails every test and yields
                // template_11_st_1.svg.
                this.path = i != 1 ? i != 2 ? i != 3 ? i != 4 ? i != 5 ? i != 6 ? i != 7 ? i != 8 ? i != 9 ? i != 10 ? i != 11 ? i != 12 ? i != 13 ? "template/template_11_st_1.svg" : "template/template_11_st_14.svg" : "template/template_11_st_13.svg" : "template/template_11_st_12.svg" : "template/template_11_st_11.svg" : "template/template_11_st_10.svg" : "template/template_11_st_9.svg" : "template/template_11_st_8.svg" : "template/template_11_st_7.svg" : "template/template_11_st_6.svg" : "template/template_11_st_5.svg" : "template/template_11_st_4.svg" : "template/template_11_st_3.svg" : "template/template_11_st_2.svg";
                // Indices 3, 5, 7, 10, 12 and 13 leave z false, so those styles are not inset. Any
                // other index, for example 4 or 0, sets inset to true.
                if (!(i == 3 || i == 5 || i == 7 || i == 10 || i == 12 || i == 13)) {
                    z = true;
                }
                this.inset = z;
                // Each branch returns right after assigning both final fields. Falling through
                // into the next case would assign path and inset a second time, which Java rejects
                // for final fields. The returns also make sure exactly one branch runs.
                return;
            // Type 2 uses the template_15 files: indices 1 to 16 map to st_2 through st_17, and
            // any other index maps to st_1.
            case 2:
                Intrinsics.checkNotNullParameter(context, "context");
                this.path = i != 1 ? i != 2 ? i != 3 ? i != 4 ? i != 5 ? i != 6 ? i != 7 ? i != 8 ? i != 9 ? i != 10 ? i != 11 ? i != 12 ? i != 13 ? i != 14 ? i != 15 ? i != 16 ? "template/template_15_st_1.svg" : "template/template_15_st_17.svg" : "template/template_15_st_16.svg" : "template/template_15_st_15.svg" : "template/template_15_st_14.svg" : "template/template_15_st_13.svg" : "template/template_15_st_12.svg" : "template/template_15_st_11.svg" : "template/template_15_st_10.svg" : "template/template_15_st_9.svg" : "template/template_15_st_8.svg" : "template/template_15_st_7.svg" : "template/template_15_st_6.svg" : "template/template_15_st_5.svg" : "template/template_15_st_4.svg" : "template/template_15_st_3.svg" : "template/template_15_st_2.svg";
                // The listed indices 2 to 8 and 13 to 16 break out with z still false. The default
                // arm sets z, so indices 1 and 9 to 12, as well as 0 and any out-of-range value,
                // are inset. Example: i = 10 is not listed and gives true; i = 13 is listed and
                // gives false.
                switch (i) {
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 13:
                    case 14:
                    case 15:
                    case 16:
                        break;
                    default:
                        z = true;
                        break;
                }
                this.inset = z;
                return;
            // Type 3 uses the template_14 files: indices 1 to 18 give st_2 through st_19, and any
            // other index gives st_1.
            case 3:
                Intrinsics.checkNotNullParameter(context, "context");
                this.path = i != 1 ? i != 2 ? i != 3 ? i != 4 ? i != 5 ? i != 6 ? i != 7 ? i != 8 ? i != 9 ? i != 10 ? i != 11 ? i != 12 ? i != 13 ? i != 14 ? i != 15 ? i != 16 ? i != 17 ? i != 18 ? "template/template_14_st_1.svg" : "template/template_14_st_19.svg" : "template/template_14_st_18.svg" : "template/template_14_st_17.svg" : "template/template_14_st_16.svg" : "template/template_14_st_15.svg" : "template/template_14_st_14.svg" : "template/template_14_st_13.svg" : "template/template_14_st_12.svg" : "template/template_14_st_11.svg" : "template/template_14_st_10.svg" : "template/template_14_st_9.svg" : "template/template_14_st_8.svg" : "template/template_14_st_7.svg" : "template/template_14_st_6.svg" : "template/template_14_st_5.svg" : "template/template_14_st_4.svg" : "template/template_14_st_3.svg" : "template/template_14_st_2.svg";
                // Within 1 to 18, only 2, 5, 8, 9 and 12 reach the default arm, so those styles
                // are inset. Index 0 and any out-of-range index also reach the default arm and are
                // inset.
                switch (i) {
                    case 1:
                    case 3:
                    case 4:
                    case 6:
                    case 7:
                    case 10:
                    case 11:
                    case 13:
                    case 14:
                    case 15:
                    case 16:
                    case 17:
                    case 18:
                        break;
                    default:
                        z = true;
                        break;
                }
                this.inset = z;
                return;
            // Type 4 uses the template_19 files: indices 1 to 9 give st_2 through st_10, and any
            // other index gives st_1.
            case 4:
                Intrinsics.checkNotNullParameter(context, "context");
                this.path = i != 1 ? i != 2 ? i != 3 ? i != 4 ? i != 5 ? i != 6 ? i != 7 ? i != 8 ? i != 9 ? "template/template_19_st_1.svg" : "template/template_19_st_10.svg" : "template/template_19_st_9.svg" : "template/template_19_st_8.svg" : "template/template_19_st_7.svg" : "template/template_19_st_6.svg" : "template/template_19_st_5.svg" : "template/template_19_st_4.svg" : "template/template_19_st_3.svg" : "template/template_19_st_2.svg";
                // This branch computes inset in one expression. It is the only branch that
                // includes 0 in its not-inset set, so style 0 is not inset here. Within 0 to 9,
                // only 3, 6 and 7 are inset.
                this.inset = (i == 0 || i == 1 || i == 2 || i == 4 || i == 5 || i == 8 || i == 9) ? false : true;
                return;
            // Type 5 uses the template_17 files: indices 1 to 17 give st_2 through st_18, and any
            // other index gives st_1.
            case 5:
                Intrinsics.checkNotNullParameter(context, "context");
                this.path = i != 1 ? i != 2 ? i != 3 ? i != 4 ? i != 5 ? i != 6 ? i != 7 ? i != 8 ? i != 9 ? i != 10 ? i != 11 ? i != 12 ? i != 13 ? i != 14 ? i != 15 ? i != 16 ? i != 17 ? "template/template_17_st_1.svg" : "template/template_17_st_18.svg" : "template/template_17_st_17.svg" : "template/template_17_st_16.svg" : "template/template_17_st_15.svg" : "template/template_17_st_14.svg" : "template/template_17_st_13.svg" : "template/template_17_st_12.svg" : "template/template_17_st_11.svg" : "template/template_17_st_10.svg" : "template/template_17_st_9.svg" : "template/template_17_st_8.svg" : "template/template_17_st_7.svg" : "template/template_17_st_6.svg" : "template/template_17_st_5.svg" : "template/template_17_st_4.svg" : "template/template_17_st_3.svg" : "template/template_17_st_2.svg";
                // Every index from 1 to 17 except 8 is listed, so within the family's range only
                // style 8 is inset. Index 0 and out-of-range indices also reach the default arm
                // and are inset.
                switch (i) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                    case 15:
                    case 16:
                    case 17:
                        break;
                    default:
                        z = true;
                        break;
                }
                this.inset = z;
                return;
            // Type 6 uses the template_16 files: indices 1 to 9 give st_2 through st_10, and any
            // other index gives st_1.
            case 6:
                Intrinsics.checkNotNullParameter(context, "context");
                this.path = i != 1 ? i != 2 ? i != 3 ? i != 4 ? i != 5 ? i != 6 ? i != 7 ? i != 8 ? i != 9 ? "template/template_16_st_1.svg" : "template/template_16_st_10.svg" : "template/template_16_st_9.svg" : "template/template_16_st_8.svg" : "template/template_16_st_7.svg" : "template/template_16_st_6.svg" : "template/template_16_st_5.svg" : "template/template_16_st_4.svg" : "template/template_16_st_3.svg" : "template/template_16_st_2.svg";
                // Styles 2, 3, 5 and 6 are not inset. Every other index, for example 1, 4 or 9, is
                // inset.
                this.inset = (i == 2 || i == 3 || i == 5 || i == 6) ? false : true;
                return;
            // Type 7 is the only branch whose chain mixes folders. Indices 1 to 13 give
            // template_10_st_2 through st_14 in the template folder, and index 14 gives the sp_8
            // file under template_svg/thumb/10. Indices 15 and 16 give files under
            // template_0108/thumb/10, and any other index gives template_10_st_1.svg.
            case 7:
                Intrinsics.checkNotNullParameter(context, "context");
                // Trace for i = 15: the tests for 1 to 14 all differ, and the test i != 15 is
                // false. The value is therefore the second alternative from the innermost end,
                // template_0108/thumb/10/template_10_4.svg. For i = 16 the chain stops one test
                // later, at template_10_8.svg in the same folder.
                this.path = i != 1 ? i != 2 ? i != 3 ? i != 4 ? i != 5 ? i != 6 ? i != 7 ? i != 8 ? i != 9 ? i != 10 ? i != 11 ? i != 12 ? i != 13 ? i != 14 ? i != 15 ? i != 16 ? "template/template_10_st_1.svg" : "template_0108/thumb/10/template_10_8.svg" : "template_0108/thumb/10/template_10_4.svg" : "template_svg/thumb/10/template_10_sp_8.svg" : "template/template_10_st_14.svg" : "template/template_10_st_13.svg" : "template/template_10_st_12.svg" : "template/template_10_st_11.svg" : "template/template_10_st_10.svg" : "template/template_10_st_9.svg" : "template/template_10_st_8.svg" : "template/template_10_st_7.svg" : "template/template_10_st_6.svg" : "template/template_10_st_5.svg" : "template/template_10_st_4.svg" : "template/template_10_st_3.svg" : "template/template_10_st_2.svg";
                // Only styles 2, 8 and 14 are not inset. The other indices in 1 to 16, and any
                // index outside that range, are inset.
                this.inset = (i == 2 || i == 8 || i == 14) ? false : true;
                return;
            // Type 8 uses the template_13 files and has the longest chain in this constructor:
            // indices 1 to 19 give st_2 through st_20, and any other index gives st_1.
            case 8:
                Intrinsics.checkNotNullParameter(context, "context");
                this.path = i != 1 ? i != 2 ? i != 3 ? i != 4 ? i != 5 ? i != 6 ? i != 7 ? i != 8 ? i != 9 ? i != 10 ? i != 11 ? i != 12 ? i != 13 ? i != 14 ? i != 15 ? i != 16 ? i != 17 ? i != 18 ? i != 19 ? "template/template_13_st_1.svg" : "template/template_13_st_20.svg" : "template/template_13_st_19.svg" : "template/template_13_st_18.svg" : "template/template_13_st_17.svg" : "template/template_13_st_16.svg" : "template/template_13_st_15.svg" : "template/template_13_st_14.svg" : "template/template_13_st_13.svg" : "template/template_13_st_12.svg" : "template/template_13_st_11.svg" : "template/template_13_st_10.svg" : "template/template_13_st_9.svg" : "template/template_13_st_8.svg" : "template/template_13_st_7.svg" : "template/template_13_st_6.svg" : "template/template_13_st_5.svg" : "template/template_13_st_4.svg" : "template/template_13_st_3.svg" : "template/template_13_st_2.svg";
                // The condition holds only when i is none of 4, 5, 6, 10, 11 or 14 and also none
                // of 16 to 19; splitting the test into two groups does not change that set.
                // Example: i = 15 passes both halves and is inset, while i = 17 fails the second
                // half and is not.
                if ((i != 4 && i != 5 && i != 6 && i != 10 && i != 11 && i != 14) && !(i == 16 || i == 17 || i == 18 || i == 19)) {
                    z = true;
                }
                this.inset = z;
                return;
            // Type 9 uses the template_12 files: indices 1 to 11 give st_2 through st_12, and any
            // other index gives st_1.
            case 9:
                Intrinsics.checkNotNullParameter(context, "context");
                this.path = i != 1 ? i != 2 ? i != 3 ? i != 4 ? i != 5 ? i != 6 ? i != 7 ? i != 8 ? i != 9 ? i != 10 ? i != 11 ? "template/template_12_st_1.svg" : "template/template_12_st_12.svg" : "template/template_12_st_11.svg" : "template/template_12_st_10.svg" : "template/template_12_st_9.svg" : "template/template_12_st_8.svg" : "template/template_12_st_7.svg" : "template/template_12_st_6.svg" : "template/template_12_st_5.svg" : "template/template_12_st_4.svg" : "template/template_12_st_3.svg" : "template/template_12_st_2.svg";
                // Styles 4, 5 and 10 are not inset. Any other index is inset.
                this.inset = (i == 4 || i == 5 || i == 10) ? false : true;
                return;
            // Type 10 uses the template_20 files: indices 1 to 9 give st_2 through st_10.
            // applyLayout has no type 10 case, so a type 10 layout takes its cuts from that
            // method's default branch.
            case 10:
                Intrinsics.checkNotNullParameter(context, "context");
                this.path = i != 1 ? i != 2 ? i != 3 ? i != 4 ? i != 5 ? i != 6 ? i != 7 ? i != 8 ? i != 9 ? "template/template_20_st_1.svg" : "template/template_20_st_10.svg" : "template/template_20_st_9.svg" : "template/template_20_st_8.svg" : "template/template_20_st_7.svg" : "template/template_20_st_6.svg" : "template/template_20_st_5.svg" : "template/template_20_st_4.svg" : "template/template_20_st_3.svg" : "template/template_20_st_2.svg";
                // Indices 1 to 6 and 8 are not inset. Index 7, index 9, index 0 and anything out
                // of range reach the default arm and are inset.
                switch (i) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 8:
                        break;
                    default:
                        z = true;
                        break;
                }
                this.inset = z;
                return;
            // Any type other than 1 to 10, including 0 and negatives, lands here and uses the
            // template_18 files: indices 1 to 13 give st_2 through st_14, and any other index
            // gives st_1.
            default:
                Intrinsics.checkNotNullParameter(context, "context");
                this.path = i != 1 ? i != 2 ? i != 3 ? i != 4 ? i != 5 ? i != 6 ? i != 7 ? i != 8 ? i != 9 ? i != 10 ? i != 11 ? i != 12 ? i != 13 ? "template/template_18_st_1.svg" : "template/template_18_st_14.svg" : "template/template_18_st_13.svg" : "template/template_18_st_12.svg" : "template/template_18_st_11.svg" : "template/template_18_st_10.svg" : "template/template_18_st_9.svg" : "template/template_18_st_8.svg" : "template/template_18_st_7.svg" : "template/template_18_st_6.svg" : "template/template_18_st_5.svg" : "template/template_18_st_4.svg" : "template/template_18_st_3.svg" : "template/template_18_st_2.svg";
                // Styles 2, 4, 5, 7, 8, 9, 11, 12 and 13 are not inset. Within 1 to 13 that leaves
                // 1, 3, 6 and 10 inset, and 0 and out-of-range indices are inset as well.
                switch (i) {
                    case 2:
                    case 4:
                    case 5:
                    case 7:
                    case 8:
                    case 9:
                    case 11:
                    case 12:
                    case 13:
                        break;
                    default:
                        z = true;
                        break;
                }
                this.inset = z;
                return;
        }
    }

    /**
     * Returns the path fixed in the constructor. Every arm of the switch, the default included,
     * returns the same field, so type has no effect on the result here; the choice of file was
     * already made when path was assigned.
     */
    @Override
    public String getAssetPath() {
        switch (type) {
            case 1:
                return path;
            case 2:
                return path;
            case 3:
                return path;
            case 4:
                return path;
            case 5:
                return path;
            case 6:
                return path;
            case 7:
                return path;
            case 8:
                return path;
            case 9:
                return path;
            default:
                return path;
        }
    }

    /**
     * Returns the flag the constructor derived from the type and style index. The value cannot
     * change afterwards because the field is final.
     */
    @Override
    public boolean isInset() {
        return inset;
    }

    /**
     * Cut lists for applyLayout's type 0, one for each id from 0 to 13; any other id matches the
     * empty default and makes no calls. Ratios are written either as float literals or as an int
     * over a float literal. The second form is float division, so 2 / 9f is about 0.222, whereas
     * plain int division such as 2 / 9 would give 0.
     */
    private void applyPrimaryCuts() {
        switch(id){
            // Three ratio cuts, at .4, .2 and .75, come before splitGrid on cell 3 with 2 and 4.
            // Because the grid call runs last, index 3 is read against the cells those three cuts
            // left.
            case 0:
                splitCell(0, Orientation.HORIZONTAL, .4f);
                splitCell(0, Orientation.VERTICAL, .2f);
                splitCell(1, Orientation.VERTICAL, .75f);
                splitGrid(3, 2, 4);
                break;
            // The last two calls both name cell 15, first at .4 and then at .5. Each relies on the
            // earlier calls having produced a cell with that index, so neither can move ahead of
            // splitGrid(0, 2, 4).
            case 1:
                splitCell(0, Orientation.HORIZONTAL, .6f);
                splitGrid(0, 2, 4);
                splitCell(15, Orientation.VERTICAL, .4f);
                splitCell(15, Orientation.VERTICAL, .5f);
                break;
            // Ten calls mix equal splits with ratio cuts. 2f / 3f has both operands as floats and
            // gives about 0.667. splitEqually takes a part count, 5 or 3 here, instead of a ratio,
            // and the indices 11, 14 and 15 near the end depend on the cells those counts produce.
            case 2:
                splitCell(0, Orientation.HORIZONTAL, .2f);
                splitCell(1, Orientation.HORIZONTAL, .5f);
                splitEqually(0, 5,  Orientation.VERTICAL);
                splitCell(5, Orientation.VERTICAL, .4f);
                splitCell(5, Orientation.VERTICAL, .5f);
                splitEqually(5, 3, Orientation.HORIZONTAL);
                splitCell(7, Orientation.VERTICAL, 2f / 3f);
                splitEqually(11, 5,  Orientation.VERTICAL);
                splitCell(14, Orientation.HORIZONTAL, .5f);
                splitCell(15, Orientation.HORIZONTAL, .5f);
                break;
            // Opens like case 1, with a .6 horizontal cut and then splitGrid on cell 0, but passes
            // 2 and 3 instead of 2 and 4. It then splits cell 12 into four vertical parts and
            // halves cells 12 and 13 horizontally.
            case 3:
                splitCell(0, Orientation.HORIZONTAL, .6f);
                splitGrid(0, 2, 3);
                splitEqually(12, 4, Orientation.VERTICAL);
                splitCell(12, Orientation.HORIZONTAL, .5f);
                splitCell(13, Orientation.HORIZONTAL, .5f);
                break;
            // Sixteen calls. 6 / 7f and 1 / 6f promote the int numerator to float and give about
            // 0.857 and 0.167, where int arithmetic would give 0. Cell 3 is cut horizontally twice
            // in a row, at 6 / 7f and then at .5, and cells 11 and 12 are both cut at 1 / 3f at
            // the end.
            case 4:
                splitEqually(0, 3,  Orientation.VERTICAL);
                splitCell(0, Orientation.HORIZONTAL, .25f);
                splitCell(3, Orientation.VERTICAL, .5f);
                splitCell(1, Orientation.HORIZONTAL, .125f);
                splitCell(2, Orientation.HORIZONTAL, .25f);
                splitCell(6, Orientation.VERTICAL, .5f);
                splitCell(3, Orientation.HORIZONTAL, 6 / 7f);
                splitCell(3, Orientation.HORIZONTAL, .5f);
                splitCell(4, Orientation.HORIZONTAL, 1 / 6f);
                splitCell(8, Orientation.HORIZONTAL, .5f);
                splitCell(5, Orientation.HORIZONTAL, 1 / 6f);
                splitCell(9, Orientation.HORIZONTAL, .5f);
                splitCell(6, Orientation.HORIZONTAL, .4f);
                splitCell(7, Orientation.HORIZONTAL, .4f);
                splitCell(11, Orientation.HORIZONTAL, 1 / 3f);
                splitCell(12, Orientation.HORIZONTAL, 1 / 3f);
                break;
            // 4 / 9f is about 0.444. The 4 / 9f and .6 cuts are applied first to cells 0 and 5,
            // then to cells 1 and 6. They come before splitCross(.6f, .5f, 2) and the final
            // vertical halves of cells 13 and 15.
            case 5:
                splitEqually(0, 3,  Orientation.VERTICAL);
                splitEqually(2, 5,  Orientation.HORIZONTAL);
                splitCell(0, Orientation.HORIZONTAL, 4 / 9f);
                splitCell(5, Orientation.HORIZONTAL, .6f);
                splitCell(1, Orientation.HORIZONTAL, 4 / 9f);
                splitCell(6, Orientation.HORIZONTAL, .6f);
                splitCell(0, Orientation.VERTICAL, .5f);
                splitCell(0, Orientation.HORIZONTAL, .5f);
                splitCross(.6f, .5f, 2);
                splitCell(13, Orientation.VERTICAL, .5f);
                splitCell(15, Orientation.VERTICAL, .5f);
                break;
            // Opens like case 2, with horizontal cuts at .2 and .5 and a five-way vertical split
            // of cell 0. It then runs splitGrid on cell 6 with 1 and 3 and a three-way split of
            // cell 5.
            case 6:
                splitCell(0, Orientation.HORIZONTAL, .2f);
                splitCell(1, Orientation.HORIZONTAL, .5f);
                splitEqually(0, 5,  Orientation.VERTICAL);
                splitGrid(6, 1, 3);
                splitEqually(5, 3,  Orientation.VERTICAL);
                splitCell(5, Orientation.HORIZONTAL, .5f);
                splitCell(7, Orientation.HORIZONTAL, .5f);
                break;
            // Cases 7 to 10 share their first four calls: a 1 / 3f horizontal cut, a three-way
            // vertical split of cell 0, a 2 / 9f cut of cell 3 and splitGrid(4, 2, 3). They differ
            // only in the last two calls. Case 7 cuts cells 0 and 2, case 8 cells 0 and 4, case 9
            // cells 1 and 4, and case 10 cuts cell 1 vertically instead of horizontally.
            case 7:
                splitCell(0, Orientation.HORIZONTAL, 1 / 3f);
                splitEqually(0, 3,  Orientation.VERTICAL);
                splitCell(3, Orientation.VERTICAL, 2 / 9f);
                splitGrid(4, 2, 3);
                splitCell(0, Orientation.HORIZONTAL, .5f);
                splitCell(2, Orientation.VERTICAL, .5f);
                break;
            case 8:
                splitCell(0, Orientation.HORIZONTAL, 1 / 3f);
                splitEqually(0, 3,  Orientation.VERTICAL);
                splitCell(3, Orientation.VERTICAL, 2 / 9f);
                splitGrid(4, 2, 3);
                splitCell(0, Orientation.HORIZONTAL, .5f);
                splitCell(4, Orientation.HORIZONTAL, .5f);
                break;
            case 9:
                splitCell(0, Orientation.HORIZONTAL, 1 / 3f);
                splitEqually(0, 3,  Orientation.VERTICAL);
                splitCell(3, Orientation.VERTICAL, 2 / 9f);
                splitGrid(4, 2, 3);
                splitCell(1, Orientation.HORIZONTAL, .5f);
                splitCell(4, Orientation.HORIZONTAL, .5f);
                break;
            case 10:
                splitCell(0, Orientation.HORIZONTAL, 1 / 3f);
                splitEqually(0, 3,  Orientation.VERTICAL);
                splitCell(3, Orientation.VERTICAL, 2 / 9f);
                splitGrid(4, 2, 3);
                splitCell(1, Orientation.VERTICAL, .5f);
                splitCell(4, Orientation.HORIZONTAL, .5f);
                break;
            // Cases 11 and 12 follow the same pattern, but case 12 first splits cell 0 into three
            // parts instead of four. As a result, indices 4, 5, 4, 6, 5 and 10 in case 11 become
            // 3, 4, 3, 5, 4 and 9 in case 12, and the later equal split uses four parts instead of
            // three.
            case 11:
                splitCell(0, Orientation.HORIZONTAL, .2f);
                splitEqually(0, 4,  Orientation.VERTICAL);
                splitCell(4, Orientation.VERTICAL, .25f);
                splitCell(5, Orientation.VERTICAL, 2 / 3f);
                splitEqually(4, 4,  Orientation.HORIZONTAL);
                splitEqually(6, 3,  Orientation.HORIZONTAL);
                splitCell(5, Orientation.HORIZONTAL, .5f);
                splitGrid(10, 2, 1);
                break;
            case 12:
                splitCell(0, Orientation.HORIZONTAL, .2f);
                splitEqually(0, 3,  Orientation.VERTICAL);
                splitCell(3, Orientation.VERTICAL, .25f);
                splitCell(4, Orientation.VERTICAL, 2 / 3f);
                splitEqually(3, 4,  Orientation.HORIZONTAL);
                splitEqually(5, 4,  Orientation.HORIZONTAL);
                splitCell(4, Orientation.HORIZONTAL, .5f);
                splitGrid(9, 2, 1);
                break;
            // Fifteen calls, all splitCell except the final four-way split of cell 0. Indices 0 to
            // 5 are named again and again, so each call's index depends on every call before it.
            case 13:
                splitCell(0, Orientation.VERTICAL, .2f);
                splitCell(1, Orientation.VERTICAL, .75f);
                splitCell(1, Orientation.VERTICAL, 1 / 3f);
                splitCell(3, Orientation.HORIZONTAL, 2 / 3f);
                splitCell(4, Orientation.HORIZONTAL, .5f);
                splitCell(2, Orientation.HORIZONTAL, 2 / 3f);
                splitCell(4, Orientation.VERTICAL, .5f);
                splitCell(5, Orientation.HORIZONTAL, .5f);
                splitCell(1, Orientation.HORIZONTAL, 2 / 3f);
                splitCell(0, Orientation.HORIZONTAL, 2 / 3f);
                splitCell(3, Orientation.HORIZONTAL, .3f);
                splitCell(2, Orientation.HORIZONTAL, .3f);
                splitCell(1, Orientation.HORIZONTAL, .3f);
                splitCell(2, Orientation.VERTICAL, .5f);
                splitEqually(0, 4,  Orientation.HORIZONTAL);
                break;
            default:
                break;
        }
    }

    /**
     * Cut lists for applyLayout's type 1, ids 0 to 13; any other id matches the empty default and
     * makes no calls.
     */
    private void applySecondaryCuts() {
        switch(id){
            // Cell 0 is cut four times at different points in the list: horizontally at .75,
            // vertically at .75 and 1 / 3f, and finally horizontally at .5. splitGrid(3, 1, 1)
            // sits between these cuts.
            case 0:
                splitCell(0, Orientation.HORIZONTAL, .75f);
                splitCell(1, Orientation.VERTICAL, .5f);
                splitCell(0, Orientation.VERTICAL, .75f);
                splitCell(0, Orientation.VERTICAL, 1 / 3f);
                splitCell(2, Orientation.HORIZONTAL, .5f);
                splitCell(1, Orientation.HORIZONTAL, 1 / 3f);
                splitGrid(3, 1, 1);
                splitCell(0, Orientation.HORIZONTAL, .5f);
                break;
            // Three-way vertical splits of cells 1 and 0 are followed by a three-way horizontal
            // split of cell 1, interleaved with single cuts. The 2 / 3f cut of cell 2 follows the
            // second three-way split, so index 2 there refers to a cell that split produced.
            case 1:
                splitCell(0, Orientation.HORIZONTAL, .6f);
                splitEqually(1, 3,  Orientation.VERTICAL);
                splitCell(2, Orientation.HORIZONTAL, .5f);
                splitEqually(0, 3,  Orientation.VERTICAL);
                splitCell(2, Orientation.HORIZONTAL, 2 / 3f);
                splitEqually(1, 3,  Orientation.HORIZONTAL);
                splitCell(0, Orientation.HORIZONTAL, .5f);
                break;
            // After a four-way horizontal split, cells 3 and 2 are each cut vertically at .5 twice
            // in a row, and cell 2 once more later. The repeated identical calls are separate
            // steps, because each one runs on the cell list left by the one before it.
            case 2:
                splitEqually(0, 4,  Orientation.HORIZONTAL);
                splitCell(3, Orientation.VERTICAL, .5f);
                splitCell(3, Orientation.VERTICAL, .5f);
                splitCell(2, Orientation.VERTICAL, .5f);
                splitCell(2, Orientation.VERTICAL, .5f);
                splitCell(1, Orientation.VERTICAL, .25f);
                splitCell(2, Orientation.VERTICAL, .5f);
                splitCell(0, Orientation.VERTICAL, .5f);
                break;
            // Three equal horizontal bands come first. Cell 2 is then split into four vertical
            // parts and cell 1 into three, after which cell 0 is cut at .75 and then at 1 / 3f.
            case 3:
                splitEqually(0, 3,  Orientation.HORIZONTAL);
                splitEqually(2, 4,  Orientation.VERTICAL);
                splitEqually(1, 3,  Orientation.VERTICAL);
                splitCell(0, Orientation.VERTICAL, .75f);
                splitCell(0, Orientation.VERTICAL, 1 / 3f);
                splitCell(1, Orientation.HORIZONTAL, .5f);
                break;
            // Cases 4 and 7 run the same three kinds of call: a horizontal cut of cell 0,
            // splitGrid(1, 2, 2) and a vertical half of cell 0. The only difference is the first
            // ratio, .25 here and .5 in case 7.
            case 4:
                splitCell(0, Orientation.HORIZONTAL, .25f);
                splitGrid(1, 2, 2);
                splitCell(0, Orientation.VERTICAL, .5f);
                break;
            // A .75 vertical cut of cell 0 is followed by two horizontal cuts of cell 1, at .5 and
            // then 1 / 3f. splitGrid(0, 2, 1) comes only after those cuts.
            case 5:
                splitCell(0, Orientation.VERTICAL, .75f);
                splitCell(1, Orientation.HORIZONTAL, .5f);
                splitCell(1, Orientation.HORIZONTAL, 1 / 3f);
                splitGrid(0, 2, 1);
                splitCell(1, Orientation.VERTICAL, .5f);
                splitCell(0, Orientation.HORIZONTAL, .5f);
                break;
            // Cell 0 is cut four times: horizontally at .6, vertically at 2 / 3f and .6, and
            // horizontally at 1 / 3f. Cell 2 gets a three-way vertical split early in the list.
            case 6:
                splitCell(0, Orientation.HORIZONTAL, .6f);
                splitCell(1, Orientation.HORIZONTAL, .5f);
                splitEqually(2, 3,  Orientation.VERTICAL);
                splitCell(1, Orientation.VERTICAL, .5f);
                splitCell(0, Orientation.VERTICAL, 2 / 3f);
                splitCell(1, Orientation.HORIZONTAL, .5f);
                splitCell(0, Orientation.VERTICAL, .6f);
                splitCell(1, Orientation.HORIZONTAL, 2 / 3f);
                splitCell(0, Orientation.HORIZONTAL, 1 / 3f);
                break;
            case 7:
                splitCell(0, Orientation.HORIZONTAL, .5f);
                splitGrid(1, 2, 2);
                splitCell(0, Orientation.VERTICAL, .5f);
                break;
            // Cases 8 and 9 run the same calls except the final splitGrid with 1 and 1, which
            // targets cell 1 in case 8 and cell 0 in case 9.
            case 8:
                splitCell(0, Orientation.HORIZONTAL, .5f);
                splitGrid(1, 1, 2);
                splitCell(0, Orientation.VERTICAL, .5f);
                splitGrid(1, 1, 1);
                break;
            case 9:
                splitCell(0, Orientation.HORIZONTAL, .5f);
                splitGrid(1, 1, 2);
                splitCell(0, Orientation.VERTICAL, .5f);
                splitGrid(0, 1, 1);
                break;
            // Cases 10 and 11 both follow a horizontal cut of cell 0 with splitGrid(1, 2, 1) and a
            // three-way vertical split of cell 0. They differ in the first ratio, 1 / 3f against
            // .4, and in the extra half cuts placed around those calls.
            case 10:
                splitCell(0, Orientation.HORIZONTAL, 1 / 3f);
                splitGrid(1, 2, 1);
                splitCell(3, Orientation.VERTICAL, .5f);
                splitEqually(0, 3,  Orientation.VERTICAL);
                splitCell(2, Orientation.HORIZONTAL, .5f);
                break;
            case 11:
                splitCell(0, Orientation.HORIZONTAL, .4f);
                splitGrid(1, 2, 1);
                splitEqually(0, 3,  Orientation.VERTICAL);
                splitCell(2, Orientation.HORIZONTAL, .5f);
                splitCell(0, Orientation.HORIZONTAL, .5f);
                break;
            case 12:
                // A single splitGrid on cell 0 with 2 and 2, followed by horizontal halves of
                // cells 2 and 0.
                splitGrid(0, 2, 2);
                splitCell(2, Orientation.HORIZONTAL, .5f);
                splitCell(0, Orientation.HORIZONTAL, .5f);
                break;
            case 13:
                // Cell 2 is cut horizontally at 2 / 3f twice in a row. The second call uses the
                // same index after the first has run, so both calls are needed for the layout.
                splitEqually(0, 3,  Orientation.VERTICAL);
                splitCell(1, Orientation.HORIZONTAL, 2 / 3f);
                splitCell(3, Orientation.HORIZONTAL, .5f);
                splitCell(2, Orientation.HORIZONTAL, 2 / 3f);
                splitCell(2, Orientation.HORIZONTAL, 2 / 3f);
                splitEqually(1, 3,  Orientation.HORIZONTAL);
                splitCell(0, Orientation.HORIZONTAL, 2 / 3f);
                splitCell(0, Orientation.HORIZONTAL, .5f);
                break;
            default:
                break;
        }
    }

    /**
     * Cut lists for applyLayout's type 2, ids 0 to 16; any other id matches the empty default and
     * makes no calls.
     */
    private void applyTertiaryCuts() {
        switch(id){
            case 0:
                // The whole list is one splitGrid on cell 0 with 2 and 4, the same call that type
                // 0 id 1 makes after its opening cut.
                splitGrid(0, 2,  4);
                break;
            case 1:
                // Cell 0 is cut at .8, .4 and .4 at different stages, alternating vertical and
                // horizontal, after splitGrid(1, 1, 4).
                splitCell(0, Orientation.HORIZONTAL, .5f);
                splitGrid(1, 1, 4);
                splitCell(0, Orientation.VERTICAL, .8f);
                splitCell(1, Orientation.HORIZONTAL, 2 / 3f);
                splitCell(0, Orientation.VERTICAL, .4f);
                splitCell(0, Orientation.HORIZONTAL, .4f);
                break;
            case 2:
                // Cases 2 to 5 share their first two calls: three equal horizontal bands, then
                // four vertical parts in cell 2. Cases 2 and 3 differ only in the sixth call,
                // which cuts cell 3 at 1 / 3f in case 2 and cell 4 at .5 in case 3.
                splitEqually(0, 3,  Orientation.HORIZONTAL);
                splitEqually(2, 4,  Orientation.VERTICAL);
                splitCell(5, Orientation.HORIZONTAL, .5f);
                splitCell(2, Orientation.HORIZONTAL, .5f);
                splitEqually(1, 4,  Orientation.VERTICAL);
                splitCell(3, Orientation.HORIZONTAL, 1 / 3f);
                splitCell(1, Orientation.HORIZONTAL, .5f);
                splitCell(0, Orientation.VERTICAL, 2 / 3f);
                splitCell(1, Orientation.HORIZONTAL, .5f);
                break;
            case 3:
                splitEqually(0, 3,  Orientation.HORIZONTAL);
                splitEqually(2, 4,  Orientation.VERTICAL);
                splitCell(5, Orientation.HORIZONTAL, .5f);
                splitCell(2, Orientation.HORIZONTAL, .5f);
                splitEqually(1, 4,  Orientation.VERTICAL);
                splitCell(4, Orientation.HORIZONTAL, .5f);
                splitCell(1, Orientation.HORIZONTAL, .5f);
                splitCell(0, Orientation.VERTICAL, 2 / 3f);
                splitCell(1, Orientation.HORIZONTAL, .5f);
                break;
            case 4:
                // Cases 4 and 5 share their first seven calls. Case 4 ends with a 1 / 3f vertical
                // cut and a horizontal half of cell 0, while case 5 ends with vertical cuts of
                // cell 0 at .75 and .4.
                splitEqually(0, 3,  Orientation.HORIZONTAL);
                splitEqually(2, 4,  Orientation.VERTICAL);
                splitCell(4, Orientation.HORIZONTAL, .5f);
                splitCell(3, Orientation.HORIZONTAL, .5f);
                splitEqually(1, 4,  Orientation.VERTICAL);
                splitCell(3, Orientation.HORIZONTAL, .5f);
                splitCell(2, Orientation.HORIZONTAL, .5f);
                splitCell(0, Orientation.VERTICAL, 1 / 3f);
                splitCell(0, Orientation.HORIZONTAL, .5f);
                break;
            case 5:
                splitEqually(0, 3,  Orientation.HORIZONTAL);
                splitEqually(2, 4,  Orientation.VERTICAL);
                splitCell(4, Orientation.HORIZONTAL, .5f);
                splitCell(3, Orientation.HORIZONTAL, .5f);
                splitEqually(1, 4,  Orientation.VERTICAL);
                splitCell(3, Orientation.HORIZONTAL, .5f);
                splitCell(2, Orientation.HORIZONTAL, .5f);
                splitCell(0, Orientation.VERTICAL, .75f);
                splitCell(0, Orientation.VERTICAL, .4f);
                break;
            case 6:
                // Cell 0 is cut vertically at .75 and then 1 / 3f. Cells 2 and 1 are split
                // horizontally, and splitGrid(3, 3, 1) and a three-way split of cell 0 come last.
                splitCell(0, Orientation.VERTICAL, .75f);
                splitCell(0, Orientation.VERTICAL, 1 / 3f);
                splitEqually(2, 3,  Orientation.HORIZONTAL);
                splitCell(1, Orientation.HORIZONTAL, 1 / 3f);
                splitGrid(3, 3, 1);
                splitEqually(0, 3,  Orientation.HORIZONTAL);
                break;
            case 7:
                // Cases 7 and 8 share a horizontal half of cell 0 followed by splitGrid(1, 2, 3).
                // Case 7 then splits cell 0 into three equal vertical parts, while case 8 cuts it
                // at .75 and 1 / 3f.
                splitCell(0, Orientation.HORIZONTAL, .5f);
                splitGrid(1, 2, 3);
                splitEqually(0, 3,  Orientation.VERTICAL);
                break;
            case 8:
                splitCell(0, Orientation.HORIZONTAL, .5f);
                splitGrid(1, 2, 3);
                splitCell(0, Orientation.VERTICAL, .75f);
                splitCell(0, Orientation.VERTICAL, 1 / 3f);
                break;
            case 9:
                // Twelve splitCell calls. Cell 1 receives horizontal cuts at .7, .75 and .5 in a
                // row, and cell 0 receives cuts at .75, .6, .5 and .4 spread over the list.
                splitCell(0, Orientation.VERTICAL, .5f);
                splitCell(1, Orientation.VERTICAL, .5f);
                splitCell(0, Orientation.HORIZONTAL, .75f);
                splitCell(3, Orientation.VERTICAL, .5f);
                splitEqually(2, 4,  Orientation.HORIZONTAL);
                splitCell(1, Orientation.HORIZONTAL, .7f);
                splitCell(1, Orientation.HORIZONTAL, .75f);
                splitCell(1, Orientation.HORIZONTAL, .5f);
                splitCell(0, Orientation.HORIZONTAL, .6f);
                splitCell(0, Orientation.VERTICAL, .5f);
                splitCell(1, Orientation.HORIZONTAL, .4f);
                splitCell(0, Orientation.HORIZONTAL, .4f);
                break;
            case 10:
                // A .25 horizontal cut, splitGrid(1, 2, 3), then vertical halves of cells 0 and 1.
                splitCell(0, Orientation.HORIZONTAL, .25f);
                splitGrid(1, 2, 3);
                splitCell(0, Orientation.VERTICAL, .5f);
                splitCell(1, Orientation.VERTICAL, .5f);
                break;
            case 11:
                // Cases 11 and 12 share a .75 horizontal cut and end with splitGrid(0, 2, 3). Case
                // 11 halves cell 1 vertically twice in a row, while case 12 splits it into three
                // equal parts.
                splitCell(0, Orientation.HORIZONTAL, .75f);
                splitCell(1, Orientation.VERTICAL, .5f);
                splitCell(1, Orientation.VERTICAL, .5f);
                splitGrid(0, 2, 3);
                break;
            case 12:
                splitCell(0, Orientation.HORIZONTAL, .75f);
                splitEqually(1, 3,  Orientation.VERTICAL);
                splitGrid(0, 2, 3);
                break;
            case 13:
                // Eleven calls opening like cases 2 to 5, but cell 2 is then cut at 1 / 3f and at
                // 2 / 3f, and cell 1 takes three further halves.
                splitEqually(0, 3,  Orientation.HORIZONTAL);
                splitEqually(2, 4,  Orientation.VERTICAL);
                splitCell(5, Orientation.HORIZONTAL, .5f);
                splitCell(2, Orientation.HORIZONTAL, 1 / 3f);
                splitCell(1, Orientation.VERTICAL, .5f);
                splitCell(2, Orientation.VERTICAL, 2 / 3f);
                splitCell(2, Orientation.HORIZONTAL, .5f);
                splitCell(1, Orientation.VERTICAL, .5f);
                splitCell(1, Orientation.HORIZONTAL, .5f);
                splitCell(0, Orientation.VERTICAL, 2 / 3f);
                splitCell(1, Orientation.HORIZONTAL, .5f);
                break;
            case 14:
                // Eleven calls. Cell 2 gets three vertical parts and cell 1 three, and cells 4, 2
                // and 3 are halved. The list ends with a .25 vertical cut and a horizontal half of
                // cell 0.
                splitEqually(0, 3,  Orientation.HORIZONTAL);
                splitEqually(2, 3,  Orientation.VERTICAL);
                splitCell(4, Orientation.VERTICAL, .5f);
                splitCell(2, Orientation.VERTICAL, .5f);
                splitEqually(1, 3,  Orientation.VERTICAL);
                splitCell(3, Orientation.VERTICAL, .5f);
                splitCell(3, Orientation.HORIZONTAL, .5f);
                splitCell(2, Orientation.HORIZONTAL, .5f);
                splitCell(1, Orientation.HORIZONTAL, .5f);
                splitCell(0, Orientation.VERTICAL, .25f);
                splitCell(0, Orientation.HORIZONTAL, .5f);
                break;
            case 15:
                // Eleven calls. 5 / 7f is about 0.714. Cell 1 receives four horizontal cuts in a
                // row, at .7, .8, .625 and .4.
                splitCell(0, Orientation.VERTICAL, 5 / 7f);
                splitCell(0, Orientation.VERTICAL, .6f);
                splitCell(0, Orientation.HORIZONTAL, .5f);
                splitCell(3, Orientation.VERTICAL, .5f);
                splitEqually(4, 3,  Orientation.HORIZONTAL);
                splitCell(3, Orientation.HORIZONTAL, 1 / 3f);
                splitEqually(2, 4,  Orientation.HORIZONTAL);
                splitCell(1, Orientation.HORIZONTAL, .7f);
                splitCell(1, Orientation.HORIZONTAL, .8f);
                splitCell(1, Orientation.HORIZONTAL, .625f);
                splitCell(1, Orientation.HORIZONTAL, .4f);
                break;
            case 16:
                // Fourteen splitCell calls with no grid or equal split. The ratios .45, .4 and 2 /
                // 3f recur on cells 0 to 2, so reordering any call changes what the later indices
                // name.
                splitCell(0, Orientation.HORIZONTAL, 2 / 3f);
                splitCell(1, Orientation.VERTICAL, .5f);
                splitCell(2, Orientation.VERTICAL, .5f);
                splitCell(1, Orientation.VERTICAL, .4f);
                splitCell(2, Orientation.HORIZONTAL, .5f);
                splitCell(0, Orientation.VERTICAL, .45f);
                splitCell(1, Orientation.HORIZONTAL, .4f);
                splitCell(1, Orientation.VERTICAL, .5f);
                splitCell(2, Orientation.HORIZONTAL, .5f);
                splitCell(0, Orientation.VERTICAL, 1 / 3f);
                splitCell(1, Orientation.HORIZONTAL, 2 / 3f);
                splitCell(1, Orientation.HORIZONTAL, 1 / 3f);
                splitCell(0, Orientation.HORIZONTAL, 2 / 3f);
                splitCell(0, Orientation.HORIZONTAL, .6f);
                break;
            default:
                break;
        }
    }

    /**
     * Runs the cut list for the current type and the inherited id. Types 0 to 2 go to the three
     * helper methods, types 3 to 9 are written inline, and every other type, 10 and negatives
     * included, uses the last branch. An id with no case under an empty default makes no calls.
     * All the ratios passed to splitCell and splitCross lie strictly between 0 and 1.
     */
    @Override
    public void applyLayout() {
        int styleIndex = this.id;

        // Splits the frame into cells for the current layout type and style.
        switch(type){
            // Type 0 goes to applyPrimaryCuts, type 1 to applySecondaryCuts and type 2 to
            // applyTertiaryCuts. Each helper switches on id itself.
            case 0:
                applyPrimaryCuts();
                break;
            case 1:
                applySecondaryCuts();
                break;
            case 2:
                applyTertiaryCuts();
                break;
            // Type 3, ids 0 to 18; any other id matches the empty default and makes no calls.
            case 3:
                switch(id){
                    // Six calls come before splitGrid(2, 1, 1), so cell 2 at that point is one
                    // left by the .75 and 1 / 3f cuts and the four-way split.
                    case 0:
                        splitCell(0, Orientation.HORIZONTAL, .75f);
                        splitCell(0, Orientation.HORIZONTAL, 1 / 3f);
                        splitEqually(2, 4,  Orientation.VERTICAL);
                        splitCell(1, Orientation.VERTICAL, .75f);
                        splitCell(1, Orientation.VERTICAL, 1 / 3f);
                        splitCell(3, Orientation.HORIZONTAL, .5f);
                        splitGrid(2, 1, 1);
                        splitEqually(0, 3,  Orientation.VERTICAL);
                        break;
                    // Cases 1 to 4 share their first three calls: a horizontal half of cell 0,
                    // splitGrid(1, 1, 3) and a vertical half of cell 0. Cases 1, 2 and 3 then
                    // differ only in where splitGrid with 1 and 1 and the last horizontal half go:
                    // cells 1 and 1, cells 0 and 2, and cells 0 and 1.
                    case 1:
                        splitCell(0, Orientation.HORIZONTAL, .5f);
                        splitGrid(1, 1, 3);
                        splitCell(0, Orientation.VERTICAL, .5f);
                        splitGrid(1, 1, 1);
                        splitCell(1, Orientation.HORIZONTAL, .5f);
                        break;
                    case 2:
                        splitCell(0, Orientation.HORIZONTAL, .5f);
                        splitGrid(1, 1, 3);
                        splitCell(0, Orientation.VERTICAL, .5f);
                        splitGrid(0, 1, 1);
                        splitCell(2, Orientation.HORIZONTAL, .5f);
                        break;
                    case 3:
                        splitCell(0, Orientation.HORIZONTAL, .5f);
                        splitGrid(1, 1, 3);
                        splitCell(0, Orientation.VERTICAL, .5f);
                        splitGrid(0, 1, 1);
                        splitCell(1, Orientation.HORIZONTAL, .5f);
                        break;
                    // Same three opening calls as cases 1 to 3, then cell 0 is split into three
                    // vertical parts, and cells 1 and 0 are halved horizontally.
                    case 4:
                        splitCell(0, Orientation.HORIZONTAL, .5f);
                        splitGrid(1, 1, 3);
                        splitCell(0, Orientation.VERTICAL, .5f);
                        splitEqually(0, 3,  Orientation.VERTICAL);
                        splitCell(1, Orientation.HORIZONTAL, .5f);
                        splitCell(0, Orientation.HORIZONTAL, .5f);
                        break;
                    // Cases 5 and 6 both run splitGrid(0, 3, 2) and then halve cell 1 vertically.
                    // The final vertical half goes to cell 11 in case 5 and cell 4 in case 6.
                    case 5:
                        splitGrid(0, 3,  2);
                        splitCell(1, Orientation.VERTICAL, .5f);
                        splitCell(11, Orientation.VERTICAL, .5f);
                        break;
                    case 6:
                        splitGrid(0, 3,  2);
                        splitCell(1, Orientation.VERTICAL, .5f);
                        splitCell(4, Orientation.VERTICAL, .5f);
                        break;
                    // After splitGrid(0, 2, 2), cells 7, 6, 3 and 2 are halved vertically in
                    // descending index order, and cell 0 is halved horizontally last.
                    case 7:
                        splitGrid(0, 2, 2);
                        splitCell(7, Orientation.VERTICAL, .5f);
                        splitCell(6, Orientation.VERTICAL, .5f);
                        splitCell(3, Orientation.VERTICAL, .5f);
                        splitCell(2, Orientation.VERTICAL, .5f);
                        splitCell(0, Orientation.HORIZONTAL, .5f);
                        break;
                    // Cases 8 and 9 open with the same three calls: splitCross(1 / 4f, 1 / 4f, 0),
                    // splitCross(2 / 3f, 2 / 3f, 3) and a vertical half of cell 5. Case 8 splits
                    // cell 4 into three parts, while case 9 splits it into two and cuts cell 2 at
                    // 2 / 3f before its three-way split.
                    case 8:
                        splitCross(1 / 4f, 1 / 4f, 0);
                        splitCross(2 / 3f, 2 / 3f, 3);
                        splitCell(5, Orientation.VERTICAL, .5f);
                        splitEqually(4, 3,  Orientation.HORIZONTAL);
                        splitEqually(2, 3,  Orientation.HORIZONTAL);
                        splitEqually(1, 3,  Orientation.VERTICAL);
                        break;
                    case 9:
                        splitCross(1 / 4f, 1 / 4f, 0);
                        splitCross(2 / 3f, 2 / 3f, 3);
                        splitCell(5, Orientation.VERTICAL, .5f);
                        splitEqually(4, 2,  Orientation.HORIZONTAL);
                        splitCell(2, Orientation.HORIZONTAL, 2 / 3f);
                        splitEqually(2, 3,  Orientation.HORIZONTAL);
                        splitEqually(1, 3,  Orientation.VERTICAL);
                        break;
                    // Like case 7, this begins with splitGrid(0, 2, 2) and cuts from the highest
                    // index down, here cells 8, 6, 3, 2 and 0. Cell 3 is cut at 1 / 3f rather than
                    // halved.
                    case 10:
                        splitGrid(0, 2, 2);
                        splitCell(8, Orientation.HORIZONTAL, .5f);
                        splitCell(6, Orientation.VERTICAL, .5f);
                        splitCell(3, Orientation.HORIZONTAL, 1 / 3f);
                        splitCell(2, Orientation.VERTICAL, .5f);
                        splitCell(0, Orientation.HORIZONTAL, .5f);
                        break;
                    // Twelve calls. Cell 2 is cut at .75 twice in a row and cell 1 at 2 / 3f and
                    // then .4, before the closing vertical cuts at .6, .6 and 1 / 3f.
                    case 11:
                        splitCell(0, Orientation.HORIZONTAL, .25f);
                        splitEqually(1, 3,  Orientation.VERTICAL);
                        splitCell(3, Orientation.HORIZONTAL, .5f);
                        splitCell(4, Orientation.VERTICAL, .5f);
                        splitCell(3, Orientation.HORIZONTAL, .5f);
                        splitCell(2, Orientation.HORIZONTAL, .75f);
                        splitCell(2, Orientation.HORIZONTAL, .75f);
                        splitCell(1, Orientation.HORIZONTAL, 2 / 3f);
                        splitCell(1, Orientation.HORIZONTAL, .4f);
                        splitCell(0, Orientation.VERTICAL, .6f);
                        splitCell(1, Orientation.VERTICAL, .6f);
                        splitCell(0, Orientation.VERTICAL, 1 / 3f);
                        break;
                    // Type 8 id 13 runs nearly the same list. There the splitCross call uses .55
                    // instead of .5 for its first ratio, and there is no closing 2 / 3f cut.
                    case 12:
                        splitCell(0, Orientation.VERTICAL, .5f);
                        splitCell(0, Orientation.HORIZONTAL, .6f);
                        splitCross(.5f, .5f, 2);
                        splitGrid(1, 3,  1);
                        splitCell(0, Orientation.HORIZONTAL, 2 / 3f);
                        break;
                    // Thirteen splitCell calls with ratios .75, .6, 2 / 3f, 1 / 3f, .4 and .5
                    // spread over cells 0 to 3.
                    case 13:
                        splitCell(0, Orientation.HORIZONTAL, .75f);
                        splitCell(1, Orientation.VERTICAL, .5f);
                        splitCell(2, Orientation.VERTICAL, .6f);
                        splitCell(1, Orientation.VERTICAL, 2 / 3f);
                        splitCell(0, Orientation.HORIZONTAL, .6f);
                        splitCell(1, Orientation.VERTICAL, 1 / 3f);
                        splitCell(2, Orientation.VERTICAL, 2 / 3f);
                        splitCell(3, Orientation.HORIZONTAL, .5f);
                        splitCell(0, Orientation.VERTICAL, .4f);
                        splitCell(1, Orientation.VERTICAL, .5f);
                        splitCell(2, Orientation.HORIZONTAL, .5f);
                        splitCell(0, Orientation.VERTICAL, .5f);
                        splitCell(1, Orientation.HORIZONTAL, .5f);
                        break;
                    // Twelve calls, starting with a .6 horizontal cut and a .2 vertical cut of
                    // cell 1. Cell 0 ends with vertical cuts at .8 and .5.
                    case 14:
                        splitCell(0, Orientation.HORIZONTAL, .6f);
                        splitCell(1, Orientation.VERTICAL, .2f);
                        splitCell(2, Orientation.VERTICAL, .5f);
                        splitCell(3, Orientation.HORIZONTAL, .6f);
                        splitCell(2, Orientation.HORIZONTAL, .6f);
                        splitCell(1, Orientation.HORIZONTAL, 1 / 3f);
                        splitCell(0, Orientation.HORIZONTAL, .4f);
                        splitEqually(1, 3, Orientation.VERTICAL);
                        splitCell(2, Orientation.HORIZONTAL, .5f);
                        splitCell(2, Orientation.VERTICAL, .5f);
                        splitCell(0, Orientation.VERTICAL, .8f);
                        splitCell(0, Orientation.VERTICAL, .5f);
                        break;
                    case 15:
                        // Thirteen calls. 2 / 7f is about 0.286, and .4 and .7 appear alongside
                        // the thirds and halves.
                        splitCell(0, Orientation.VERTICAL, 2 / 7f);
                        splitCell(1, Orientation.HORIZONTAL, .4f);
                        splitCell(2, Orientation.VERTICAL, .4f);
                        splitCell(3, Orientation.HORIZONTAL, .4f);
                        splitCell(3, Orientation.VERTICAL, .6f);
                        splitCell(2, Orientation.HORIZONTAL, 2 / 3f);
                        splitCell(0, Orientation.HORIZONTAL, 2 / 3f);
                        splitCell(0, Orientation.HORIZONTAL, .5f);
                        splitCell(1, Orientation.HORIZONTAL, 1 / 3f);
                        splitCell(2, Orientation.VERTICAL, .7f);
                        splitCell(3, Orientation.HORIZONTAL, .5f);
                        splitCell(1, Orientation.VERTICAL, 1 / 3f);
                        splitCell(0, Orientation.HORIZONTAL, .4f);
                        break;
                    case 16:
                        // Thirteen splitCell calls. Cell 1 is cut vertically at .8 and then .25,
                        // consecutively.
                        splitCell(0, Orientation.HORIZONTAL, .75f);
                        splitCell(1, Orientation.VERTICAL, .5f);
                        splitCell(2, Orientation.VERTICAL, .6f);
                        splitCell(1, Orientation.VERTICAL, .4f);
                        splitCell(1, Orientation.HORIZONTAL, .5f);
                        splitCell(0, Orientation.HORIZONTAL, 1 / 3f);
                        splitCell(1, Orientation.VERTICAL, .8f);
                        splitCell(1, Orientation.VERTICAL, .25f);
                        splitCell(0, Orientation.VERTICAL, .5f);
                        splitCell(1, Orientation.VERTICAL, .6f);
                        splitCell(2, Orientation.HORIZONTAL, .5f);
                        splitCell(1, Orientation.HORIZONTAL, .5f);
                        splitCell(0, Orientation.VERTICAL, .4f);
                        break;
                    case 17:
                        // Thirteen splitCell calls opening like case 16 with a .75 horizontal cut.
                        // Cell 4 is cut at .6 after the other cuts have created it.
                        splitCell(0, Orientation.HORIZONTAL, .75f);
                        splitCell(1, Orientation.VERTICAL, 1 / 3f);
                        splitCell(2, Orientation.VERTICAL, 2 / 3f);
                        splitCell(1, Orientation.VERTICAL, .5f);
                        splitCell(0, Orientation.HORIZONTAL, 1 / 3f);
                        splitCell(1, Orientation.VERTICAL, .75f);
                        splitCell(2, Orientation.HORIZONTAL, .5f);
                        splitCell(1, Orientation.VERTICAL, 1 / 3f);
                        splitCell(2, Orientation.HORIZONTAL, .4f);
                        splitCell(4, Orientation.VERTICAL, .6f);
                        splitCell(2, Orientation.VERTICAL, .4f);
                        splitCell(0, Orientation.VERTICAL, .25f);
                        splitCell(1, Orientation.VERTICAL, .5f);
                        break;
                    case 18:
                        // Thirteen splitCell calls. Cell 0 is cut horizontally at .78, .5 and .6
                        // in a row near the end.
                        splitCell(0, Orientation.VERTICAL, 1 / 3f);
                        splitCell(1, Orientation.HORIZONTAL, .5f);
                        splitCell(2, Orientation.HORIZONTAL, 1 / 3f);
                        splitCell(3, Orientation.VERTICAL, .6f);
                        splitCell(4, Orientation.HORIZONTAL, .5f);
                        splitCell(3, Orientation.HORIZONTAL, 1 / 3f);
                        splitCell(3, Orientation.VERTICAL, .5f);
                        splitCell(2, Orientation.VERTICAL, .3f);
                        splitCell(1, Orientation.HORIZONTAL, 1 / 3f);
                        splitCell(0, Orientation.HORIZONTAL, .78f);
                        splitCell(0, Orientation.HORIZONTAL, .5f);
                        splitCell(0, Orientation.HORIZONTAL, .6f);
                        splitCell(1, Orientation.VERTICAL, .3f);
                        break;
                    default:
                        break;
                }
                break;
            // Type 4 has no case 0, and its default arm is not empty. Id 0, like any id other than
            // 1 to 9, therefore gets the twelve-call list in the default arm.
            case 4:
                switch(id){
                    case 1:
                        // Nine cuts on cells 0 to 5, ending with splitGrid(0, 1, 4) once cell 0
                        // has reached its final size.
                        splitCell(0, Orientation.HORIZONTAL, .5f);
                        splitCell(1, Orientation.VERTICAL, .5f);
                        splitCell(2, Orientation.VERTICAL, .4f);
                        splitCell(3, Orientation.HORIZONTAL, .6f);
                        splitCell(4, Orientation.VERTICAL, .5f);
                        splitCell(2, Orientation.HORIZONTAL, .5f);
                        splitCell(1, Orientation.VERTICAL, 2 / 3f);
                        splitCell(1, Orientation.HORIZONTAL, .5f);
                        splitCell(5, Orientation.VERTICAL, .5f);
                        splitGrid(0, 1, 4);
                        break;
                    case 2:
                        // Twelve calls. splitCross(.5f, .4f, 1) is the third call, and a five-way
                        // vertical split of cell 1 and a three-way horizontal split follow.
                        splitCell(0, Orientation.HORIZONTAL, .6f);
                        splitCell(1, Orientation.VERTICAL, .5f);
                        splitCross(.5f, .4f, 1);
                        splitCell(0, Orientation.HORIZONTAL, .6f);
                        splitEqually(1, 5,  Orientation.VERTICAL);
                        splitCell(0, Orientation.VERTICAL, .8f);
                        splitEqually(1, 3,  Orientation.HORIZONTAL);
                        splitCell(0, Orientation.VERTICAL, .6f);
                        splitCell(0, Orientation.VERTICAL, .6f);
                        splitCell(1, Orientation.HORIZONTAL, .5f);
                        splitCell(0, Orientation.HORIZONTAL, 1 / 3f);
                        splitCell(0, Orientation.VERTICAL, .5f);
                        break;
                    case 3:
                        // Ten calls alternating .8 and .75 cuts with four-, five- and three-way
                        // equal splits. 1 / 4f is 0.25.
                        splitCell(0, Orientation.HORIZONTAL, .8f);
                        splitEqually(1, 4,  Orientation.VERTICAL);
                        splitCell(0, Orientation.HORIZONTAL, .75f);
                        splitEqually(1, 5,  Orientation.VERTICAL);
                        splitCell(0, Orientation.VERTICAL, .8f);
                        splitEqually(1, 3,  Orientation.HORIZONTAL);
                        splitCell(0, Orientation.VERTICAL, 1 / 4f);
                        splitEqually(0, 3,  Orientation.HORIZONTAL);
                        splitCell(1, Orientation.HORIZONTAL, 1 / 3f);
                        splitEqually(1, 3,  Orientation.VERTICAL);
                        break;
                    case 4:
                        // Twelve calls. Cell 6 gets a three-way vertical split after the .6 and 2
                        // / 3f cuts, and splitGrid(1, 1, 2) comes last.
                        splitCell(0, Orientation.HORIZONTAL, .4f);
                        splitCell(1, Orientation.VERTICAL, .4f);
                        splitCell(2, Orientation.HORIZONTAL, 1 / 3f);
                        splitCell(3, Orientation.VERTICAL, .6f);
                        splitCell(4, Orientation.HORIZONTAL, .5f);
                        splitCell(3, Orientation.HORIZONTAL, 2 / 3f);
                        splitEqually(6, 3,  Orientation.VERTICAL);
                        splitCell(1, Orientation.VERTICAL, .4f);
                        splitCell(2, Orientation.HORIZONTAL, .5f);
                        splitEqually(1, 3,  Orientation.HORIZONTAL);
                        splitCell(0, Orientation.VERTICAL, .4f);
                        splitGrid(1, 1, 2);
                        break;
                    case 5:
                        // Eleven calls. 7 / 9f is about 0.778. Cell 1 is halved vertically twice
                        // in a row before the four-way horizontal split of cell 1.
                        splitCell(0, Orientation.HORIZONTAL, .6f);
                        splitCell(1, Orientation.VERTICAL, 2 / 3f);
                        splitCell(2, Orientation.HORIZONTAL, 2 / 3f);
                        splitEqually(3, 3,  Orientation.VERTICAL);
                        splitCell(1, Orientation.VERTICAL, .5f);
                        splitCell(1, Orientation.VERTICAL, .5f);
                        splitCell(0, Orientation.VERTICAL, 7 / 9f);
                        splitEqually(1, 4,  Orientation.HORIZONTAL);
                        splitCell(0, Orientation.VERTICAL, 1 / 3f);
                        splitCell(1, Orientation.HORIZONTAL, 2 / 3f);
                        splitGrid(1, 1, 2);
                        break;
                    case 6:
                        // Cells 4, 3 and 2 are each cut vertically at 2 / 3f in descending index
                        // order, and splitGrid(0, 4, 1) comes last.
                        splitCell(0, Orientation.VERTICAL, .4f);
                        splitCell(1, Orientation.HORIZONTAL, .2f);
                        splitEqually(2, 3,  Orientation.HORIZONTAL);
                        splitCell(4, Orientation.VERTICAL, 2 / 3f);
                        splitCell(3, Orientation.VERTICAL, 2 / 3f);
                        splitCell(2, Orientation.VERTICAL, 2 / 3f);
                        splitCell(2, Orientation.VERTICAL, .5f);
                        splitCell(1, Orientation.VERTICAL, 1 / 3f);
                        splitGrid(0, 4, 1);
                        break;
                    case 7:
                        // Ten calls. A five-way vertical split of cell 1 and cuts of cell 0 at .8
                        // and .25 precede four-way splits of cells 2 and 0.
                        splitCell(0, Orientation.HORIZONTAL, .8f);
                        splitEqually(1, 5,  Orientation.VERTICAL);
                        splitCell(0, Orientation.VERTICAL, .8f);
                        splitCell(0, Orientation.VERTICAL, .25f);
                        splitCell(1, Orientation.HORIZONTAL, .25f);
                        splitCell(3, Orientation.HORIZONTAL, .5f);
                        splitCell(3, Orientation.VERTICAL, .5f);
                        splitEqually(2, 4,  Orientation.HORIZONTAL);
                        splitEqually(0, 4,  Orientation.HORIZONTAL);
                        splitEqually(1, 3,  Orientation.VERTICAL);
                        break;
                    case 8:
                        // Fourteen calls. splitCross(.5f, 2 / 3f, 0) is the eighth call, after
                        // splitGrid(1, 1, 1), and cell 0 is cut vertically at 2 / 3f twice in a
                        // row.
                        splitCell(0, Orientation.HORIZONTAL, .6f);
                        splitCell(1, Orientation.VERTICAL, .8f);
                        splitCell(1, Orientation.VERTICAL, .5f);
                        splitCell(2, Orientation.HORIZONTAL, 2 / 3f);
                        splitCell(4, Orientation.VERTICAL, .5f);
                        splitCell(3, Orientation.HORIZONTAL, .5f);
                        splitGrid(1, 1, 1);
                        splitCross(.5f, 2 / 3f, 0);
                        splitCell(2, Orientation.VERTICAL, .2f);
                        splitCell(3, Orientation.VERTICAL, .6f);
                        splitCell(1, Orientation.HORIZONTAL, .5f);
                        splitCell(0, Orientation.VERTICAL, 2 / 3f);
                        splitCell(0, Orientation.VERTICAL, 2 / 3f);
                        splitCell(1, Orientation.HORIZONTAL, .5f);
                        break;
                    case 9:
                        // Sixteen calls, almost all halves. Cell 3 is halved seven times at
                        // different points, so the index names a different cell each time.
                        splitEqually(0, 3,  Orientation.VERTICAL);
                        splitCell(2, Orientation.HORIZONTAL, .6f);
                        splitCell(3, Orientation.VERTICAL, .5f);
                        splitCell(3, Orientation.HORIZONTAL, .5f);
                        splitCell(1, Orientation.HORIZONTAL, .6f);
                        splitCell(3, Orientation.HORIZONTAL, .5f);
                        splitCell(0, Orientation.HORIZONTAL, .5f);
                        splitCell(3, Orientation.HORIZONTAL, .5f);
                        splitCell(7, Orientation.VERTICAL, .5f);
                        splitEqually(2, 3,  Orientation.HORIZONTAL);
                        splitCell(3, Orientation.VERTICAL, .5f);
                        splitCell(0, Orientation.HORIZONTAL, .5f);
                        splitCell(5, Orientation.VERTICAL, .5f);
                        splitCell(1, Orientation.HORIZONTAL, .5f);
                        splitCell(1, Orientation.HORIZONTAL, .5f);
                        splitCell(3, Orientation.VERTICAL, .5f);
                        break;
                    default:
                        // Reached by id 0 and by any id not in 1 to 9. The list contains two
                        // splitGrid calls with 1 and 1 on cell 1 and cuts of cell 0 at .5, 2 / 3f
                        // and .5 twice.
                        splitCell(0, Orientation.HORIZONTAL, .5f);
                        splitCell(1, Orientation.HORIZONTAL, 2 / 3f);
                        splitEqually(2, 3,  Orientation.VERTICAL);
                        splitCell(2, Orientation.VERTICAL, .5f);
                        splitCell(1, Orientation.VERTICAL, 1 / 3f);
                        splitGrid(1, 1, 1);
                        splitCell(0, Orientation.HORIZONTAL, 2 / 3f);
                        splitEqually(1, 3,  Orientation.VERTICAL);
                        splitCell(1, Orientation.VERTICAL, .5f);
                        splitCell(0, Orientation.VERTICAL, .5f);
                        splitCell(0, Orientation.VERTICAL, .5f);
                        splitGrid(1, 1, 1);
                        break;
                }
                break;
            // Type 5, ids 0 to 17; any other id matches the empty default and makes no calls.
            case 5:
                switch(id){
                    case 0:
                        // The list falls into two mirrored halves. First come a .2 and .75
                        // horizontal pair with five-way vertical splits of cells 0 and 6. Then
                        // come a .2 and .75 vertical pair with three-way horizontal splits of
                        // cells 5 and 7.
                        splitCell(0, Orientation.HORIZONTAL, .2f);
                        splitCell(1, Orientation.HORIZONTAL, .75f);
                        splitEqually(0, 5,  Orientation.VERTICAL);
                        splitEqually(6, 5,  Orientation.VERTICAL);
                        splitCell(5, Orientation.VERTICAL, .2f);
                        splitCell(6, Orientation.VERTICAL, .75f);
                        splitEqually(5, 3,  Orientation.HORIZONTAL);
                        splitEqually(7, 3,  Orientation.HORIZONTAL);
                        break;
                    case 1:
                        // A 1 / 3f horizontal cut of cell 0 followed by splitGrid(1, 3, 3). Case
                        // 11 mirrors it with a 2 / 3f cut and the grid on cell 0.
                        splitCell(0, Orientation.HORIZONTAL, 1 / 3f);
                        splitGrid(1, 3,  3);
                        break;
                    case 2:
                        // Eleven calls. splitGrid(5, 1, 1) comes after a three-way split of cell
                        // 2, and cells 8 and 12 are cut near the end.
                        splitCell(0, Orientation.VERTICAL, .5f);
                        splitCell(0, Orientation.HORIZONTAL, .4f);
                        splitCell(2, Orientation.HORIZONTAL, 1 / 3f);
                        splitEqually(2, 3,  Orientation.VERTICAL);
                        splitGrid(5, 1, 1);
                        splitEqually(1, 4,  Orientation.HORIZONTAL);
                        splitCell(1, Orientation.VERTICAL, 1 / 3f);
                        splitCell(3, Orientation.VERTICAL, 2 / 3f);
                        splitCell(8, Orientation.VERTICAL, 1 / 3f);
                        splitEqually(12, 3,  Orientation.VERTICAL);
                        break;
                    case 3:
                        // Opens with splitCross(.25f, .2f, 0) and splitCross(2 / 3f, .5f, 3), then
                        // cuts cells 5, 9, 7, 8, 12 and 14.
                        splitCross(.25f, .2f, 0);
                        splitCross(2 / 3f, .5f, 3);
                        splitEqually(1, 4, Orientation.VERTICAL);
                        splitCell(5, Orientation.HORIZONTAL, 2 / 3f);
                        splitCell(5, Orientation.HORIZONTAL, .5f);
                        splitCell(9, Orientation.HORIZONTAL, .5f);
                        splitCell(7, Orientation.VERTICAL, .5f);
                        splitCell(8, Orientation.HORIZONTAL, .5f);
                        splitCell(12, Orientation.VERTICAL, .5f);
                        splitCell(14, Orientation.VERTICAL, .5f);
                        break;
                    case 4:
                        // Two splitCross calls on cell 0, at 2 / 3f and .8 and then at .5 and .25,
                        // bracket a four-way split of cell 2 and two halves of cell 1.
                        splitCross(2 / 3f, .8f, 0);
                        splitEqually(2, 4, Orientation.VERTICAL);
                        splitCell(1, Orientation.HORIZONTAL, .5f);
                        splitCell(1, Orientation.HORIZONTAL, .5f);
                        splitCross(.5f, .25f, 0);
                        splitCell(0, Orientation.HORIZONTAL, .5f);
                        splitCell(1, Orientation.VERTICAL, 2 / 3f);
                        splitCell(2, Orientation.HORIZONTAL, .5f);
                        splitCell(8, Orientation.VERTICAL, 1 / 3f);
                        splitCell(8, Orientation.HORIZONTAL, .5f);
                        break;
                    case 5:
                        // Eleven calls ending with a five-way vertical split of cell 12. Cell 7 is
                        // cut at 1 / 3f and then at .5.
                        splitCell(0, Orientation.HORIZONTAL, .4f);
                        splitCell(1, Orientation.HORIZONTAL, 2 / 3f);
                        splitCell(0, Orientation.VERTICAL, .4f);
                        splitGrid(0, 1, 1);
                        splitCell(2, Orientation.VERTICAL, .5f);
                        splitCell(3, Orientation.HORIZONTAL, .5f);
                        splitCell(7, Orientation.VERTICAL, 1 / 3f);
                        splitCell(7, Orientation.VERTICAL, .5f);
                        splitCell(9, Orientation.VERTICAL, 2 / 3f);
                        splitCell(10, Orientation.HORIZONTAL, .5f);
                        splitEqually(12, 5,  Orientation.VERTICAL);
                        break;
                    case 6:
                        // Cases 6 and 7 share their first eight calls. Case 6 ends with
                        // splitGrid(8, 1, 2) and a half of cell 14. Case 7 instead halves cell 4,
                        // calls splitGrid(9, 1, 1) and splits cell 13 into three parts.
                        splitCell(0, Orientation.VERTICAL, 1 / 3f);
                        splitCell(0, Orientation.HORIZONTAL, .25f);
                        splitCell(2, Orientation.HORIZONTAL, .25f);
                        splitCell(3, Orientation.HORIZONTAL, 2 / 3f);
                        splitCell(2, Orientation.VERTICAL, .5f);
                        splitCell(1, Orientation.HORIZONTAL, .2f);
                        splitEqually(1, 3,  Orientation.VERTICAL);
                        splitEqually(4, 3,  Orientation.HORIZONTAL);
                        splitGrid(8, 1, 2);
                        splitCell(14, Orientation.VERTICAL, .5f);
                        break;
                    case 7:
                        splitCell(0, Orientation.VERTICAL, 1 / 3f);
                        splitCell(0, Orientation.HORIZONTAL, .25f);
                        splitCell(2, Orientation.HORIZONTAL, .25f);
                        splitCell(3, Orientation.HORIZONTAL, 2 / 3f);
                        splitCell(2, Orientation.VERTICAL, .5f);
                        splitCell(1, Orientation.HORIZONTAL, .2f);
                        splitEqually(1, 3,  Orientation.VERTICAL);
                        splitEqually(4, 3,  Orientation.HORIZONTAL);
                        splitCell(4, Orientation.VERTICAL, .5f);
                        splitGrid(9, 1, 1);
                        splitEqually(13, 3,  Orientation.VERTICAL);
                        break;
                    case 8:
                        // A .6 horizontal cut and splitGrid(1, 1, 4). Cell 0 is then cut at .8 and
                        // .25, and cells 0 and 2 are split into three parts each.
                        splitCell(0, Orientation.HORIZONTAL, .6f);
                        splitGrid(1, 1, 4);
                        splitCell(0, Orientation.VERTICAL, .8f);
                        splitCell(0, Orientation.VERTICAL, .25f);
                        splitEqually(0, 3,  Orientation.HORIZONTAL);
                        splitEqually(2, 3,  Orientation.HORIZONTAL);
                        break;
                    case 9:
                        // Cases 9 and 10 run the same first five calls. Their final splitGrid with
                        // 2 and 1 targets cell 7 in case 9 and cell 1 in case 10.
                        splitCell(0, Orientation.VERTICAL, .25f);
                        splitCell(1, Orientation.VERTICAL, 2 / 3f);
                        splitCell(1, Orientation.HORIZONTAL, .5f);
                        splitEqually(0, 5,  Orientation.HORIZONTAL);
                        splitEqually(2, 5,  Orientation.HORIZONTAL);
                        splitGrid(7, 2, 1);
                        break;
                    case 10:
                        splitCell(0, Orientation.VERTICAL, .25f);
                        splitCell(1, Orientation.VERTICAL, 2 / 3f);
                        splitCell(1, Orientation.HORIZONTAL, .5f);
                        splitEqually(0, 5,  Orientation.HORIZONTAL);
                        splitEqually(2, 5,  Orientation.HORIZONTAL);
                        splitGrid(1, 2, 1);
                        break;
                    case 11:
                        // A 2 / 3f horizontal cut followed by splitGrid(0, 3, 3), the mirror of
                        // case 1.
                        splitCell(0, Orientation.HORIZONTAL, 2 / 3f);
                        splitGrid(0, 3, 3);
                        break;
                    case 12:
                        // Cases 12 to 14 all start with three equal horizontal bands and
                        // splitGrid(2, 1, 3). Case 12 then runs splitGrid(0, 1, 3). Cases 13 and
                        // 14 cut cell 1 at .25 and end with splitGrid(0, 1, 2), differing in one
                        // cut: cell 2 at 2 / 3f against cell 1 at .5.
                        splitEqually(0, 3,  Orientation.HORIZONTAL);
                        splitGrid(2, 1, 3);
                        splitGrid(0, 1, 3);
                        break;
                    case 13:
                        splitEqually(0, 3,  Orientation.HORIZONTAL);
                        splitGrid(2, 1, 3);
                        splitCell(1, Orientation.VERTICAL, .25f);
                        splitCell(2, Orientation.VERTICAL, 2 / 3f);
                        splitGrid(0, 1, 2);
                        break;
                    case 14:
                        splitEqually(0, 3,  Orientation.HORIZONTAL);
                        splitGrid(2, 1, 3);
                        splitCell(1, Orientation.VERTICAL, .25f);
                        splitCell(1, Orientation.HORIZONTAL, .5f);
                        splitGrid(0, 1, 2);
                        break;
                    case 15:
                        // Eleven calls. Cell 1 is cut vertically at .8, .5 and .5 in a row, and
                        // splitCross(.5f, .5f, 1) comes after the .6 cut of cell 0.
                        splitCell(0, Orientation.HORIZONTAL, 2 / 3f);
                        splitCell(0, Orientation.HORIZONTAL, .6f);
                        splitEqually(2, 5,  Orientation.VERTICAL);
                        splitCell(1, Orientation.VERTICAL, .8f);
                        splitCell(1, Orientation.VERTICAL, .5f);
                        splitCell(1, Orientation.VERTICAL, .5f);
                        splitCell(2, Orientation.HORIZONTAL, .5f);
                        splitCell(0, Orientation.VERTICAL, .6f);
                        splitCross(.5f, .5f, 1);
                        splitCell(0, Orientation.VERTICAL, 1 / 3f);
                        splitCell(0, Orientation.HORIZONTAL, .5f);
                        break;
                    case 16:
                        // Sixteen splitCell calls. Cell 0 is cut horizontally at .75, .6 and .6 in
                        // a row before a final vertical half of cell 5.
                        splitCell(0, Orientation.VERTICAL, 1 / 3f);
                        splitCell(1, Orientation.HORIZONTAL, .5f);
                        splitCell(2, Orientation.HORIZONTAL, .25f);
                        splitCell(3, Orientation.VERTICAL, .6f);
                        splitCell(4, Orientation.HORIZONTAL, .5f);
                        splitCell(3, Orientation.HORIZONTAL, 1 / 3f);
                        splitCell(3, Orientation.VERTICAL, .5f);
                        splitCell(2, Orientation.VERTICAL, .3f);
                        splitCell(3, Orientation.VERTICAL, .6f);
                        splitCell(1, Orientation.HORIZONTAL, .4f);
                        splitCell(1, Orientation.VERTICAL, .6f);
                        splitCell(1, Orientation.VERTICAL, .5f);
                        splitCell(0, Orientation.HORIZONTAL, .75f);
                        splitCell(0, Orientation.HORIZONTAL, .6f);
                        splitCell(0, Orientation.HORIZONTAL, .6f);
                        splitCell(5, Orientation.VERTICAL, .5f);
                        break;
                    case 17:
                        // Nearly the same as type 8 id 0. The difference is that splitGrid(1, 1,
                        // 3) replaces the four-way split of cell 1.
                        splitCell(0, Orientation.HORIZONTAL, .75f);
                        splitGrid(1, 1, 3);
                        splitCell(0, Orientation.HORIZONTAL, 1 / 3f);
                        splitCell(1, Orientation.VERTICAL, .75f);
                        splitCell(2, Orientation.HORIZONTAL, .5f);
                        splitCell(1, Orientation.VERTICAL, 1 / 3f);
                        splitCell(1, Orientation.HORIZONTAL, .5f);
                        splitEqually(0, 4,  Orientation.VERTICAL);
                        break;
                    default:
                        break;
                }
                break;
            // Type 6, ids 0 to 9; any other id matches the empty default and makes no calls.
            case 6:
                switch(id){
                    case 0:
                        // splitCross(1 / 3f, .6f, 1) runs after splitGrid(1, 1, 4) and the
                        // vertical half of cell 0. The last call then halves cell 4.
                        splitCell(0, Orientation.HORIZONTAL, .6f);
                        splitGrid(1, 1, 4);
                        splitCell(0, Orientation.VERTICAL, .5f);
                        splitCross(1 / 3f, .6f, 1);
                        splitCell(4, Orientation.HORIZONTAL, .5f);
                        break;
                    case 1:
                        splitCell(0, Orientation.HORIZONTAL, .8f);
                        splitCell(0, Orientation.HORIZONTAL, .5f);
                        splitCell(0, Orientation.VERTICAL, .25f);
                        splitEqually(3, 5,  Orientation.VERTICAL);
                        splitCell(2, Orientation.VERTICAL, .8f);
                        splitCell(3, Orientation.HORIZONTAL, .5f);
                        splitCell(2, Orientation.VERTICAL, .4f);
                        splitGrid(1, 1, 2);
                        break;
                    case 2:
                        // Eleven calls. 2 / 7f is about 0.286 and 4 / 7f about 0.571. Two
                        // splitCross calls, on cells 0 and 3, come before the cell 6 and 8 cuts
                        // that rely on them.
                        splitCross(2 / 7f, .25f, 0);
                        splitCell(2, Orientation.HORIZONTAL, .6f);
                        splitCell(4, Orientation.HORIZONTAL, .5f);
                        splitCross(.6f, 4 / 7f, 3);
                        splitCell(6, Orientation.VERTICAL, .5f);
                        splitCell(4, Orientation.HORIZONTAL, 1 / 3f);
                        splitCell(8, Orientation.HORIZONTAL, .5f);
                        splitCell(2, Orientation.HORIZONTAL, .5f);
                        splitCell(1, Orientation.VERTICAL, 4 / 7f);
                        splitCell(1, Orientation.VERTICAL, .6f);
                        splitCell(1, Orientation.HORIZONTAL, .5f);
                        break;
                    case 3:
                        // Like case 2 this opens with splitCross(2 / 7f, .25f, 0), but its second
                        // splitCross on cell 3 uses 5 / 7f, about 0.714, for the second ratio.
                        splitCross(2 / 7f, .25f, 0);
                        splitCross(.6f, 5 / 7f, 3);
                        splitCell(4, Orientation.HORIZONTAL, 1 / 3f);
                        splitCell(6, Orientation.VERTICAL, .5f);
                        splitCell(7, Orientation.HORIZONTAL, .5f);
                        splitEqually(2, 4,  Orientation.HORIZONTAL);
                        splitEqually(1, 4,  Orientation.VERTICAL);
                        break;
                    case 4:
                        splitGrid(0, 3, 3);
                        break;
                    case 5:
                        // Eleven calls, all vertical after the first four-way horizontal split.
                        // Each band is cut separately, at .5, 2 / 3f, 1 / 3f, .6 and .4.
                        splitEqually(0, 4,  Orientation.HORIZONTAL);
                        splitCell(3, Orientation.VERTICAL, .5f);
                        splitCell(4, Orientation.VERTICAL, 2 / 3f);
                        splitCell(3, Orientation.VERTICAL, 1 / 3f);
                        splitEqually(2, 3,  Orientation.VERTICAL);
                        splitCell(4, Orientation.VERTICAL, .6f);
                        splitCell(2, Orientation.VERTICAL, .4f);
                        splitCell(1, Orientation.VERTICAL, .6f);
                        splitCell(2, Orientation.VERTICAL, .5f);
                        splitCell(1, Orientation.VERTICAL, .5f);
                        splitEqually(0, 3,  Orientation.VERTICAL);
                        break;
                    case 6:
                        // A horizontal half of cell 0 and splitGrid(1, 1, 4), then cuts of cell 0
                        // at .75 and 1 / 3f and a three-way horizontal split.
                        splitCell(0, Orientation.HORIZONTAL, .5f);
                        splitGrid(1, 1, 4);
                        splitCell(0, Orientation.VERTICAL, .75f);
                        splitCell(1, Orientation.HORIZONTAL, .5f);
                        splitCell(0, Orientation.VERTICAL, 1 / 3f);
                        splitEqually(0, 3,  Orientation.HORIZONTAL);
                        break;
                    case 7:
                        splitCell(0, Orientation.HORIZONTAL, .6f);
                        splitGrid(1, 1, 4);
                        splitCell(0, Orientation.VERTICAL, .8f);
                        splitEqually(1, 3,  Orientation.HORIZONTAL);
                        splitCell(0, Orientation.VERTICAL, .25f);
                        splitCell(0, Orientation.HORIZONTAL, 1 / 3f);
                        break;
                    case 8:
                        // Cases 8 and 9 use only equal splits. After four horizontal bands, case 8
                        // splits cells 3, 2, 1 and 0 into 5, 4, 4 and 3 parts, while case 9 uses
                        // 5, 3, 3 and 5.
                        splitEqually(0, 4,  Orientation.HORIZONTAL);
                        splitEqually(3, 5,  Orientation.VERTICAL);
                        splitEqually(2, 4,  Orientation.VERTICAL);
                        splitEqually(1, 4,  Orientation.VERTICAL);
                        splitEqually(0, 3,  Orientation.VERTICAL);
                        break;
                    case 9:
                        splitEqually(0, 4,  Orientation.HORIZONTAL);
                        splitEqually(3, 5,  Orientation.VERTICAL);
                        splitEqually(2, 3,  Orientation.VERTICAL);
                        splitEqually(1, 3,  Orientation.VERTICAL);
                        splitEqually(0, 5,  Orientation.VERTICAL);
                        break;
                    default:
                        break;
                }
                break;
            // Type 7, ids 0 to 16; any other id matches the empty default and makes no calls.
            case 7:
                switch(id){
                    // Cases 0 and 1 are three splitGrid calls with 1 and 1. They differ only in
                    // the middle target, cell 3 in case 0 and cell 2 in case 1.
                    case 0:
                        splitGrid(0, 1, 1);
                        splitGrid(3, 1, 1);
                        splitGrid(1, 1, 1);
                        break;
                    case 1:
                        splitGrid(0, 1, 1);
                        splitGrid(2, 1, 1);
                        splitGrid(1, 1, 1);
                        break;
                    case 2:
                        // Cases 2 and 8 share their first five calls. Case 2 ends with halves and
                        // 2 / 3f cuts of cells 2 and 0, while case 8 cuts cell 0 at 2 / 3f and
                        // then at .5.
                        splitEqually(0, 3,  Orientation.HORIZONTAL);
                        splitEqually(2, 3,  Orientation.VERTICAL);
                        splitCell(4, Orientation.HORIZONTAL, .5f);
                        splitCell(2, Orientation.HORIZONTAL, .5f);
                        splitCell(1, Orientation.VERTICAL, 2 / 3f);
                        splitCell(2, Orientation.VERTICAL, .5f);
                        splitCell(0, Orientation.VERTICAL, 2 / 3f);
                        break;
                    case 3:
                        // Four horizontal bands. Cell 3 is cut at 2 / 3f, cells 2 and 1 get three
                        // vertical parts each, and cell 0 is cut at 1 / 3f.
                        splitEqually(0, 4,  Orientation.HORIZONTAL);
                        splitCell(3, Orientation.VERTICAL, 2 / 3f);
                        splitEqually(2, 3,  Orientation.VERTICAL);
                        splitEqually(1, 3,  Orientation.VERTICAL);
                        splitCell(0, Orientation.VERTICAL, 1 / 3f);
                        break;
                    case 4:
                        // Cells 2 and 0 are each cut vertically at .75 and then 1 / 3f, and cell 1
                        // between them is split into four equal parts.
                        splitEqually(0, 3,  Orientation.HORIZONTAL);
                        splitCell(2, Orientation.VERTICAL, .75f);
                        splitCell(2, Orientation.VERTICAL, 1 / 3f);
                        splitEqually(1, 4, Orientation.VERTICAL);
                        splitCell(0, Orientation.VERTICAL, .75f);
                        splitCell(0, Orientation.VERTICAL, 1 / 3f);
                        break;
                    case 5:
                        splitEqually(0, 3,  Orientation.HORIZONTAL);
                        splitCell(2, Orientation.VERTICAL, .5f);
                        splitGrid(1, 1, 2);
                        splitCell(0, Orientation.VERTICAL, .5f);
                        break;
                    case 6:
                        splitCell(0, Orientation.HORIZONTAL, .5f);
                        splitGrid(1, 1, 3);
                        splitCell(0, Orientation.VERTICAL, .5f);
                        break;
                    case 7:
                        splitCell(0, Orientation.HORIZONTAL, .5f);
                        splitCell(1, Orientation.VERTICAL, .5f);
                        splitGrid(0, 1, 3);
                        break;
                    case 8:
                        splitEqually(0, 3,  Orientation.HORIZONTAL);
                        splitEqually(2, 3,  Orientation.VERTICAL);
                        splitCell(4, Orientation.HORIZONTAL, .5f);
                        splitCell(2, Orientation.HORIZONTAL, .5f);
                        splitCell(1, Orientation.VERTICAL, 2 / 3f);
                        splitCell(0, Orientation.VERTICAL, 2 / 3f);
                        splitCell(0, Orientation.VERTICAL, .5f);
                        break;
                    case 9:
                        splitGrid(0, 2,  2);
                        splitCell(4, Orientation.HORIZONTAL, .5f);
                        break;
                    case 10:
                        splitEqually(0, 3,  Orientation.HORIZONTAL);
                        splitEqually(2, 3,  Orientation.VERTICAL);
                        splitEqually(1, 4,  Orientation.VERTICAL);
                        splitEqually(0, 3,  Orientation.VERTICAL);
                        break;
                    case 11:
                        // 3 / 7f is about 0.429. Cell 0 is cut horizontally at .7 and then 3 / 7f,
                        // and cell 1 is cut vertically at .5, .7 and 3 / 7f in turn.
                        splitCell(0, Orientation.HORIZONTAL, .7f);
                        splitCell(1, Orientation.VERTICAL, .5f);
                        splitCell(0, Orientation.HORIZONTAL, 3 / 7f);
                        splitCell(1, Orientation.VERTICAL, .7f);
                        splitCell(1, Orientation.VERTICAL, 3 / 7f);
                        splitGrid(2, 1, 1);
                        splitCell(0, Orientation.VERTICAL, .5f);
                        break;
                    case 12:
                        // Three splitCross calls, all with .5 and .5, on cells 0, 3 and 0 in that
                        // order.
                        splitCross(.5f, .5f, 0);
                        splitCross(.5f, .5f, 3);
                        splitCross(.5f, .5f, 0);
                        break;
                    case 13:
                        splitCell(0, Orientation.HORIZONTAL, .5f);
                        splitCell(1, Orientation.VERTICAL, .5f);
                        splitCross(.5f, .5f, 1);
                        splitCell(0, Orientation.VERTICAL, .5f);
                        splitCross(.5f, .5f, 0);
                        break;
                    case 14:
                        // splitGrid(0, 3, 3) is followed by selectCells with ten indices from 2 to
                        // 13. Arrays.asList wraps the Integer array as a fixed-size list.
                        splitGrid(0, 3,  3);
                        selectCells(Arrays.asList(new Integer[]{2, 3, 5, 6, 7, 8, 9, 10, 12, 13}));
                        break;
                    case 15:
                        splitCell(0, Orientation.HORIZONTAL, .75f);
                        splitCell(1, Orientation.VERTICAL, .5f);
                        splitCell(1, Orientation.VERTICAL, .5f);
                        splitCell(0, Orientation.HORIZONTAL, 1 / 3f);
                        splitEqually(1, 4,  Orientation.VERTICAL);
                        splitCell(0, Orientation.VERTICAL, .5f);
                        splitCell(1, Orientation.VERTICAL, .5f);
                        break;
                    case 16:
                        // Eight calls with uncommon ratios .85, .45, .6 and .3 before a three-way
                        // vertical split of cell 1.
                        splitCell(0, Orientation.VERTICAL, .25f);
                        splitCell(0, Orientation.HORIZONTAL, .85f);
                        splitCell(1, Orientation.HORIZONTAL, .25f);
                        splitCell(2, Orientation.VERTICAL, .45f);
                        splitCell(0, Orientation.HORIZONTAL, .75f);
                        splitCell(3, Orientation.HORIZONTAL, .6f);
                        splitCell(2, Orientation.HORIZONTAL, .3f);
                        splitEqually(1, 3, Orientation.VERTICAL);
                        break;
                    default:
                        break;
                }
                break;
            // Type 8, ids 0 to 19; any other id matches the empty default and makes no calls.
            case 8:
                switch(id){
                    case 0:
                        // Type 9 id 2 runs a close variant: it cuts cell 1 at 1 / 3f before
                        // halving cell 2 and skips this list's horizontal half of cell 1.
                        splitCell(0, Orientation.HORIZONTAL, .75f);
                        splitEqually(1, 4,  Orientation.VERTICAL);
                        splitCell(0, Orientation.HORIZONTAL, 1 / 3f);
                        splitCell(1, Orientation.VERTICAL, .75f);
                        splitCell(2, Orientation.HORIZONTAL, .5f);
                        splitCell(1, Orientation.VERTICAL, 1 / 3f);
                        splitCell(1, Orientation.HORIZONTAL, .5f);
                        splitEqually(0, 4,  Orientation.VERTICAL);
                        break;
                    case 1:
                        splitEqually(0, 4,  Orientation.HORIZONTAL);
                        splitEqually(3, 4, Orientation.VERTICAL);
                        splitEqually(2, 3,  Orientation.VERTICAL);
                        splitCell(1, Orientation.VERTICAL, .6f);
                        splitCell(1, Orientation.VERTICAL, .5f);
                        splitEqually(0, 3,  Orientation.VERTICAL);
                        break;
                    case 2:
                        // Cases 2 and 3 mirror each other. Case 2 cuts at .75, splits cell 1 into
                        // four and runs splitGrid(0, 2, 2). Case 3 cuts at .25, runs splitGrid(1,
                        // 2, 2) and splits cell 0 into four.
                        splitCell(0, Orientation.HORIZONTAL, .75f);
                        splitEqually(1, 4,  Orientation.VERTICAL);
                        splitGrid(0, 2, 2);
                        break;
                    case 3:
                        splitCell(0, Orientation.HORIZONTAL, .25f);
                        splitGrid(1, 2, 2);
                        splitEqually(0, 4,  Orientation.VERTICAL);
                        break;
                    case 4:
                        // Cases 4 to 6 share a horizontal half of cell 0 and splitGrid(1, 2, 2),
                        // then divide cell 0 in different ways.
                        splitCell(0, Orientation.HORIZONTAL, .5f);
                        splitGrid(1, 2, 2);
                        splitGrid(0, 1, 1);
                        break;
                    case 5:
                        splitCell(0, Orientation.HORIZONTAL, .5f);
                        splitGrid(1, 2, 2);
                        splitEqually(0, 3,  Orientation.VERTICAL);
                        splitCell(0, Orientation.HORIZONTAL, .5f);
                        break;
                    case 6:
                        splitCell(0, Orientation.HORIZONTAL, .5f);
                        splitGrid(1, 2, 2);
                        splitCell(0, Orientation.VERTICAL, 1 / 3f);
                        splitEqually(0, 3,  Orientation.HORIZONTAL);
                        break;
                    case 7:
                        splitCell(0, Orientation.HORIZONTAL, .5f);
                        splitGrid(1, 1, 3);
                        splitCell(0, Orientation.VERTICAL, .75f);
                        splitCell(1, Orientation.HORIZONTAL, .5f);
                        splitCell(0, Orientation.VERTICAL, 1 / 3f);
                        splitCell(0, Orientation.HORIZONTAL, .5f);
                        break;
                    case 8:
                        // Cases 8 and 9 differ only in the last splitGrid with 1 and 1, on cell 0
                        // in case 8 and cell 1 in case 9. Case 9 is type 3 id 1 without that
                        // list's closing horizontal half.
                        splitCell(0, Orientation.HORIZONTAL, .5f);
                        splitGrid(1, 1, 3);
                        splitCell(0, Orientation.VERTICAL, .5f);
                        splitGrid(0, 1, 1);
                        break;
                    case 9:
                        splitCell(0, Orientation.HORIZONTAL, .5f);
                        splitGrid(1, 1, 3);
                        splitCell(0, Orientation.VERTICAL, .5f);
                        splitGrid(1, 1, 1);
                        break;
                    case 10:
                        // Twelve calls. Cell 2 is cut vertically at .75, .75 and .5 in a row, and
                        // cell 1 at .6, .6 and .5.
                        splitCell(0, Orientation.HORIZONTAL, .5f);
                        splitCell(1, Orientation.HORIZONTAL, .5f);
                        splitCell(2, Orientation.VERTICAL, .75f);
                        splitCell(2, Orientation.VERTICAL, .75f);
                        splitCell(2, Orientation.VERTICAL, .5f);
                        splitCell(1, Orientation.VERTICAL, .6f);
                        splitCell(1, Orientation.VERTICAL, .6f);
                        splitCell(1, Orientation.VERTICAL, .5f);
                        splitCell(0, Orientation.VERTICAL, .5f);
                        splitCell(1, Orientation.HORIZONTAL, .5f);
                        splitCell(2, Orientation.VERTICAL, 2 / 3f);
                        splitCell(1, Orientation.VERTICAL, .5f);
                        break;
                    case 11:
                        // A .7 horizontal cut, a six-way vertical split of cell 1, a 3 / 7f cut of
                        // cell 0 and splitGrid(1, 1, 2).
                        splitCell(0, Orientation.HORIZONTAL, .7f);
                        splitEqually(1, 6,  Orientation.VERTICAL);
                        splitCell(0, Orientation.HORIZONTAL, 3 / 7f);
                        splitGrid(1, 1, 2);
                        break;
                    case 12:
                        splitCell(0, Orientation.HORIZONTAL, 1 / 3f);
                        splitGrid(1, 1, 4);
                        splitCell(0, Orientation.VERTICAL, .8f);
                        splitCell(0, Orientation.VERTICAL, .25f);
                        break;
                    case 13:
                        splitCell(0, Orientation.VERTICAL, .5f);
                        splitCell(0, Orientation.HORIZONTAL, .6f);
                        splitCross(.55f, .5f, 2);
                        splitGrid(1, 3, 1);
                        break;
                    case 14:
                        // Nine calls. Cell 2 is halved horizontally twice in a row, and cell 0 is
                        // split into four vertical parts last.
                        splitCell(0, Orientation.HORIZONTAL, .25f);
                        splitEqually(1, 3,  Orientation.VERTICAL);
                        splitCell(1, Orientation.HORIZONTAL, .4f);
                        splitCell(4, Orientation.VERTICAL, .5f);
                        splitCell(3, Orientation.HORIZONTAL, .25f);
                        splitCell(2, Orientation.HORIZONTAL, .5f);
                        splitCell(2, Orientation.HORIZONTAL, .5f);
                        splitCell(1, Orientation.HORIZONTAL, .5f);
                        splitEqually(0, 4,  Orientation.VERTICAL);
                        break;
                    case 15:
                        // Four horizontal bands, each cut vertically. Band 3 is cut at .8 and .25,
                        // band 2 at .6 and .4, band 1 into thirds, and band 0 at .6 and .4.
                        splitEqually(0, 4,  Orientation.HORIZONTAL);
                        splitCell(3, Orientation.VERTICAL, .8f);
                        splitCell(3, Orientation.VERTICAL, .25f);
                        splitCell(4, Orientation.VERTICAL, .5f);
                        splitCell(2, Orientation.VERTICAL, .6f);
                        splitCell(2, Orientation.VERTICAL, .4f);
                        splitEqually(1, 3,  Orientation.VERTICAL);
                        splitCell(0, Orientation.VERTICAL, .6f);
                        splitCell(0, Orientation.VERTICAL, .4f);
                        break;
                    case 16:
                        // Twelve splitCell calls. Cell 2 is cut at .7 and then 1 / 3f, and cell 0
                        // vertically at .7 and then 2 / 3f.
                        splitCell(0, Orientation.HORIZONTAL, 1 / 3f);
                        splitCell(1, Orientation.VERTICAL, .6f);
                        splitCell(2, Orientation.HORIZONTAL, .7f);
                        splitCell(2, Orientation.HORIZONTAL, 1 / 3f);
                        splitCell(1, Orientation.VERTICAL, .6f);
                        splitCell(2, Orientation.HORIZONTAL, .5f);
                        splitCell(1, Orientation.HORIZONTAL, .4f);
                        splitCell(1, Orientation.VERTICAL, .5f);
                        splitCell(0, Orientation.VERTICAL, .7f);
                        splitCell(0, Orientation.VERTICAL, 2 / 3f);
                        splitCell(1, Orientation.HORIZONTAL, .5f);
                        splitCell(0, Orientation.VERTICAL, .6f);
                        break;
                    case 17:
                        // Twelve splitCell calls. .55 and .4 appear among the halves, and cell 5
                        // is halved twice, horizontally then vertically.
                        splitCell(0, Orientation.VERTICAL, .5f);
                        splitCell(1, Orientation.HORIZONTAL, .5f);
                        splitCell(2, Orientation.HORIZONTAL, .4f);
                        splitCell(3, Orientation.VERTICAL, .5f);
                        splitCell(1, Orientation.HORIZONTAL, .5f);
                        splitCell(2, Orientation.VERTICAL, .5f);
                        splitCell(0, Orientation.HORIZONTAL, .55f);
                        splitCell(5, Orientation.HORIZONTAL, .5f);
                        splitCell(5, Orientation.VERTICAL, .5f);
                        splitCell(0, Orientation.HORIZONTAL, .6f);
                        splitCell(0, Orientation.VERTICAL, .5f);
                        splitCell(0, Orientation.HORIZONTAL, .5f);
                        break;
                    case 18:
                        // Twelve splitCell calls with .25, 1 / 3f and .45 among the halves, all on
                        // cells 0 to 3.
                        splitCell(0, Orientation.HORIZONTAL, .5f);
                        splitCell(1, Orientation.HORIZONTAL, .5f);
                        splitCell(2, Orientation.VERTICAL, .5f);
                        splitCell(3, Orientation.VERTICAL, .25f);
                        splitCell(2, Orientation.VERTICAL, .25f);
                        splitCell(1, Orientation.VERTICAL, .5f);
                        splitCell(2, Orientation.VERTICAL, 1 / 3f);
                        splitCell(0, Orientation.VERTICAL, .45f);
                        splitCell(1, Orientation.VERTICAL, .5f);
                        splitCell(2, Orientation.HORIZONTAL, .5f);
                        splitCell(0, Orientation.HORIZONTAL, .5f);
                        splitCell(3, Orientation.VERTICAL, .5f);
                        break;
                    case 19:
                        // Twelve splitCell calls. 7 / 9f is about 0.778 and 4 / 7f about 0.571;
                        // both cut cell 1 back to back.
                        splitCell(0, Orientation.VERTICAL, .6f);
                        splitCell(1, Orientation.HORIZONTAL, .6f);
                        splitCell(2, Orientation.HORIZONTAL, .5f);
                        splitCell(0, Orientation.HORIZONTAL, 2 / 3f);
                        splitCell(3, Orientation.VERTICAL, .6f);
                        splitCell(1, Orientation.HORIZONTAL, 1 / 3f);
                        splitCell(2, Orientation.VERTICAL, .5f);
                        splitCell(0, Orientation.VERTICAL, .5f);
                        splitCell(1, Orientation.HORIZONTAL, 7 / 9f);
                        splitCell(1, Orientation.HORIZONTAL, 4 / 7f);
                        splitCell(0, Orientation.HORIZONTAL, 2 / 3f);
                        splitCell(0, Orientation.HORIZONTAL, .4f);
                        break;
                    default:
                        break;
                }
                break;
            // Type 9, ids 0 to 11; any other id matches the empty default and makes no calls.
            case 9:
                switch(id){
                    // Cases 0 and 1 each run one splitGrid on cell 0, with the same two numbers in
                    // swapped order: 3 and 2 in case 0, 2 and 3 in case 1.
                    case 0:
                        splitGrid(0, 3,  2);
                        break;
                    case 1:
                        splitGrid(0, 2, 3);
                        break;
                    case 2:
                        splitCell(0, Orientation.HORIZONTAL, .75f);
                        splitEqually(1, 4,  Orientation.VERTICAL);
                        splitCell(0, Orientation.HORIZONTAL, 1 / 3f);
                        splitCell(1, Orientation.VERTICAL, .75f);
                        splitCell(1, Orientation.VERTICAL, 1 / 3f);
                        splitCell(2, Orientation.HORIZONTAL, .5f);
                        splitEqually(0, 4,  Orientation.VERTICAL);
                        break;
                    case 3:
                        // Four horizontal bands. Cells 3 and 0 get four vertical parts each, and
                        // cells 2 and 1 are halved.
                        splitEqually(0, 4,  Orientation.HORIZONTAL);
                        splitEqually(3, 4, Orientation.VERTICAL);
                        splitCell(2, Orientation.VERTICAL, .5f);
                        splitCell(1, Orientation.VERTICAL, .5f);
                        splitEqually(0, 4, Orientation.VERTICAL);
                        break;
                    case 4:
                        // After splitGrid(0, 2, 1), cell 5 is halved horizontally, cells 4 down to
                        // 1 are halved vertically in descending order, and cell 0 is halved
                        // horizontally last.
                        splitGrid(0, 2, 1);
                        splitCell(5, Orientation.HORIZONTAL, .5f);
                        splitCell(4, Orientation.VERTICAL, .5f);
                        splitCell(3, Orientation.VERTICAL, .5f);
                        splitCell(2, Orientation.VERTICAL, .5f);
                        splitCell(1, Orientation.VERTICAL, .5f);
                        splitCell(0, Orientation.HORIZONTAL, .5f);
                        break;
                    case 5:
                        // splitGrid(3, 1, 1) appears twice. Each call comes after different cuts,
                        // so index 3 names a different cell at each point.
                        splitEqually(0, 3,  Orientation.VERTICAL);
                        splitCell(2, Orientation.HORIZONTAL, 1 / 3f);
                        splitGrid(3, 1, 1);
                        splitCell(1, Orientation.HORIZONTAL, .5f);
                        splitCell(0, Orientation.HORIZONTAL, 1 / 3f);
                        splitGrid(3, 1, 1);
                        break;
                    case 6:
                        splitCell(0, Orientation.HORIZONTAL, .5f);
                        splitCell(1, Orientation.VERTICAL, 1 / 3f);
                        splitCell(2, Orientation.HORIZONTAL, .5f);
                        splitCell(3, Orientation.VERTICAL, .5f);
                        splitGrid(0, 1, 3);
                        break;
                    case 7:
                        splitCell(0, Orientation.HORIZONTAL, .5f);
                        splitGrid(1, 1, 3);
                        splitGrid(0, 1, 1);
                        break;
                    case 8:
                        splitCell(0, Orientation.HORIZONTAL, .5f);
                        splitGrid(1, 1, 3);
                        splitCell(0, Orientation.VERTICAL, .5f);
                        splitCell(0, Orientation.HORIZONTAL, .5f);
                        splitCell(2, Orientation.VERTICAL, .6f);
                        break;
                    case 9:
                        splitCell(0, Orientation.HORIZONTAL, .5f);
                        splitGrid(1, 1, 2);
                        splitCell(0, Orientation.VERTICAL, .5f);
                        splitGrid(1, 1, 1);
                        splitCell(0, Orientation.VERTICAL, .5f);
                        break;
                    case 10:
                        splitCell(0, Orientation.HORIZONTAL, .5f);
                        splitGrid(1, 1, 2);
                        splitCell(0, Orientation.VERTICAL, .75f);
                        splitCell(0, Orientation.VERTICAL, 1 / 3f);
                        splitEqually(2, 3,  Orientation.HORIZONTAL);
                        splitCell(0, Orientation.HORIZONTAL, .5f);
                        break;
                    case 11:
                        // Four horizontal bands. Each band, from 3 down to 0, is cut vertically at
                        // .75 and then 1 / 3f.
                        splitEqually(0, 4,  Orientation.HORIZONTAL);
                        splitCell(3, Orientation.VERTICAL, .75f);
                        splitCell(3, Orientation.VERTICAL, 1 / 3f);
                        splitCell(2, Orientation.VERTICAL, .75f);
                        splitCell(2, Orientation.VERTICAL, 1 / 3f);
                        splitCell(1, Orientation.VERTICAL, .75f);
                        splitCell(1, Orientation.VERTICAL, 1 / 3f);
                        splitCell(0, Orientation.VERTICAL, .75f);
                        splitCell(0, Orientation.VERTICAL, 1 / 3f);
                        break;
                    default:
                        break;
                }
                break;
            // Types outside 0 to 9, including 10 and negatives, come here. There is no case 0 and
            // the default arm is not empty, so id 0 and any id above 8 get splitGrid(0, 3, 4).
            default:
                switch(id){
                    case 1:
                        // .6666667f and .33333334f are the same float values that 2 / 3f and 1 /
                        // 3f produce elsewhere in this file, so either spelling gives the same
                        // cut.
                        splitCell(0, Orientation.HORIZONTAL, .6666667f);
                        splitCell(1, Orientation.HORIZONTAL, .6666667f);
                        splitCell(2, Orientation.VERTICAL, .8f);
                        splitCell(2, Orientation.VERTICAL, .5f);
                        splitEqually(1, 3,  Orientation.VERTICAL);
                        splitCross(.33333334f, .2f, 0);
                        splitCell(3, Orientation.VERTICAL, .75f);
                        splitEqually(4, 4,  Orientation.HORIZONTAL);
                        splitEqually(2, 4,  Orientation.HORIZONTAL);
                        splitEqually(1, 4,  Orientation.VERTICAL);
                        break;
                    case 2:
                        // Twelve calls. splitCross(.33333334f, .2f, 1) follows the .4 horizontal
                        // cut, and cell 0 is cut at .5 and .25 before a four-way horizontal split.
                        splitCell(0, Orientation.HORIZONTAL, .4f);
                        splitCross(.33333334f, .2f, 1);
                        splitCell(4, Orientation.VERTICAL, .4f);
                        splitCell(3, Orientation.HORIZONTAL, .5f);
                        splitEqually(2, 4,  Orientation.VERTICAL);
                        splitCell(0, Orientation.VERTICAL, .5f);
                        splitCell(1, Orientation.VERTICAL, .6666667f);
                        splitCell(2, Orientation.HORIZONTAL, .5f);
                        splitCell(1, Orientation.HORIZONTAL, 1 / 3f);
                        splitEqually(1, 3, Orientation.VERTICAL);
                        splitCell(0, Orientation.VERTICAL, .25f);
                        splitEqually(0, 4,  Orientation.HORIZONTAL);
                        break;
                    case 3:
                        // Twelve calls. Case 3 opens like case 2 but passes .6666667f as
                        // splitCross's first ratio, and then splits cell 4 into four vertical
                        // parts.
                        splitCell(0, Orientation.HORIZONTAL, .4f);
                        splitCross(.6666667f, .2f, 1);
                        splitEqually(4, 4, Orientation.VERTICAL);
                        splitCell(2, Orientation.VERTICAL, .75f);
                        splitEqually(3, 3,  Orientation.HORIZONTAL);
                        splitCell(2, Orientation.VERTICAL, 1 / 3f);
                        splitCell(3, Orientation.HORIZONTAL, .5f);
                        splitEqually(2, 3, Orientation.HORIZONTAL);
                        splitCell(1, Orientation.HORIZONTAL, .5f);
                        splitEqually(0, 3, Orientation.VERTICAL);
                        splitCell(2, Orientation.HORIZONTAL, .5f);
                        splitCell(0, Orientation.HORIZONTAL, .5f);
                        break;
                    case 4:
                        // Fourteen calls. A 2 / 3f horizontal cut and three-way splits recur at
                        // several stages, with cell 0 cut at .75 and 1 / 3f in the middle.
                        splitCell(0, Orientation.HORIZONTAL, .6666667f);
                        splitEqually(1, 3, Orientation.VERTICAL);
                        splitCell(3, Orientation.HORIZONTAL, .6666667f);
                        splitEqually(4, 3, Orientation.VERTICAL);
                        splitCell(2, Orientation.HORIZONTAL, .5f);
                        splitCell(1, Orientation.HORIZONTAL, .5f);
                        splitCell(0, Orientation.VERTICAL, .75f);
                        splitCell(0, Orientation.VERTICAL, 1 / 3f);
                        splitCell(1, Orientation.HORIZONTAL, .6666667f);
                        splitEqually(2, 4, Orientation.HORIZONTAL);
                        splitCell(1, Orientation.VERTICAL, .6666667f);
                        splitCell(2, Orientation.HORIZONTAL, .5f);
                        splitCell(1, Orientation.HORIZONTAL, 1 / 3f);
                        splitEqually(1, 3, Orientation.VERTICAL);
                        break;
                    case 5:
                        // Twelve calls ending with splitCross(.4f, .5f, 0), so the cross runs on
                        // cell 0 after every other cut.
                        splitCell(0, Orientation.VERTICAL, .6f);
                        splitCell(1, Orientation.HORIZONTAL, .5f);
                        splitCell(2, Orientation.HORIZONTAL, .6f);
                        splitEqually(3, 3, Orientation.VERTICAL);
                        splitCell(1, Orientation.HORIZONTAL, .6f);
                        splitCell(2, Orientation.VERTICAL, .5f);
                        splitCell(1, Orientation.VERTICAL, .6666667f);
                        splitEqually(2, 3,  Orientation.HORIZONTAL);
                        splitCell(0, Orientation.VERTICAL, .6666667f);
                        splitCell(0, Orientation.HORIZONTAL, .5f);
                        splitEqually(1, 5,  Orientation.HORIZONTAL);
                        splitCross(.4f, .5f, 0);
                        break;
                    case 6:
                        // Eleven calls. splitGrid(4, 2, 1) comes eighth, after cuts at .4, .5,
                        // .75, .25 and .4 and a four-way split of cell 3.
                        splitCell(0, Orientation.VERTICAL, .4f);
                        splitCell(0, Orientation.HORIZONTAL, .5f);
                        splitCell(2, Orientation.HORIZONTAL, .75f);
                        splitEqually(3, 4, Orientation.VERTICAL);
                        splitCell(0, Orientation.HORIZONTAL, .33333334f);
                        splitCell(2, Orientation.VERTICAL, .25f);
                        splitCell(1, Orientation.HORIZONTAL, .4f);
                        splitGrid(4, 2, 1);
                        splitEqually(2, 3,  Orientation.HORIZONTAL);
                        splitEqually(1, 3, Orientation.VERTICAL);
                        splitCell(0, Orientation.VERTICAL, .5f);
                        break;
                    case 7:
                        // A .8 horizontal cut and a five-way split of cell 1. Cell 0 is cut at .8,
                        // and splitCross(.25f, .25f, 0) and splitGrid(4, 1, 1) precede the closing
                        // equal splits.
                        splitCell(0, Orientation.HORIZONTAL, .8f);
                        splitEqually(1, 5,  Orientation.VERTICAL);
                        splitCell(0, Orientation.VERTICAL, .8f);
                        splitCross(.25f, .25f, 0);
                        splitGrid(4, 1, 1);
                        splitEqually(2, 4,  Orientation.HORIZONTAL);
                        splitEqually(3, 3,  Orientation.HORIZONTAL);
                        splitEqually(1, 3,  Orientation.VERTICAL);
                        break;
                    case 8:
                        // Eleven calls. splitCross on cell 0 runs first with .6 and .6 and again
                        // near the end with 1 / 3f and 2 / 3f, and cell 2 is split into six
                        // vertical parts.
                        splitCross(.6f, .6f, 0);
                        splitCell(3, Orientation.HORIZONTAL, .5f);
                        splitCell(2, Orientation.HORIZONTAL, 1 / 3f);
                        splitCell(4, Orientation.VERTICAL, .5f);
                        splitCell(4, Orientation.VERTICAL, .5f);
                        splitCell(5, Orientation.HORIZONTAL, .5f);
                        splitEqually(2, 6,  Orientation.VERTICAL);
                        splitCell(1, Orientation.HORIZONTAL, 2 / 3f);
                        splitCross(1 / 3f, 2 / 3f, 0);
                        splitCell(4, Orientation.HORIZONTAL, .5f);
                        splitCell(0, Orientation.VERTICAL, .5f);
                        break;
                    default:
                        splitGrid(0, 3,  4);
                        break;
                }
                break;
        }
    }
}
