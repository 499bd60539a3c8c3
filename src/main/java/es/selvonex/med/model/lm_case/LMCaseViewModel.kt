/*
 * Exposes a case's review to the UI through LiveData, using a repository the view model creates
 * itself. Each action launches a coroutine in viewModelScope and passes the repository a callback
 * that puts the result into LiveData. getReview and saveData both write to the same review stream,
 * so observers see whichever result arrived last.
 */
package es.selvonex.med.model.lm_case

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import es.selvonex.selvonex.common.questionnaire.presentation.QuestionnaireViewModel
import es.selvonex.selvonex.model.questionnaire.QuestionnaireChoiceDTO
import es.selvonex.med.repository.LMCaseRepository

import kotlinx.coroutines.launch

class LMCaseViewModel(): QuestionnaireViewModel() {
    private val repository = LMCaseRepository()
    private val _userCaseReview = MutableLiveData<UserReview>()
    val userCaseReview : LiveData<UserReview>
        get() = _userCaseReview

    override fun saveChoice(choice: QuestionnaireChoiceDTO) {
        viewModelScope.launch {
            repository.onChoiceSelected(choice) {
                // The result goes to the choice LiveData inherited from QuestionnaireViewModel.
                userChoice -> _userChoice.value = userChoice
            }
        }
    }


    override fun getReview(caseId: Int){
        viewModelScope.launch {
            repository.getCaseReviewInfo(caseId) {
                    userCaseReview -> _userCaseReview.value = userCaseReview
            }
        }
    }

    /**
     * The review is converted to its DTO before it is sent, and the repository's response replaces
     * the current review value.
     */
    fun saveData(userReview: UserReview){
        viewModelScope.launch {
            repository.saveData(userReview.toUserReviewDTO()) {
                    userReviewResponse -> _userCaseReview.value = userReviewResponse
            }
        }
    }

}
