/*
 * Binds each recipe step to a bare TextView as its number, a dot and its description. The list is
 * fixed when the adapter is constructed.
 */
package com.jalvivo.obvibex.presentation.view.food.details

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalvivo.obvibex.presentation.view.food.models.RecipeVM

/**
 * A dish's recipe, one line a step: its number and description.
 */
class RecipeStepsAdapter(private val steps: List<RecipeVM>) : RecyclerView.Adapter<RecipeStepsAdapter.Holder>() {

    override fun getItemCount(): Int = steps.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(TextView(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val step = steps[position]
        // A null description leaves only the number; for example, step 3 shows "3. ".
        holder.text.text = "${step.stepNumber}. ${step.stepDescription.orEmpty()}"
    }

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)
}
