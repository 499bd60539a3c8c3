/*
 * Holds the state of a questionnaire challenge screen: the questionnaire, the user's last choice,
 * a review and a flag for whether another challenge follows. Each load or save method launches a
 * coroutine in viewModelScope and calls the repository. The repository callback's result is
 * written into a MutableLiveData, which observers read through a LiveData getter. The
 * next-challenge flag comes from Firebase Remote Config instead, and stays false until
 * hasNextChallenge() is called.
 */
package es.selvonex.selvonex.common.questionnaire.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import es.selvonex.selvonex.SelvoNex
import es.selvonex.selvonex.common.questionnaire.domain.model.Questionnaire
import es.selvonex.selvonex.common.questionnaire.domain.model.UserReview
import es.selvonex.selvonex.common.questionnaire.mapper.toUserReview
import es.selvonex.selvonex.common.questionnaire.mapper.toUserReviewDTO
import es.selvonex.selvonex.model.questionnaire.QuestionnaireChoiceDTO
import es.selvonex.selvonex.model.questionnaire.QuestionnaireUserChoiceDTO
import es.selvonex.selvonex.repository.QuestionnaireRepository
import kotlinx.coroutines.launch

open class QuestionnaireViewModel : ViewModel() {

    private val repository = QuestionnaireRepository()

    private val _questionnaire: MutableLiveData<Questionnaire> = MutableLiveData()
    val _userChoice: MutableLiveData<QuestionnaireUserChoiceDTO> = MutableLiveData()
    private val _userReview: MutableLiveData<UserReview> = MutableLiveData()
    /**
     * Starts false, so observers see no next challenge until hasNextChallenge() reads the remote
     * flag.
     */
    private val hasNextChallenge: MutableLiveData<Boolean> = MutableLiveData(false)

    val questionnaire: LiveData<Questionnaire> get() = _questionnaire
    val userChoice: LiveData<QuestionnaireUserChoiceDTO> get() = _userChoice
    val userReview: LiveData<UserReview> get() = _userReview

    fun getHasNextChallenge(): LiveData<Boolean> = hasNextChallenge

    /**
     * Assigns through setValue, so this must be called on the main thread.
     */
    fun hasNextChallenge() {
        val hasNext = SelvoNex.getFirebaseRemoteConfig().getBoolean("SMLM_CHALLENGE_has_next")
        hasNextChallenge.value = hasNext
    }

    fun loadChallenge() {
        viewModelScope.launch {
            repository.getQuestionnaire { tempQuestionnaire ->
                _questionnaire.value = tempQuestionnaire
            }
        }
    }

    open fun saveChoice(choice: QuestionnaireChoiceDTO) {
        viewModelScope.launch {
            repository.onChoiceSelected(choice) { tempChoice ->
                _userChoice.value = tempChoice
            }
        }
    }

    open fun getReview(challengeId: Int) {
        viewModelScope.launch {
            repository.getInfo(challengeId) { tempReview ->
                _userReview.value = tempReview
            }
        }
    }

    /**
     * Converts the review to a DTO for the repository and maps the returned DTO back, so
     * userReview shows the repository's result rather than the object passed in.
     */
    open fun saveData(userReview: UserReview) {
        viewModelScope.launch {
            repository.saveData(userReview.toUserReviewDTO()) { tempUserReviewDTO ->
                _userReview.value = tempUserReviewDTO.toUserReview()
            }
        }
    }
}
