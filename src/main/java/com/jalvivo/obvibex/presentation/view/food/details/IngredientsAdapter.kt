/*
 * Binds each ingredient to a bare TextView by joining its name, value and unit description with
 * spaces. The list is fixed when the adapter is constructed.
 */
package com.jalvivo.obvibex.presentation.view.food.details

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalvivo.obvibex.presentation.view.food.models.IngredientVM

/**
 * A dish's ingredients, one line each: name, amount and unit.
 */
class IngredientsAdapter(private val ingredients: List<IngredientVM>) : RecyclerView.Adapter<IngredientsAdapter.Holder>() {

    override fun getItemCount(): Int = ingredients.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(TextView(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val ingredient = ingredients[position]
        // listOfNotNull drops null parts, so an ingredient without a unit shows as, e.g., "Flour
        // 200" with no trailing text.
        holder.text.text = listOfNotNull(ingredient.name, ingredient.value, ingredient.unit?.description).joinToString(" ")
    }

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)
}
