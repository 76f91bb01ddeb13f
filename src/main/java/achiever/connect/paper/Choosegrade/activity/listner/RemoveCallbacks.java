/*
 * Callback contract whose single method receives one String from its caller.
 */
package achiever.connect.paper.Choosegrade.activity.listner;

public interface RemoveCallbacks {
    public void removecallback(String string);
}
