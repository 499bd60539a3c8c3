/*
 * Runs a three-step survey with two separate pieces of state. The first is an index into a fixed
 * screen order, from which the step data is built. The second is a current-screen value, set only
 * by the navigate calls, that tells the activity what to show. Answers are saved through the use
 * case in the view model's coroutine scope, and only a successful save is published on npsSaved.
 * Next, previous and back change only the step data, never the current screen.
 */
package es.selvonex.selvonex.common.nps.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import es.selvonex.selvonex.common.domain.Result
import es.selvonex.selvonex.common.nps.domain.model.NPSScore
import es.selvonex.selvonex.common.nps.domain.use_case.GetNPSUseCase
import es.selvonex.selvonex.repository.NPSRepository
import kotlinx.coroutines.launch

class NPSViewModel : ViewModel() {

    /**
     * Must stay within the indices of questionOrder (0 to 2), because createSurveyScreenData
     * indexes that list with it.
     */
    private var questionIndex: Int = 0
    private val repository = NPSRepository()
    private var getNPSUseCase = GetNPSUseCase(repository)
    private val questionOrder = listOf(
        NpsScreen.SCORE,
        NpsScreen.FEEDBACK,
        NpsScreen.STORE_REVIEW
    )

    /**
     * Declared after questionIndex and questionOrder, so both are set when createSurveyScreenData
     * first runs; this also makes the !! in surveyScreenData hold from the start.
     */
    private val _surveyScreenData = MutableLiveData(createSurveyScreenData())
    val surveyScreenData : SurveyScreenData
        get() = _surveyScreenData.value!!

    private val _npsSaved = MutableLiveData<NPSScore>()

    val npsSaved : LiveData<NPSScore>
        get() = _npsSaved

    fun sendNpsAnswer(nps: NPSScore) {
        viewModelScope.launch {

            getNPSUseCase.invoke(nps) {
                // Errors are ignored; only a saved score is published
                if (it is Result.Success)
                    _npsSaved.value = it.data
            }
        }
    }

    fun navigateToSurveyScreen() {
        _currentScreen.value = NpsScreen.SCORE
    }

    fun navigateToFeedbackScreen() {
        _currentScreen.value = NpsScreen.FEEDBACK
    }

    fun navigateToStoreReviewScreen() {
        _currentScreen.value = NpsScreen.STORE_REVIEW
    }

    private val _currentScreen = MutableLiveData<NpsScreen>()
    val currentScreen: LiveData<NpsScreen>
        get() = _currentScreen

    /**
     * On the first step it returns false so the caller can handle back itself. Otherwise it moves
     * back one step and reports the press as consumed.
     */
    fun onBackPressed(): Boolean {
        return if (questionIndex == 0) {
            false
        } else {
            changeQuestion(questionIndex - 1)
            true
        }
    }

    fun onPreviousPressed() {
        if (questionIndex == 0) {
            throw IllegalStateException("onPreviousPressed when on question 0")
        }
        changeQuestion(questionIndex - 1)
    }

    fun onNextPressed() {
        changeQuestion(questionIndex + 1)
    }

    private fun changeQuestion(newQuestionIndex: Int) {
        questionIndex = newQuestionIndex
        _surveyScreenData.value = createSurveyScreenData()
    }

    /**
     * For example, at index 2 of 3 questions shouldShowDoneButton is true and the screen is
     * STORE_REVIEW, while at index 0 it is false and the screen is SCORE.
     */
    private fun createSurveyScreenData() =
        SurveyScreenData(
            questionIndex,
            questionOrder.size,
            shouldShowDoneButton = questionIndex == questionOrder.size - 1,
            questionOrder[questionIndex]
        )
}
