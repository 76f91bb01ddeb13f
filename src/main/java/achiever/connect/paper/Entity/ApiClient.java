package achiever.connect.paper.Entity;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    public static final String BASE_URL = "https://api.quizserver.example/";
    public static final String BASE_URL_STUDENT = "https://api.quizserver.example/Studentapi/";

    public static final String REVIEW_QUESTION = "ReviewQuestion";
    public static final String CHANGE_QUESTION = "ChangeQuestion";
    public static final String SUBMIT_QUESTION = "SubmitQuestion";

    private static Retrofit retrofit = null;

    /**
     * Lazily builds one Retrofit instance on the first call and returns that same instance on
     * every later call.
     */
    public static Retrofit getClient() {
        if (retrofit == null) {
            // Lenient mode lets Gson accept loosely formed JSON, such as unquoted names or
            // single-quoted strings, instead of throwing.
            Gson gson = new GsonBuilder().setLenient().create();
            // Built but not attached to the Retrofit instance
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(3, TimeUnit.MINUTES)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(15, TimeUnit.SECONDS).build();

            // Retrofit requires the base URL to end with "/", which BASE_URL does. The system
            // property api.base.url points the app at another server, such as a local one.
            retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("api.base.url", BASE_URL))
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
        }

        return retrofit;
    }

}
