package androidx.recyclerview.widget

import android.content.Context

// A divider line between the rows.
class l_2(context: Context?) : DividerItemDecoration(context!!, VERTICAL)
