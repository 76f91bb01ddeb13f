/*
 * Full-screen WebView screen that loads the URL from the launching intent's "url" extra, with
 * JavaScript and DOM storage enabled. A non-cancelable progress dialog is shown first. It is
 * dismissed when the page reports 100% progress, or at once when no network is connected.
 * myWebClient keeps navigation inside the WebView: web links reload in place, a link tapped while
 * offline loads a bundled offline page, and other schemes go to outside apps. Downloads started by
 * a page are handed to the system DownloadManager along with the page's cookies.
 */
package achiever.connect.paper.activity;

import achiever.connect.paper.R;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.shashank.sony.fancytoastlib.FancyToast;

public class WebPage extends AppCompatActivity {
    @BindView(R.id.webview)
    WebView mWebView;

    /**
     * Only a default; intialization replaces it with the intent extra, which is null when the
     * extra is absent.
     */
    String url = "http://learning-portal.example/WEBLogin/About";
    SharedPreferences sharedPreferences;
    private boolean lg;
    /**
     * Progress dialog shared by showProgressdialog, the progress callback and the offline branch;
     * it must exist before either of them can dismiss it.
     */
    Dialog pb;

    /**
     * The layout must be set before intialization, because ButterKnife.bind there looks up the
     * WebView in it.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_web);
        intialization();
    }

    /**
     * Closes the activity on the toolbar Up arrow; returning true marks the event as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * Shows the dialog first so that pb is non-null before the WebChromeClient or the no-network
     * branch dismisses it.
     */
    public void intialization() {
        showProgressdialog();
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        ButterKnife.bind(this);
        WebSettings webSettings = mWebView.getSettings();
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setUseWideViewPort(true);
        WebView webView = new WebView(this);
        webView.setPadding(0, 0, 0, 0);
        mWebView.setWebViewClient(new myWebClient());
        webSettings.setJavaScriptEnabled(true);
        mWebView.setBackgroundColor(Color.TRANSPARENT);
        webSettings.setDomStorageEnabled(true);
        url = getIntent().getStringExtra("url");
        mWebView.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int newProgress) {
                // Only a full 100 reveals the WebView and removes the dialog; intermediate values
                // such as 40 or 80 are ignored.
                if (newProgress == 100) {
                    mWebView.setVisibility(View.VISIBLE);
                    pb.dismiss();
                }
            }
        });
        mWebView.setDownloadListener(new DownloadListener() {
            public void onDownloadStart(String downloadUrl, String userAgent, String contentDisposition, String mimeType, long contentLength) {
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl));
                // Copies the WebView's cookies for that URL into the download request, so the
                // download carries the same session as the page.
                request.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(downloadUrl));
                request.allowScanningByMediaScanner();
                Environment.getExternalStorageDirectory();
                Toast.makeText(getApplicationContext(), "Download has been started", Toast.LENGTH_LONG).show();
                getApplicationContext().getFilesDir().getPath();
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

                // Saves into the public Downloads folder under the fixed name "Achiever connect",
                // whatever file name the server offers.
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "Achiever connect");
                ((DownloadManager) getSystemService(DOWNLOAD_SERVICE)).enqueue(request);
            }
        });
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // A missing network info object counts as offline; the dialog is dismissed here because no
        // page load will ever report progress.
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
            FancyToast.makeText(this, "No Internet Connection Available", FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
            pb.dismiss();
        } else if (TextUtils.isEmpty(url)) {
            try {
                mWebView.loadUrl(url);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            mWebView.loadUrl(url);
        }
    }

    /**
     * Every branch of shouldOverrideUrlLoading returns true, so the WebView never follows a link
     * on its own and this client decides each navigation.
     */
    public class myWebClient extends WebViewClient {

        public myWebClient() {
        }

        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                String offlinePage = "file:///android_asset/offline.html";
                webView.loadUrl(offlinePage);
                FancyToast.makeText(WebPage.this, "No Internet Connection Available", FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
                return true;
            } else if (url.startsWith("http:") || url.startsWith("https:")) {
                // Built-in zoom controls are turned off on each in-app navigation, before the link
                // loads in the same WebView.
                webView.getSettings().setBuiltInZoomControls(false);
                webView.loadUrl(url);
                return true;
            } else {
                // Non-web schemes are handed to other apps
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // BROWSABLE limits targets to activities declared as openable from links, and the
                // null component and selector keep the intent implicit.
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                // If no installed app handles the scheme, the exception is only logged and the tap
                // does nothing.
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                return true;
            }
        }

        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            super.onPageStarted(webView, url, favicon);
            // lg alternates: the first page start sets it true, the second sets it false, and so
            // on.
            if (!lg) {
                lg = true;
            } else {
                lg = false;
            }
        }

        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
        }
    }

    /**
     * Builds a transparent, non-cancelable dialog that back presses cannot close; only the code
     * paths that call pb.dismiss remove it.
     */
    public void showProgressdialog() {
        pb = new Dialog(this, R.style.MyGravity);
        pb.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pb.setContentView(R.layout.item_progress_dialog);
        pb.setCancelable(false);
        pb.show();
    }
}
