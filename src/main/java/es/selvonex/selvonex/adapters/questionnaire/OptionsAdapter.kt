/*
 * Shows questionnaire choices as radio-button rows and tracks which one the user picked. A tap
 * stores the position, records the chosen DTO (marking it selected) before the question is
 * answered, calls onClick and rebinds every row. Each bind then works out checked state, font,
 * colours and, once `isAnswered` is set by the caller, the correct/incorrect icons. State shared
 * between binds is `selectedPosition`, `selectedChoice`, `isAnswered` and the `selected` flag on
 * the DTOs themselves.
 */
package es.selvonex.selvonex.adapters.questionnaire

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import es.selvonex.selvonex.R
import es.selvonex.selvonex.model.questionnaire.QuestionnaireChoiceDTO

class OptionsAdapter(
    private val context: Context,
    private val items: List<QuestionnaireChoiceDTO>,
    private val onClick: (QuestionnaireChoiceDTO, Int) -> Unit
) : RecyclerView.Adapter<OptionsAdapter.OptionsViewHolder>() {

    /**
     * When true, taps still move `selectedPosition` but no longer change `selectedChoice`, and
     * each bind draws the result icons.
     */
    var isAnswered = false
    /**
     * -1 matches no position, so no row is checked until the first tap.
     */
    var selectedPosition = -1
    /**
     * Stays null until a tap before answering; while null, setCorrectAnswer clears every icon.
     */
    var selectedChoice: QuestionnaireChoiceDTO? = null

    /**
     * Lazy, so the font is loaded on first use and then reused for every row of this adapter.
     */
    private val chosenBoldTypeface: Typeface by lazy {
        Typeface.create(
            ResourcesCompat.getFont(
                context,
                R.font.dosis_bold
            ), Typeface.NORMAL
        )
    }

    private val noChosenBoldTypeface: Typeface by lazy {
        Typeface.create(
            ResourcesCompat.getFont(
                context,
                R.font.dosis
            ), Typeface.NORMAL
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionsViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.section_answer_item, parent, false)
        return OptionsViewHolder(view)
    }

    override fun onBindViewHolder(holder: OptionsViewHolder, position: Int) {
        val item = items[position]
        item.title?.let {
            holder.option.text = it.getLocalizedString()
        } ?: item.choice?.let {
            holder.option.text = it.getLocalizedString()
        }
        // Checked state comes from `selectedPosition` on each bind, so recycled views never keep a
        // stale check.
        holder.option.isChecked = position == selectedPosition
        setClickListener(holder, item, position)
        // Must run after isChecked is set above, because the styling reads it.
        setSelectedIcon(holder, item)
        if (isAnswered) {
            setCorrectAnswer(holder, item)
        }
    }

    private fun setSelectedIcon(
        h: OptionsViewHolder,
        choiceDTO: QuestionnaireChoiceDTO
    ) {
        if (h.option.isChecked) {
            h.option.typeface = chosenBoldTypeface
            h.background.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorChosenOption
                )
            )
            h.option.buttonTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    R.color.colorBarProgressBar
                )
            )
        } else {
            h.option.typeface = noChosenBoldTypeface
            h.background.setBackgroundColor(ContextCompat.getColor(context, R.color.colorWhite))
            h.option.buttonTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    R.color.colorGreyCardUnSelected
                )
            )
        }
    }

    /**
     * Shows a green tick on any correct choice and a red cross only on the chosen wrong one, and
     * clears the icon otherwise. Nothing is shown until something has been chosen. Example: the
     * correct option is 0 and the user picked option 2; row 0 gets the tick, row 2 gets the cross
     * and the other rows get none. Clearing is needed because recycled views keep their old
     * drawables.
     */
    fun setCorrectAnswer(holder: OptionsViewHolder, choice: QuestionnaireChoiceDTO) {
        if (selectedChoice != null && (choice.selected || choice.correct == true)) {
            if (choice.correct == true) {
                val drawable =
                    ContextCompat.getDrawable(context, R.drawable.ic_success_green)
                holder.option.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, drawable, null
                )
            } else {
                if (selectedChoice == choice) {
                    val drawable = ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_incorrect_red
                    )
                    holder.option.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, drawable, null
                    )
                } else {
                    holder.option.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, null, null
                    )
                }
            }
        } else {
            holder.option.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
    }

    private fun setClickListener(
        holder: OptionsViewHolder,
        item: QuestionnaireChoiceDTO,
        position: Int
    ) {
        holder.option.setOnClickListener {
            // Taps are ignored while the row's container is disabled.
            if (holder.background.isEnabled) {
                if (!isAnswered) {
                    selectedChoice = item
                    item.selected = true
                }
                selectedPosition = position
                onClick(item, position)
                // A full rebind is needed so the row that was checked before unchecks and loses
                // its styling.
                notifyDataSetChanged()
            }
        }
    }

    inner class OptionsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val option: RadioButton = itemView.findViewById(R.id.answer_tv)
        val background: ConstraintLayout = itemView.findViewById(R.id.option_container)
    }

}
