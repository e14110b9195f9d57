/*
 * Shows each weight entry as one plain TextView line holding its weight, and sends a tap on a line
 * to the callback given at construction. setItems replaces the list the adapter reads its count
 * and rows from.
 */
package com.jalvivo.obvibex.presentation.view.profile.history

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The weight history list, one line a weighing; a tap on a line hands its entry to [onEntryClick].
 */
class WeightHistoryAdapter(
    private var items: List<WeightEntry>,
    private val onEntryClick: (WeightEntry) -> Unit
) : RecyclerView.Adapter<WeightHistoryAdapter.EntryHolder>() {

    fun setItems(items: List<WeightEntry>) {
        this.items = items
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EntryHolder = EntryHolder(TextView(parent.context))

    /**
     * The click listener is set again on every bind, so a recycled view reports the entry now at
     * its position, not the one it showed before.
     */
    override fun onBindViewHolder(holder: EntryHolder, position: Int) {
        val entry = items[position]
        holder.text.text = entry.weight.toString()
        holder.text.setOnClickListener { onEntryClick(entry) }
    }

    class EntryHolder(val text: TextView) : RecyclerView.ViewHolder(text)
}
