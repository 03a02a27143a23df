/*
 * Shows the chapterTitle argument as plain text. requireArguments throws if the fragment has no
 * arguments, and a missing key leaves the text empty.
 */
package com.et.subanum63.mathematicsgrade11

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment

class PdfViewFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        TextView(context).apply { text = requireArguments().getString("chapterTitle") }
}
