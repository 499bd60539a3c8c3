/*
 * Shows onboarding interests as tappable tiles and tracks chosen ids in one mutable list shared by
 * the adapter and every holder. Holders add or remove ids when tapped and restyle their tile.
 * setAllChecked clears the list and raises a flag. On the next bind pass, each bound tile takes
 * the all-checked state and writes its id back into the list. Binding the last position lowers the
 * flag.
 */
package es.selvonex.selvonex.adapters.welcome

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import es.selvonex.selvonex.R
import es.selvonex.selvonex.databinding.ItemOnboardingInterestsBinding
import es.selvonex.selvonex.model.user.Interest
import es.selvonex.selvonex.utils.ThemeUtils

class OnBoardingInterestAdapter(private val items: ArrayList<Interest>) : RecyclerView.Adapter<OnBoardingInterestAdapter.ViewHolder>() {
    var allCheckTapped: Boolean = false
    /**
     * Seeded from items already marked isChecked, and holders mutate this same list instance.
     */
    var selectedItems = ArrayList<Int>(items.filter { it.isChecked }.map { it.id })
    private var allChecked: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_onboarding_interests, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position], allCheckTapped, allChecked, selectedItems)
        // Lowered at the last position: with 5 items it clears on binding position 4, so later
        // binds read the list again.
        if((position + 1) == itemCount && allCheckTapped)
            allCheckTapped = false
    }

    fun setAllChecked(selected: Boolean) {
        allChecked = selected
        allCheckTapped = true
        // A fresh list lets the bind pass rebuild it: with selected true each bound id is added
        // back, and with false it stays empty.
        selectedItems = ArrayList()
        notifyDataSetChanged()
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding: ItemOnboardingInterestsBinding = ItemOnboardingInterestsBinding.bind(itemView)
        fun bind(item: Interest, allCheckTapped: Boolean, allChecked: Boolean, selectedItems: ArrayList<Int>) {
            binding.interestTv.text = item.name.localizedString
            binding.interestLyt.setOnClickListener { onClickInterest(itemView, selectedItems, item) }
            // Tapping the checkbox routes through the tile's listener, so the toggle logic runs
            // once whichever view is tapped.
            binding.interestChBx.setOnClickListener { binding.interestLyt.performClick() }
            if(allCheckTapped) {
                binding.interestChBx.isSelected = allChecked
                // changeSelectedItems reads isSelected, so the selection must be set before it
                // runs.
                changeSelectedItems(selectedItems, item.id)
                setCheckbox(itemView)
            }
            else {
                // Without a bulk action, a reused holder takes its state from the shared list
                // rather than from item.isChecked.
                binding.interestChBx.isSelected = selectedItems.contains(item.id)
                setCheckbox(itemView)
            }
        }

        private fun onClickInterest(view: View, selectedItems: ArrayList<Int>, interest: Interest) {
            // Toggle first, because the list update and styling both read the new isSelected
            // value.
            binding.interestChBx.isSelected = !binding.interestChBx.isSelected
            changeSelectedItems(selectedItems, interest.id)
            setCheckbox(view)
        }

        private fun changeSelectedItems(selectedItems: ArrayList<Int>, itemID: Int) {
            // add does not check for an existing id, and remove drops only the first matching id.
            if (binding.interestChBx.isSelected) selectedItems.add(itemID) else selectedItems.remove(itemID)
        }

        private fun setCheckbox(view: View) {
            if (binding.interestChBx.isSelected) {
                binding.interestLyt.background = ContextCompat.getDrawable(view.context, R.drawable.square_big_radius_primary)
                binding.interestTv.setTextColor(ContextCompat.getColor(view.context, R.color.colorSecondary))
            } else {
                binding.interestLyt.background = ContextCompat.getDrawable(view.context, R.drawable.square_big_radius_light_grey)
                binding.interestTv.setTextColor(ThemeUtils.fetchCurrentPrimaryColor(view.context))
            }
        }
    }
}
