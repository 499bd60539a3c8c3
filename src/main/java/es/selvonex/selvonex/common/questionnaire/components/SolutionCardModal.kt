/*
 * A card view that slides into place to show whether an answer was right or wrong, together with
 * the solution text, and slides down out of view when swiped down. Both show methods animate the
 * card back to its resting offset over 800 ms. They also set the icon, title, colors and
 * description, and make the card visible. Dismissal only translates the card and never changes its
 * visibility.
 */
package es.selvonex.selvonex.common.questionnaire.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import es.selvonex.selvonex.R
import es.selvonex.selvonex.databinding.CustomModalSolutionBinding
import es.selvonex.selvonex.listener.OnSwipeTouchListener

class SolutionCardModal(context: Context, attrs: AttributeSet) : CardView(context, attrs) {
    /**
     * Assigned in init right after inflation, so it is set before any show method runs.
     */
    private lateinit var binding: CustomModalSolutionBinding

    init {
        // Inflating with the card as root attaches the layout's children to it, so the bind on the
        // next line finds its views.
        CardView.inflate(context, R.layout.custom_modal_solution, this)
        binding = CustomModalSolutionBinding.bind(this)
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Swiping down slides the card out of view
        setOnTouchListener(object :OnSwipeTouchListener(context){
            override fun onSwipeDown() {
                super.onSwipeDown()
                // Moves the card down by its own measured height. For example, a 400 px card ends
                // at translationY 400, just below its resting place.
                animate().translationY(height.toFloat()).setDuration(800).start()
            }
        })
    }

    fun showGreenCard(solution: String){
        // Resetting translationY to 0 brings back a card that was swiped away, at the same 800 ms
        // speed.
        animate().translationY(0F).setDuration(800).start()
        binding.iconSolution.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_success_green))
        binding.solutionTitleHeader.setText(R.string.challenge_question_correct)
        binding.solutionDescription.text = solution
        binding.backgroundContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.colorGreenishLoose))
        binding.solutionTitleHeader.setTextColor(ContextCompat.getColor(context, R.color.colorGreen))
        visibility = View.VISIBLE
    }

    /**
     * Follows the same steps as showGreenCard, using the incorrect icon, title string and red
     * colors.
     */
    fun showRedCard(solution: String){
        animate().translationY(0F).setDuration(800).start()

        binding.iconSolution.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_incorrect_red))
        binding.solutionTitleHeader.setText(R.string.challenge_question_incorrect)
        binding.solutionTitleHeader.setTextColor(ContextCompat.getColor(context, R.color.colorRed))
        binding.solutionDescription.text = solution
        binding.backgroundContainer.background = ContextCompat.getDrawable(context, R.color.colorRedLoose)
        visibility = View.VISIBLE
    }
}
