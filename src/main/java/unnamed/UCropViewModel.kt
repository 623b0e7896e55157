package unnamed

import androidx.lifecycle.ViewModel

/** The crop screen's view model (the screen keeps its state in its views). */
class UCropViewModel : ViewModel()
