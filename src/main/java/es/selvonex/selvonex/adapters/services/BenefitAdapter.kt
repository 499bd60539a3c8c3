/*
 * Shows a list of plain strings in a RecyclerView, one item_benefit row per string.
 * onCreateViewHolder inflates the row and the holder finds its text view once; onBindViewHolder
 * then passes the string at that position to bind, which only replaces the text.
 */
package es.selvonex.selvonex.adapters.services

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import es.selvonex.selvonex.R

/**
 * Row i shows benefits[i], and the list size is the row count.
 */
class BenefitAdapter(private val benefits: List<String>) :
    RecyclerView.Adapter<BenefitAdapter.BenefitViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_benefit, parent, false)
        return BenefitViewHolder(view)
    }

    override fun onBindViewHolder(holder: BenefitViewHolder, position: Int) {
        val benefit = benefits[position]
        holder.bind(benefit)
    }

    override fun getItemCount(): Int {
        return benefits.size
    }

    inner class BenefitViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * The view is looked up once per holder, so later binds only set its text.
         */
        private val textBenefitDescription: TextView =
            itemView.findViewById(R.id.textBenefitDescription)

        fun bind(benefit: String) {
            textBenefitDescription.text = benefit
        }
    }

}
