/*
 * Runs an exam countdown from the remaining milliseconds saved in preferences and broadcasts the
 * time left once a second. Each tick puts the text under the "countdown" extra of one reused
 * COUNTDOWN_BR intent and sends it. When the timer ends, a last "00:00:00" is sent. The timer
 * starts in onCreate and is cancelled in onDestroy.
 */
package achiever.connect.paper.test.service;

import achiever.connect.paper.Helper.Preferencehelper;

import android.app.Service;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.util.Log;

public class TimeService extends Service {

    private final static String TAG = "TimeService";

    public static final String COUNTDOWN_BR = "com.learnov8.countdown_br";
    /**
     * One intent is reused for every broadcast, and each putExtra replaces the previous countdown
     * value.
     */
    Intent bi = new Intent(COUNTDOWN_BR);

    CountDownTimer cdt = null;
Preferencehelper prefs;
    @Override
    public void onCreate() {
        super.onCreate();
        prefs=new Preferencehelper(this);
        Log.i(TAG, "Starting timer...");
        // Integer.parseInt throws for a stored value that isn't a number or that exceeds the int
        // range.
        final int remainingMillis=Integer.parseInt(prefs.getPrefsRemainingTime());
        cdt = new CountDownTimer(remainingMillis, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {

                String sec=null,min=null;
                long milliSeconds= millisUntilFinished;
                int seconds = (int) (milliSeconds / 1000) % 60 ;
                int minutes = (int) ((milliSeconds / (1000*60)) % 60);
                int hours   = (int) ((milliSeconds / (1000*60*60)) % 24);

                if(String.valueOf(seconds).length()==1){
                    sec="0"+String.valueOf(seconds);
                }else {
                    sec=String.valueOf(seconds);
                }
                if(String.valueOf(minutes).length()==1){
                    min="0"+String.valueOf(minutes);
                }else {
                    min=String.valueOf(minutes);
                }

                // Hours are not padded here: 3,725,000 ms gives "1:02:05", where SaveRemainingTime
                // would send "01:02:05".
                String remtotalTime=String.valueOf(hours)+":"+min+":"+sec;

                Log.i(TAG, "Countdown seconds remaining: " + millisUntilFinished / 1000);
               bi.putExtra("countdown", remtotalTime);
                sendBroadcast(bi);
            }

            @Override
            public void onFinish() {
                Log.i(TAG, "Timer finished");
                // onTick is not called at zero; the exam screens submit on this last "00:00:00"
                bi.putExtra("countdown", "00:00:00");
                sendBroadcast(bi);
            }
        };

        cdt.start();
    }

    @Override
    public void onDestroy() {
        // Cancelling stops further ticks, so no broadcasts follow once the service is destroyed.
        cdt.cancel();
        Log.i(TAG, "Timer cancelled");
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent arg0) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

}
