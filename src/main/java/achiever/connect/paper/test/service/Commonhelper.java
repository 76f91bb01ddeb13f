/*
 * Two static helpers: one opens an activity and may close the caller, the other turns a start time
 * saved in preferences into elapsed time as "00:mm:ss". The elapsed time is measured against the
 * current clock, and neither helper keeps any state.
 */
package achiever.connect.paper.test.service;

import achiever.connect.paper.Helper.Preferencehelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class Commonhelper {
    /**
     * With flag true the caller is finished straight after the start, so pressing back does not
     * return to it.
     */
    public static void showActivity(Activity context, Class<?> calle, boolean flag) {
        Intent intent = new Intent(context, calle);
        context.startActivity(intent);
        if (flag) {
            context.finish();
        }
    }

    public static String gettimeelapsed(Context context){
        String timetostr=null;
        try {
            Preferencehelper prefs=new Preferencehelper(context);
            String lstart="";
            lstart=prefs.getPrefsTime();

            Date d = Calendar.getInstance().getTime();

            // A parse failure, such as an empty stored time, is caught below and the method
            // returns null.
            Date d1 = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).parse(lstart);
            SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");

            long diff = d.getTime() - d1.getTime();
            int timetosec=Integer.parseInt(String.valueOf(diff / 1000));
            // Example: a difference of 3725 seconds leaves 125 here, so mm is 2 and s is 5, giving
            // "00:02:05".
            int ss=timetosec%3600;
            int mm=ss/60;
            int s=ss-(mm*60);
            String sms="";
            String mms="";
            sms=String.valueOf(s);
            if(sms.length()==1){
                sms="0"+String.valueOf(s);
            }else {
                sms=String.valueOf(s);
            }
            mms=String.valueOf(mm);
            if(mms.length()==1){
                mms="0"+String.valueOf(mm);
            }else {
                mms=String.valueOf(mm);
            }
            // only minutes and seconds within the hour are reported
            timetostr="00:"+mms+":"+sms;
        }catch (Exception e){
            e.printStackTrace();
        }
        return timetostr;
    }
}
