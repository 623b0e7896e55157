package unnamed

/** Listener of the background panel (PatternLibView.setOnSelectedPatternListener); the editor's is an [EditPatternCallback]. */
interface PatternSelectListener
