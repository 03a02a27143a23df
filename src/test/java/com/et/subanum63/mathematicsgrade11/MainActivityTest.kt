/*
 * Robolectric tests that start MainActivity, read the unit list and tap rows to reach the pdf
 * destination, then press back. JUnit 4 makes a new instance for each test, so each test gets its
 * own activity and nav controller. The helpers idle the main looper after each action so layout
 * and navigation have run before the assertions.
 */
package com.et.subanum63.mathematicsgrade11

import android.os.Bundle
import android.os.Looper.getMainLooper
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import viewmodel.ContentViewModel

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val navController = Navigation.findNavController(activity, R.id.nav_host_fragment)

    private fun list() = activity.findViewById<RecyclerView>(R.id.recycler_view)!!

    /**
     * Runs the tasks queued on the main looper, such as layout passes and navigation changes.
     */
    private fun idle() = shadowOf(getMainLooper()).idle()

    private fun row(position: Int) = list().run {
        // A view holder exists only for laid-out rows, so the list scrolls to the row and idles
        // first. Without this, the assertion fails for off-screen positions such as 11.
        scrollToPosition(position)
        idle()
        findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun texts(position: Int) =
        listOf(android.R.id.text1, android.R.id.text2).map { row(position).findViewById<TextView>(it)!!.text.toString() }

    private fun open(position: Int): Bundle {
        row(position).performClick()
        idle()
        // Fails if the tap did not navigate to pdfViewFragment. Otherwise it returns the arguments
        // of the new back-stack entry.
        assertEquals(R.id.pdfViewFragment, navController.currentDestination!!.id)
        return navController.currentBackStackEntry!!.arguments!!
    }

    private fun back() {
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
    }

    @Test
    fun startListsTheUnits() {
        assertEquals(12, list().adapter!!.itemCount)
        assertEquals(listOf(activity.getString(R.string.unit01), activity.getString(R.string.affirmation01)), texts(0))
        assertEquals(listOf(activity.getString(R.string.unit11), activity.getString(R.string.affirmation11)), texts(11))
    }

    @Test
    fun tapOpensTheUnitAndBackShowsTheListAgain() {
        val arguments = open(2)
        assertEquals("3", arguments.getString("chapter"))
        assertEquals(activity.getString(R.string.unit2), arguments.getString("chapterTitle"))
        back()
        assertEquals(12, list().adapter!!.itemCount)
    }

    @Test
    fun adOnOddTapThenDirectNavigation() {
        assertEquals("1", open(0).getString("chapter"))
        back()
        assertEquals("2", open(1).getString("chapter"))
        back()
        // After two taps on rows 0 and 1, the activity-scoped ContentViewModel must report a
        // clickCount of 2.
        assertEquals(2, ViewModelProvider(activity)[ContentViewModel::class.java].clickCount)
    }
}
