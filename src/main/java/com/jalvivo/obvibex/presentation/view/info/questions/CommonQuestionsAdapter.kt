/*
 * Inflates item_common_question for each row and fills its question and answer views from the list
 * last passed to setItems. setItems redraws the whole list, and the adapter starts empty.
 */
package com.jalvivo.obvibex.presentation.view.info.questions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalvivo.workoutme.R

/**
 * The list of common questions: each row shows a question and its answer.
 */
class CommonQuestionsAdapter : RecyclerView.Adapter<CommonQuestionsAdapter.QuestionViewHolder>() {

    private var items: List<CommonQuestion> = emptyList()

    fun setItems(items: List<CommonQuestion>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * attachToRoot is false because RecyclerView adds the row itself; the parent still supplies
     * the layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionViewHolder =
        QuestionViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_common_question, parent, false))

    override fun onBindViewHolder(holder: QuestionViewHolder, position: Int) {
        val item = items[position]
        holder.tvQuestion.text = item.question
        holder.tvAnswer.text = item.answer
    }

    class QuestionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Each holder looks its views up once. A layout missing either id throws
         * NullPointerException here, when the holder is created.
         */
        val tvQuestion: TextView = view.findViewById<TextView>(R.id.tvQuestion)!!
        val tvAnswer: TextView = view.findViewById<TextView>(R.id.tvAnswer)!!
    }
}
