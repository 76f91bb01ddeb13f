/*
 * Callback contract through which question rows hand events to their host; MockAdapter calls only
 * submitresponse.
 */
package achiever.connect.paper.MockPaper.adapter;

import achiever.connect.paper.Entity.IntentModel;
import achiever.connect.paper.test.bean.AllquestionbeanMain;
import achiever.connect.paper.video.bean.Quizbean;
import achiever.connect.paper.video.bean.SolutionBean;

public interface ChangeQuestion {
    void changequestion(Quizbean quizbean, IntentModel intentModel);

    void Viewsingle(AllquestionbeanMain.Allquestionbean allquestionbean, IntentModel intentModel);

    /**
     * MockAdapter passes the row's answer item and the tapped option as a one-based string, "1" to
     * "4".
     */
    void submitresponse(SolutionBean.QuestionAnswerList questionAnswerList,String response);

}
