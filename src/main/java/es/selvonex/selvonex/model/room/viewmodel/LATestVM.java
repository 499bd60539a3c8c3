/*
 * Serves test data from LATestRepo to screens through callback listeners. Each query method
 * observes a LiveData from the repository with the stored lifecycle owner and forwards every
 * emission to one listener method. The constructor used decides which listener is set. List
 * screens get getTests started at construction, and detail screens call the question, choice and
 * reply lookups. mRepository is assigned only in getRepository, which must have run before any
 * query.
 */
package es.selvonex.selvonex.model.room.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import es.selvonex.selvonex.model.room.entities.test.LATest;
import es.selvonex.selvonex.model.room.entities.test.LATestChoice;
import es.selvonex.selvonex.model.room.entities.test.LATestQuestion;
import es.selvonex.selvonex.model.room.entities.test.LATestReply;
import es.selvonex.selvonex.model.room.repositories.common.LABaseRepo;
import es.selvonex.selvonex.model.room.repositories.test.LATestRepo;

import java.util.List;

public class LATestVM extends LABaseVM<LATest> {

	private TestDetailListener detailListener;
	private TestsListener listener;
	private LATestRepo mRepository;

	/**
	 * Starts observing all tests at once, so onTestsSuccess fires with the current list and again
	 * after every later change while the owner is active.
	 */
	public LATestVM(LifecycleOwner activity, TestsListener listener) {
		super(activity);

		this.listener = listener;
		getTests();
	}

	/**
	 * Sets only the detail listener, and no query runs until the caller asks for one.
	 */
	public LATestVM(LifecycleOwner activity, TestDetailListener listener) {
		super(activity);
		this.detailListener = listener;
	}

	@Override
	public LABaseRepo<LATest> getRepository() {
		if (mRepository == null)
			mRepository = new LATestRepo();
		return mRepository;
	}

	public void getTests() {
		mRepository.getAll().observe(lifecycleOwner, tests -> {
			listener.onTestsSuccess(tests);
		});
	}

	public void getQuestionsForTest(Integer parentId) {
		mRepository.getQuestionsForTest(parentId).observe(lifecycleOwner, questions -> {
			detailListener.onGetQuestions(questions);
		});
	}

	public void getChoicesForQuestion(Integer questionID) {
		mRepository.getChoicesForQuestion(questionID).observe(lifecycleOwner, choices -> {
			detailListener.onGetChoicesForQuestion(choices);
		});
	}

	/**
	 * The two overloads look a reply up by score or by letter. Both report to onGetTestReply, so
	 * the listener cannot tell which lookup produced the reply.
	 */
	public void getTestReply(Integer testID, int points) {
		mRepository.getReplyForTestWithPoints(testID, points).observe(lifecycleOwner, reply -> {
			detailListener.onGetTestReply(reply);
		});
	}

	public void getTestReply(Integer testID, String letter) {
		mRepository.getReplyForTestWithLetter(testID, letter).observe(lifecycleOwner, reply -> {
			detailListener.onGetTestReply(reply);
		});
	}

	public LiveData<LATest> getTestWithID(Integer testID) {
		return mRepository.getTestWithID(testID);
	}

	public interface TestsListener {
		void onTestsSuccess(List<LATest> tests);
	}

	public interface TestDetailListener {
		void onGetQuestions(List<LATestQuestion> questions);
		void onGetChoicesForQuestion(List<LATestChoice> choices);
		void onGetTestReply(LATestReply reply);
	}
}
