/*
 * Reports the exam's remaining time to the server once each time the service is created. onCreate
 * reads the remaining milliseconds from preferences, formats them as a time string and passes it
 * to saveremainingtime. That method sends it with the stored user, auth key, student, exam
 * schedule and roll number. The reply arrives later, and every outcome stops the service; a status
 * of "1" also shows the server's message as a toast. The preference helper is set in onCreate
 * before the request reads it.
 */
package achiever.connect.paper.test.service;

import achiever.connect.paper.Choosegrade.activity.listner.APIService;
import achiever.connect.paper.Entity.ApiClient;
import achiever.connect.paper.Helper.Preferencehelper;
import achiever.connect.paper.test.bean.AllquestionbeanMain;
import achiever.connect.paper.video.bean.QuizBeanMain;
import achiever.connect.paper.video.bean.Quizbean;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SaveRemainingTime extends Service {
    Preferencehelper prefs;
    QuizBeanMain qBean;
    Quizbean datbean;
    @Override
    public void onCreate() {
        prefs=new Preferencehelper(getApplicationContext());
        // A stored value that isn't a whole number makes Long.valueOf throw, and nothing in
        // onCreate catches it.
        long milliSeconds= Long.valueOf(prefs.getPrefsRemainingTime());
        String sec=null,min=null;
        // Example: 3,725,000 ms gives 5 seconds, 2 minutes and 1 hour, so the text sent is
        // "01:02:05". Hours wrap at 24.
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
        // Hours always get one leading "0", while minutes and seconds get one only when they have
        // a single digit.
        String remtotalTime="0"+String.valueOf(hours)+":"+min+":"+sec;
        saveremainingtime(remtotalTime);
    }


    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound; it runs only when started.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }



    /// save remaining time service
    public void saveremainingtime(String remainingtime){
        qBean=new QuizBeanMain();
        APIService service= ApiClient.getClient().create(APIService.class);
        Log.d("saveremainingtime",prefs.getPrefsUserid()+" "+prefs.getPrefsStuddentId() +" "+prefs.getPrefsExamScheduleid()+" "+prefs.getPrefsRollno()+remainingtime);
        // enqueue returns at once. Retrofit on Android delivers onResponse or onFailure on the
        // main thread, so the toasts below can be shown from there.
        service.saveremainingtime(prefs.getPrefsUserid(), prefs.getPrefsAuthKey(), prefs.getPrefsStuddentId(), prefs.getPrefsExamScheduleid(),prefs.getPrefsRollno(),remainingtime ).enqueue(new Callback<AllquestionbeanMain>() {
            @Override
            public void onResponse(Call<AllquestionbeanMain> call, Response<AllquestionbeanMain> response) {
                try {
                    // Only a status of "1" shows the server's message; any other reply, or an
                    // exception raised while reading the body, only stops the service.
                    if (response.body().getStrstatus().equalsIgnoreCase("1")) {
                        // The reply is read as AllquestionbeanMain, written back to JSON and
                        // parsed as QuizBeanMain, so its status and message fields are filled from
                        // matching JSON keys.
                        String responseJSONString = new Gson().toJson(response.body());
                        qBean = new Gson().fromJson(responseJSONString, QuizBeanMain.class);
                        Log.e("onResponseDashbaord",response.body().getStrstatus()+"\n"+responseJSONString);
                        // Both branches stop the service and show the message; the inner status
                        // decides nothing else.
                        if (qBean.getStrstaus().equalsIgnoreCase("1")) {
                            Intent serviceIntent = new Intent(getApplicationContext(), SaveRemainingTime.class);
                            stopService(serviceIntent);
                            Toast.makeText(getApplicationContext(), qBean.getStrmessage(), Toast.LENGTH_SHORT).show();
                        }else {
                            Intent serviceIntent = new Intent(getApplicationContext(), SaveRemainingTime.class);
                            stopService(serviceIntent);
                            Toast.makeText(getApplicationContext(),qBean.getStrmessage(),Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        stopService(new Intent(getApplicationContext(), SaveRemainingTime.class));
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    stopService(new Intent(getApplicationContext(), SaveRemainingTime.class));
                }

            }

            @Override
            public void onFailure(Call<AllquestionbeanMain> call, Throwable t) {
                // Reached when the request could not be made or its reply could not be converted.
                // The error text is shown and the service stops.
                Toast.makeText(getApplicationContext(),t.toString(),Toast.LENGTH_SHORT).show();
                Intent serviceIntent = new Intent(getApplicationContext(), SaveRemainingTime.class);
                stopService(serviceIntent);
                Log.d("errorapi",t.toString());
            }
        });
    }
}
