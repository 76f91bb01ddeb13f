package achiever.connect.paper.profile.service;

import achiever.connect.paper.Choosegrade.activity.listner.APIService;
import achiever.connect.paper.Entity.ApiClient;
import achiever.connect.paper.Helper.Preferencehelper;
import achiever.connect.paper.profile.entity.ProfileBeanMain;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.google.gson.Gson;
import com.shashank.sony.fancytoastlib.FancyToast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Started service that sends the given image path to the server. On status "1" it stores the
 * returned image path in preferences. Binding is not supported.
 */
public class ImageUploadService extends Service {


    Preferencehelper prefs;

    @Override
    public void onCreate() {
        prefs=new Preferencehelper(getApplicationContext());


    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        prefs=new Preferencehelper(getApplicationContext());
        // The start intent must carry the "imageu" extra. A restart of this sticky service after
        // its process was killed delivers no intent: there is nothing to upload then.
        if (intent != null) imageupload((String) intent.getExtras().get("imageu"));
        else stopSelf();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }


    public void imageupload(String path) {
        APIService service = ApiClient.getClient().create(APIService.class);
        Log.d("dashboardparams", prefs.getPrefsUserid() + " " + prefs.getPrefsStuddentId());
        service.uploadprofilepic(prefs.getPrefsUserid(), prefs.getPrefsAuthKey(), prefs.getPrefsStuddentId(), path).enqueue(new Callback<ProfileBeanMain>() {
            @Override
            public void onResponse(Call<ProfileBeanMain> call, Response<ProfileBeanMain> response) {
                try {



                    // The body is round-tripped through Gson. On an error HTTP response Retrofit
                    // gives a null body, which ends in the catch below, which stops the service too.
                    String json = new Gson().toJson(response.body());
                    ProfileBeanMain singlebean = new Gson().fromJson(json, ProfileBeanMain.class);
                    // Only the outer Status and ImagePath are read, not the copies inside
                    // StudentDetail.
                    if (singlebean.getStrstaus().equalsIgnoreCase("1")) {
                        prefs.setPrefsUserimage(singlebean.getStrimagepath());

                        // The explicit intent for this class stops this service. Both branches
                        // stop it; only status "1" updates the stored image.
                        Intent in=new Intent(getApplicationContext(),ImageUploadService.class);
                        stopService(in);


                    } else {
                        Intent in=new Intent(getApplicationContext(),ImageUploadService.class);
                        stopService(in);

                    }


                } catch (Exception e) {
                    e.printStackTrace();
                    stopService(new Intent(getApplicationContext(), ImageUploadService.class));
                }


            }

            @Override
            public void onFailure(Call<ProfileBeanMain> call, Throwable t) {
                // A network failure shows a toast and stops the service.
                FancyToast.makeText(ImageUploadService.this, t.getMessage(), FancyToast.LENGTH_SHORT, FancyToast.ERROR, false).show();
                stopService(new Intent(getApplicationContext(), ImageUploadService.class));

            }
        });


    }


}
