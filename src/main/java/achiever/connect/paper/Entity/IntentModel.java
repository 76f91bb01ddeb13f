/*
 * Carries thirteen String values as one Serializable object, each reached through a plain getter
 * and setter pair with no checks or conversion. Nothing is set at construction, so every field
 * reads null until its setter runs. Because no field is transient, Java serialization writes all
 * thirteen along with the object.
 */
package achiever.connect.paper.Entity;

import java.io.Serializable;

public class IntentModel implements Serializable {
    String answer;
    String url;
    /**
     * The time, saveremainingtime and validity values are text as well, so any arithmetic on them
     * needs the caller to parse them first, and Integer.parseInt throws NumberFormatException for
     * null or non-numeric text.
     */
    String time;
    String type;
    String saveremainingtime;
    String validity;
    String fillblank;
    String nextprevious;
    String flowtype;
    /**
     * The four option flags are strings rather than booleans, so a reader must compare them
     * against whatever text the writer stored; a flag that was never set reads null, not false.
     */
    String ischeckoption1;
    String ischeckoption2;
    String ischeckoption3;
    String ischeckoption4;

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSaveremainingtime() {
        return saveremainingtime;
    }

    public void setSaveremainingtime(String saveremainingtime) {
        this.saveremainingtime = saveremainingtime;
    }

    public String getValidity() {
        return validity;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    public String getFillblank() {
        return fillblank;
    }

    public void setFillblank(String fillblank) {
        this.fillblank = fillblank;
    }

    public String getNextprevious() {
        return nextprevious;
    }

    public void setNextprevious(String nextprevious) {
        this.nextprevious = nextprevious;
    }

    public String getFlowtype() {
        return flowtype;
    }

    public void setFlowtype(String flowtype) {
        this.flowtype = flowtype;
    }

    public String getIscheckoption1() {
        return ischeckoption1;
    }

    public void setIscheckoption1(String ischeckoption1) {
        this.ischeckoption1 = ischeckoption1;
    }

    public String getIscheckoption2() {
        return ischeckoption2;
    }

    public void setIscheckoption2(String ischeckoption2) {
        this.ischeckoption2 = ischeckoption2;
    }

    public String getIscheckoption3() {
        return ischeckoption3;
    }

    public void setIscheckoption3(String ischeckoption3) {
        this.ischeckoption3 = ischeckoption3;
    }

    public String getIscheckoption4() {
        return ischeckoption4;
    }

    public void setIscheckoption4(String ischeckoption4) {
        this.ischeckoption4 = ischeckoption4;
    }
}
