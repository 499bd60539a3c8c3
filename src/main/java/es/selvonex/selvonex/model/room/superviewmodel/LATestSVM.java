/*
 * Bridges a screen and LATestVM for one test: it asks LATestVM for a test's questions, choices and
 * reply, and passes each result to a TestSVMListener. setCurrentTest must run before
 * getTestQuestions or getTestReply, because both read currentTest. getTestReply scores the answers
 * by points or by letters and starts the reply lookup. LATestVM hands the found reply back through
 * onGetTestReply, which can add the stored replies block to the text before showing it.
 */
package es.selvonex.selvonex.model.room.superviewmodel;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;

import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.model.room.entities.common.LALocalizedString;
import es.selvonex.selvonex.model.room.entities.test.LATest;
import es.selvonex.selvonex.model.room.entities.test.LATestChoice;
import es.selvonex.selvonex.model.room.entities.test.LATestQuestion;
import es.selvonex.selvonex.model.room.entities.test.LATestReply;
import es.selvonex.selvonex.model.room.viewmodel.LATestVM;
import es.selvonex.selvonex.model.user.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LATestSVM extends AndroidViewModel implements LATestVM.TestDetailListener {

    private LATestVM testVM;
    private CurrentTest currentTest;
    private TestSVMListener listener;
    private LATestReply currentTestReply;
    /**
     * Set by getTestReply and read later in onGetTestReply, so it must be stored before the reply
     * lookup starts.
     */
    private String repliesBlock;
    private LifecycleOwner lifecycleOwner;

    public LATestSVM(LifecycleOwner lifecycleOwner, TestSVMListener listener) {
        super(SelvoNex.getInstance());
        this.lifecycleOwner = lifecycleOwner;
        this.listener = listener;
        // This object is passed as LATestVM's listener, so its results come back through the on...
        // callbacks below.
        testVM = new LATestVM( lifecycleOwner, this );
    }

    public void setCurrentTest(LATest currentTest){
        this.currentTest = new CurrentTest(currentTest);
    }

    public void getTestQuestions(){
        this.testVM.getQuestionsForTest( currentTest.getTest().getId() );
    }

    public void getChoicesForQuestion(Integer questionTestID){
        this.testVM.getChoicesForQuestion( questionTestID );
    }

    @Override
    public void onGetQuestions(List<LATestQuestion> questions) {
        listener.showQuestionsInfo( questions );
    }

    @Override
    public void onGetChoicesForQuestion(List<LATestChoice> choices) {
        listener.showTestChoices( choices );
    }

    /**
     * With no reply found and a current test set, the test's default reply is shown instead.
     */
    @Override
    public void onGetTestReply(LATestReply reply) {
        if(reply == null && this.currentTest != null){
            listener.goToReply( currentTest.getTest().getDefaultReply() );
            return;
        }else {
            // Only the first reply received is kept; later replies do not replace it.
            if (currentTestReply == null) {
                this.currentTestReply = reply;
            }

            if(repliesBlock != null && !repliesBlock.isEmpty()){
                // The reply's text comes first and the replies block follows after a line break.
                // The same text fills all three LALocalizedString text arguments.
                String content = reply.getReply().getLocalizedString() + "<br>" + repliesBlock;
                LALocalizedString contentAll = new LALocalizedString(reply.getId(), content, content, content);
                reply.setReply(contentAll);
            }
            reply.setReply(reply.getReply());
        }

        listener.goToReply( reply );
    }

    public void getFinalTestReply(LATestReply reply) {
        listener.goToReply( reply );
    }

    public void getTestReply(HashMap<String, Integer> repliesCount, String firstQuestionLetter, int points, String repliesBlock){

        LATest test = this.currentTest.getTest();

        this.repliesBlock = repliesBlock;
        if( test != null ) {
            // A missing punctuation type counts as "puntos", so the reply is looked up by the
            // total points.
            if (test.getTypePunctuation() == null || test.getTypePunctuation().equals("puntos")) {
                testVM.getTestReply(test.getId(), points);
            } else if (test.getTypePunctuation().equals("letras")) {

                String winnerLetter = getWinnerLetter(repliesCount, firstQuestionLetter);

                Integer sum = 0;
                for (Integer number : repliesCount.values()) {
                    sum += number;
                }
                Integer mostCoinc = repliesCount.get(winnerLetter);
                // A letter needs more than half of all answers. With {A:3, B:1, C:1} the sum is 5
                // and 5-3=2<3, so A is looked up. With {A:2, B:2, C:1} the tie gives
                // firstQuestionLetter; if that is A, 3<2 fails and the default reply is shown.
                if (mostCoinc != null && (sum - mostCoinc < mostCoinc)) {
                    testVM.getTestReply(test.getId(), winnerLetter);
                } else {
                    listener.goToReply( test.getDefaultReply() );
                }
            }
        }else{
            listener.showMsgNoReply();
        }
    }

    /**
     * Finds the highest count, then collects every letter with that count. One letter at the top
     * wins; two or more at the top fall back to firstQuestionLetter.
     */
    private String getWinnerLetter(HashMap<String, Integer> repliesCount, String firstQuestionLetter) {
        List<String> winner = new ArrayList<>();
        int score = 0;
        for(String l:repliesCount.keySet()){
            int count = repliesCount.get(l);
            if (count >= score) {
                score = count;
            }
        }
        for(String letter:repliesCount.keySet()){
            if(repliesCount.get(letter) == score){
                winner.add(letter);
            }
        }

        if (winner.size()==1){
            return winner.get(0);
        }else{
            return firstQuestionLetter;
        }
    }

    public void getTestWithId(Integer id) {
        // Each test the returned result sends is passed to the listener, with lifecycleOwner as
        // the observer's owner.
        testVM.getTestWithID( id ).observe(lifecycleOwner, test -> {
            listener.onGetTestWithID( test );
        });
    }

    /**
     * Holds the selected test together with the user the application returned when this object was
     * created.
     */
    private class CurrentTest{
        private LATest test;
        private User user;

        public CurrentTest(LATest test){
            this.test = test;
            this.user = SelvoNex.getInstance().getUser_2();
        }

        public LATest getTest() {
            return test;
        }

        public void setTest(LATest test) {
            this.test = test;
        }

        public User getUser() {
            return user;
        }

        public void setUser(User user) {
            this.user = user;
        }
    }

    /**
     * The screen implements this listener to receive the questions, the choices, the reply to
     * show, a test looked up by id, or the notice that there is no reply.
     */
    public interface TestSVMListener {
        void showQuestionsInfo(List<LATestQuestion> questions);

        void showTestChoices(List<LATestChoice> choices );

        void goToReply(LATestReply reply);

        void onGetTestWithID(LATest test);

        void showMsgNoReply();
    }

}
