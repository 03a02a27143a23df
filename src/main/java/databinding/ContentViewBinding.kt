/*
 * Groups a root frame layout with a recycler view, both fixed at construction.
 */
package databinding

import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

class ContentViewBinding(val root: FrameLayout, val recyclerView: RecyclerView)
