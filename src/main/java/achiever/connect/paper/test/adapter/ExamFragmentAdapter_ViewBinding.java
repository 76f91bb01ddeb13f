/*
 * Points each annotated view field of ExamFragmentAdapter at the view with the matching id under
 * the given root, and nulls them all on unbind. Every lookup is optional, so an id missing from
 * the inflated layout leaves its field null instead of failing. This lets the three layouts of
 * that fragment share one set of fields. unbind works once; a second call throws
 * IllegalStateException because the target has already been cleared.
 */
package achiever.connect.paper.test.adapter;

import achiever.connect.paper.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ExamFragmentAdapter_ViewBinding implements Unbinder {
  /**
   * The fragment being filled. It is kept until unbind, which sets it to null and so marks the
   * bindings as cleared.
   */
  private ExamFragmentAdapter target;

  /**
   * Each lookup searches the source tree for the id and casts the result to the given class. The
   * quoted field name is only used to describe the field in the error thrown when the found view
   * has the wrong type.
   */
  public ExamFragmentAdapter_ViewBinding(ExamFragmentAdapter target, View source) {
    this.target = target;

    target.subttext = Utils.findOptionalViewAsType(source, R.id.subttext, "field 'subttext'", TextView.class);
    target.neametext = Utils.findOptionalViewAsType(source, R.id.neametext, "field 'neametext'", TextView.class);
    target.exam_name = Utils.findOptionalViewAsType(source, R.id.exam_name, "field 'exam_name'", TextView.class);
    target.rollnotxt = Utils.findOptionalViewAsType(source, R.id.rollnotxt, "field 'rollnotxt'", TextView.class);
    target.classnametxt = Utils.findOptionalViewAsType(source, R.id.classnametxt, "field 'classnametxt'", TextView.class);
    target.totltmetxt = Utils.findOptionalViewAsType(source, R.id.totltmetxt, "field 'totltmetxt'", TextView.class);
    target.resulttxt = Utils.findOptionalViewAsType(source, R.id.resulttxt, "field 'resulttxt'", TextView.class);
    target.esubmit_date = Utils.findOptionalViewAsType(source, R.id.esubmit_date, "field 'esubmit_date'", TextView.class);
    target.ename = Utils.findOptionalViewAsType(source, R.id.ename, "field 'ename'", TextView.class);
    target.erollno = Utils.findOptionalViewAsType(source, R.id.erollno, "field 'erollno'", TextView.class);
    target.eclassnme = Utils.findOptionalViewAsType(source, R.id.eclassnme, "field 'eclassnme'", TextView.class);
    target.etotaltme = Utils.findOptionalViewAsType(source, R.id.etotaltme, "field 'etotaltme'", TextView.class);
    target.efresult = Utils.findOptionalViewAsType(source, R.id.efresult, "field 'efresult'", TextView.class);
    target.exam_resulttitle = Utils.findOptionalViewAsType(source, R.id.exam_resulttitle, "field 'exam_resulttitle'", TextView.class);
    target.tquestxt = Utils.findOptionalViewAsType(source, R.id.tquestxt, "field 'tquestxt'", TextView.class);
    target.tanswertxt = Utils.findOptionalViewAsType(source, R.id.tanswertxt, "field 'tanswertxt'", TextView.class);
    target.tnotanswertxt = Utils.findOptionalViewAsType(source, R.id.tnotanswertxt, "field 'tnotanswertxt'", TextView.class);
    target.tcorrecttxt = Utils.findOptionalViewAsType(source, R.id.tcorrecttxt, "field 'tcorrecttxt'", TextView.class);
    target.tnotcrrttxt = Utils.findOptionalViewAsType(source, R.id.tnotcrrttxt, "field 'tnotcrrttxt'", TextView.class);
    target.tmarksobtntxt = Utils.findOptionalViewAsType(source, R.id.tmarksobtntxt, "field 'tmarksobtntxt'", TextView.class);
    target.toverllrnktxt = Utils.findOptionalViewAsType(source, R.id.toverllrnktxt, "field 'toverllrnktxt'", TextView.class);
    target.ttoppertxt = Utils.findOptionalViewAsType(source, R.id.ttoppertxt, "field 'ttoppertxt'", TextView.class);
    target.qtotl = Utils.findOptionalViewAsType(source, R.id.qtotl, "field 'qtotl'", TextView.class);
    target.qnotanswered = Utils.findOptionalViewAsType(source, R.id.qnotanswered, "field 'qnotanswered'", TextView.class);
    target.qanswered = Utils.findOptionalViewAsType(source, R.id.qanswered, "field 'qanswered'", TextView.class);
    target.qcorrect = Utils.findOptionalViewAsType(source, R.id.qcorrect, "field 'qcorrect'", TextView.class);
    target.epass = Utils.findOptionalViewAsType(source, R.id.epass, "field 'epass'", ImageView.class);
    target.qnotcorrect = Utils.findOptionalViewAsType(source, R.id.qnotcorrect, "field 'qnotcorrect'", TextView.class);
    target.qmarksobtain = Utils.findOptionalViewAsType(source, R.id.qmarksobtain, "field 'qmarksobtain'", TextView.class);
    target.qovrallrnk = Utils.findOptionalViewAsType(source, R.id.qovrallrnk, "field 'qovrallrnk'", TextView.class);
    target.qtopperresult = Utils.findOptionalViewAsType(source, R.id.qtopperresult, "field 'qtopperresult'", TextView.class);
    target.fragsubjectrecyc = Utils.findOptionalViewAsType(source, R.id.fragsubjectrecyc, "field 'fragsubjectrecyc'", RecyclerView.class);
    target.downloadtext = Utils.findOptionalViewAsType(source, R.id.downloadtext, "field 'downloadtext'", TextView.class);
    // The field name differs from the layout id here: reporturlbtn is filled from the view with id
    // downloadbtn.
    target.reporturlbtn = Utils.findOptionalViewAsType(source, R.id.downloadbtn, "field 'reporturlbtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    ExamFragmentAdapter target = this.target;
    // This guard makes a repeated unbind fail loudly instead of silently nulling fields that a
    // later bind may have set.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that any further unbind call reaches the guard
    // above.
    this.target = null;

    // Nulling each field drops the fragment's references to the old views, so the torn-down view
    // tree is no longer reachable through the fragment.
    target.subttext = null;
    target.neametext = null;
    target.exam_name = null;
    target.rollnotxt = null;
    target.classnametxt = null;
    target.totltmetxt = null;
    target.resulttxt = null;
    target.esubmit_date = null;
    target.ename = null;
    target.erollno = null;
    target.eclassnme = null;
    target.etotaltme = null;
    target.efresult = null;
    target.exam_resulttitle = null;
    target.tquestxt = null;
    target.tanswertxt = null;
    target.tnotanswertxt = null;
    target.tcorrecttxt = null;
    target.tnotcrrttxt = null;
    target.tmarksobtntxt = null;
    target.toverllrnktxt = null;
    target.ttoppertxt = null;
    target.qtotl = null;
    target.qnotanswered = null;
    target.qanswered = null;
    target.qcorrect = null;
    target.epass = null;
    target.qnotcorrect = null;
    target.qmarksobtain = null;
    target.qovrallrnk = null;
    target.qtopperresult = null;
    target.fragsubjectrecyc = null;
    target.downloadtext = null;
    target.reporturlbtn = null;
  }
}
