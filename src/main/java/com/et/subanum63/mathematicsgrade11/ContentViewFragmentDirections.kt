package com.et.subanum63.mathematicsgrade11

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections

// Written by hand in place of the class that Safe Args would generate.
object ContentViewFragmentDirections {
    fun actionContentViewFragmentToPdfViewFragment(chapter: String, chapterTitle: String) = object : NavDirections {
        override val actionId = R.id.action_contentViewFragment_to_pdfViewFragment
        // These keys must match what PdfViewFragment reads; it reads chapterTitle with getString.
        override val arguments = bundleOf("chapter" to chapter, "chapterTitle" to chapterTitle)
    }
}
