package com.jalvivo.obvibex.presentation.view.subscription.management.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject

/**
 * The subscription's perks list, one line of text a perk. Its callers hand it no perks, so it
 * shows none.
 */
class PerksAdapter @Inject constructor() : RecyclerView.Adapter<PerksAdapter.PerkHolder>() {

    private val perks: List<String> = emptyList()

    override fun getItemCount(): Int = perks.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PerkHolder = PerkHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: PerkHolder, position: Int) {
        holder.text.text = perks[position]
    }

    class PerkHolder(val text: TextView) : RecyclerView.ViewHolder(text)
}
