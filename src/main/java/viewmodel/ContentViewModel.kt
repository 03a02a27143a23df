package viewmodel

import androidx.lifecycle.ViewModel

/**
 * The test reads this from the activity's scope, so it lasts across navigation and back.
 */
class ContentViewModel : ViewModel() {
    // Taps on the unit list.
    var clickCount = 0
}
