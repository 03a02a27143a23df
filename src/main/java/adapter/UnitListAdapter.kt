/*
 * Turns unit and affirmation string-id pairs into two-line rows and reports each tap to the
 * listener. For each row, onBindViewHolder resolves the title through the fragment, fills text1
 * with it and text2 with the affirmation, and sets a click handler. The handler passes the
 * listener the row's position and the resolved title.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import model.UnitAffirmationPair

class UnitListAdapter(
    private val fragment: Fragment,
    private val unitAffirmationPairs: List<UnitAffirmationPair>,
    private val listener: OnUnitClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnUnitClickListener {
        fun onUnitClick(chapter: Int, chapterTitle: String)
    }

    // Each row is the platform's two-line item: the unit's title above its affirmation.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
    ) {}

    override fun getItemCount() = unitAffirmationPairs.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val unitTitle = fragment.getString(unitAffirmationPairs[position].unitResourceId)
        holder.itemView.findViewById<TextView>(android.R.id.text1)?.text = unitTitle
        holder.itemView.findViewById<TextView>(android.R.id.text2)?.setText(unitAffirmationPairs[position].affirmationResourceId)
        // The position is captured when the row is bound, so the listener gets a zero-based index.
        // Its title is the same string that text1 shows.
        holder.itemView.setOnClickListener { listener.onUnitClick(position, unitTitle) }
    }
}
