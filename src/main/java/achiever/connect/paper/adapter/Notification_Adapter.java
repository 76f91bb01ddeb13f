/*
 * Lists notifications and, when a row is tapped, fetches that notification's full text from the
 * server and shows it as HTML in a popup. A tap shows a loading GIF dialog, records the row in
 * row_index and calls viewnotification. Its Retrofit callback closes the loader and then either
 * fills and opens the popup or toasts the server's message. The dialogs, the preferences helper
 * and the popup text view are adapter fields that each new holder's constructor replaces, so calls
 * always use the instances made by the most recently created holder.
 */
package achiever.connect.paper.adapter;

import achiever.connect.paper.Choosegrade.activity.listner.APIService;
import achiever.connect.paper.Entity.ApiClient;
import achiever.connect.paper.Entity.NotificationListBean;
import achiever.connect.paper.Entity.NotificationViewBean;
import achiever.connect.paper.Helper.Preferencehelper;
import achiever.connect.paper.R;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Notification_Adapter extends RecyclerView.Adapter<Notification_Adapter.examholder> {

    Context ctx;
    ArrayList<NotificationListBean> list;
    NotificationListBean mbean;

    Preferencehelper prefs;
    ProgressDialog pb;
    Dialog Localdialog, Localdialoggif;

    AlertDialog.Builder builder;

    TextView txt_set;
    NotificationListBean mexambean;
    NotificationListBean notificationListBean;
    NotificationViewBean notificationViewBean;

    /**
     * Position of the last tapped row; -1 means no row has been tapped yet.
     */
    int row_index = -1;

    public Notification_Adapter(Context ctx, ArrayList<NotificationListBean> list) {
        this.ctx = ctx;
        this.list = list;
        this.mbean = mbean;
    }

    @Override
    public examholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(ctx).inflate(R.layout.item_notification_list, parent, false);
        return new examholder(v);
    }

    @Override
    public void onBindViewHolder(examholder holderview, final int position) {
        NotificationListBean bean = list.get(position);
        holderview.txtsrno.setText(bean.getStrnotificationId());
        holderview.txtdate.setText(bean.getStrnotificationDate());
        holderview.txtnoti.setText(bean.getStrnotification());

        holderview.click_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The loader appears before the request, so the user sees progress until the
                // callback dismisses it.
                Localdialoggif.show();
                row_index = position;
                // Rebinds every row after storing row_index.
                notifyDataSetChanged();
                Drawable background = holderview.seenll.getBackground();
                if (background instanceof ColorDrawable)
                    ((ColorDrawable) background).getColor();
                String notiid = (list.get(position).getStrnotificationId());
                viewnotification(notiid);
            }
        });
        // Dismisses the popup that Localdialog holds at the moment of the tap.
        holderview.icoim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Localdialog.dismiss();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The holder constructor also builds the popup and loader dialogs, so dialog setup runs
     * whenever RecyclerView inflates a row.
     */
    class examholder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtsrno)
        TextView txtsrno;
        @BindView(R.id.txtdate)
        TextView txtdate;
        @BindView(R.id.txtnoti)
        TextView txtnoti;
        @BindView(R.id.seenll)
        LinearLayout seenll;
        @BindView(R.id.click_layout)
        LinearLayout click_layout;
        /**
         * Not bound by ButterKnife; the constructor fills these from the popup layout, not from
         * the row.
         */
        ImageView icoim;
        Button btn_ok;


        public examholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            Typeface typeface = Typeface.createFromAsset(ctx.getAssets(), "fonts/josmedium.ttf");
            txtdate.setTypeface(typeface);
            txtnoti.setTypeface(typeface);

            // From here on the constructor reassigns adapter-wide fields, so each new holder
            // builds fresh dialogs and replaces the ones made by earlier holders.
            prefs= new Preferencehelper(ctx);

            pb = new ProgressDialog(ctx, R.style.MyGravity);
            pb.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            Localdialog = new Dialog(ctx);
            Localdialoggif = new Dialog(ctx);
            builder = new AlertDialog.Builder(ctx);

            Localdialog.setContentView(R.layout.popup_notimsg);
            Localdialoggif.setContentView(R.layout.item_gif_notification);

            txt_set = (TextView) Localdialog.findViewById(R.id.txt_set);
            btn_ok = (Button) Localdialog.findViewById(R.id.btn_ok);
            icoim= (ImageView) Localdialog.findViewById(R.id.icoim);

        }
    }

    /*notification api*/
    public void viewnotification(String strnotificationId) {
        notificationViewBean = new NotificationViewBean();

        APIService api = ApiClient.getClient().create(APIService.class);
        // The request identifies the user by the id, auth key and student id saved in preferences,
        // plus the tapped notification's id.
        Call<NotificationViewBean> call = api.viewnotification(prefs.getPrefsUserid(), prefs.getPrefsAuthKey(), prefs.getPrefsStuddentId(), strnotificationId);
        call.enqueue(new Callback<NotificationViewBean>() {
            @Override
            public void onResponse(Call<NotificationViewBean> call, Response<NotificationViewBean> response) {
                try {
                     pb.dismiss();
                    Localdialoggif.dismiss();
                    // The body is round-tripped through Gson into a fresh bean. A null body
                    // becomes the JSON text null and parses back to null. The status check then
                    // throws, and the catch turns that into the generic error toast.
                    String json = new Gson().toJson(response.body());
                    notificationViewBean = new Gson().fromJson(json, NotificationViewBean.class);

                    // Status "1" means success and opens the popup; any other value, such as "0",
                    // shows getStrmessage in a toast.
                    if (notificationViewBean.getStrstatus().equalsIgnoreCase("1")) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            // noinspection deprecation
                            txt_set.setText(Html.fromHtml(notificationViewBean.getStrnotification(), Html.FROM_HTML_MODE_COMPACT)); // for 24 api and more
                        } else {
                            // noinspection deprecation
                            txt_set.setText(Html.fromHtml(notificationViewBean.getStrnotification()));// or for older api
                        }

                        Localdialog.show();
                        prefs.setPrefsNotification(notificationViewBean.getStrnotification());

                    } else {

                        Toast.makeText(ctx, notificationViewBean.getStrmessage(), Toast.LENGTH_LONG).show();
                        pb.dismiss();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(ctx, ctx.getString(R.string.strsomethingwrong), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<NotificationViewBean> call, Throwable t) {
                // On network failure the loader is closed and the error is only logged, so the
                // user gets no message.
                Localdialoggif.dismiss();
                pb.dismiss();
                Log.d("errorapi", t.toString());
            }

        });
    }
}
