/*
 * Holds compile-time constants, which the compiler copies into calling code: a default category id
 * of "-1" and six background ids, 0 through 5.
 */
package com.calmedor.photoframe.api.database;

public final class DatabaseConstant {
    public static final String CATEGORY_ID_DEFAULT = "-1";
    public static final DatabaseConstant INSTANCE = new DatabaseConstant();

    private DatabaseConstant() {
    }

    public static final int BACKGROUND_COLLAGE_ID = 0;
    public static final int BACKGROUND_FRAME_ID = 1;
    public static final int BACKGROUND_FREE_STYLE_ID = 2;
    public static final int BACKGROUND_EDITOR_ID = 3;
    public static final int BACKGROUND_STITCH_ID = 4;
    public static final int BACKGROUND_MIRROR_ID = 5;
}
