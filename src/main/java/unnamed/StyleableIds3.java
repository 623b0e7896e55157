/*
 * Index constants and attribute id arrays for three custom views' styleable attributes, in the
 * form Android's TypedArray lookup uses. Each int array lists attribute resource ids, and each
 * View_attribute constant is that attribute's position in its view's array.
 */
package unnamed;

public abstract class StyleableIds3 {

    /**
     * Indices start at 0 for each view; PuzzleFrameView has three, 0 to 2.
     */
    public static final int PuzzleFrameView_frame_line_size = 0;
    public static final int PuzzleFrameView_frame_selected_line_color = 1;
    public static final int PuzzleFrameView_frame_selected_line_swap_color = 2;
    /**
     * PuzzleView indices 0 to 6 match its seven-entry array.
     */
    public static final int PuzzleView_animation_duration = 0;
    public static final int PuzzleView_handle_bar_color = 1;
    public static final int PuzzleView_line_color = 2;
    public static final int PuzzleView_line_size = 3;
    public static final int PuzzleView_move_handle_bar_color = 4;
    public static final int PuzzleView_selected_line_color = 5;
    public static final int PuzzleView_selected_line_swap_color = 6;
    /**
     * StitchView indices 0 to 5 match its six-entry array.
     */
    public static final int StitchView_stitch_handle_bar_color = 0;
    public static final int StitchView_stitch_line_color = 1;
    public static final int StitchView_stitch_line_size = 2;
    public static final int StitchView_stitch_move_handle_bar_color = 3;
    public static final int StitchView_stitch_selected_line_color = 4;
    public static final int StitchView_stitch_selected_line_swap_color = 5;
    /**
     * Ids in each array are in ascending order, and the constants above are positions in it, so
     * reordering an array shifts every attribute read through it.
     */
    public static final int[] PuzzleFrameView = new int[]{2130903624, 2130903625, 2130903626};
    public static final int[] PuzzleView = new int[]{2130903106, 2130903636, 2130903823, 2130903824, 2130903992, 2130904185, 2130904186};
    public static final int[] StitchView = new int[]{2130904280, 2130904281, 2130904282, 2130904283, 2130904284, 2130904285};

    public StyleableIds3() {
    }
}
