/*
 * Callback contract that passes one CustomizeBean.Custombean item to its implementing listener.
 */
package achiever.connect.paper.Choosegrade.activity.listner;

import achiever.connect.paper.Entity.CustomizeBean;

public interface Customizerangelistner {

    public void setrange(CustomizeBean.Custombean object);
}
