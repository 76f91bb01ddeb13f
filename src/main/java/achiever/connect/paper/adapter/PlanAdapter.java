/*
 * Shows a list of payment plans in a RecyclerView and starts either a paid upgrade or a free plan
 * from each row. onCreateViewHolder inflates a row whose holder binds its views and sets a font.
 * onBindViewHolder fills the texts from the plan at that position, picks the icon and wires the
 * two buttons. The upgrade button opens PaymentActivity with the chosen plan; the other button
 * calls getplandetails, which requests the free plan for the stored user id and, on success, opens
 * HomeActivity and closes the hosting AllPlans screen. The prefs field is created during binding
 * and read by getplandetails, so that call relies on at least one bind having run.
 */
package achiever.connect.paper.adapter;

import achiever.connect.paper.Choosegrade.activity.listner.APIService;
import achiever.connect.paper.Entity.ApiClient;
import achiever.connect.paper.Entity.PlanBean;
import achiever.connect.paper.Helper.NetworkUtil;
import achiever.connect.paper.Helper.Preferencehelper;
import achiever.connect.paper.R;
import achiever.connect.paper.activity.AllPlans;
import achiever.connect.paper.activity.HomeActivity;
import achiever.connect.paper.activity.PaymentActivity;
import achiever.connect.paper.video.bean.SuccessBEan;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.shashank.sony.fancytoastlib.FancyToast;

import java.util.ArrayList;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlanAdapter extends RecyclerView.Adapter {
    Context context;
    /**
     * The list is held by reference, so the item count and the bound rows follow whatever the
     * caller's list holds.
     */
    ArrayList<PlanBean.PriceList> planlist;
    /**
     * Set only in onBindViewHolder and shared with getplandetails and the button listeners.
     */
    Preferencehelper prefs;



    public PlanAdapter(Context context, ArrayList<PlanBean.PriceList> planlist) {
        this.planlist = planlist;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView add the row to the parent itself; the
        // parent is still used for layout params.
        View singleview= LayoutInflater.from(context).inflate(R.layout.item_payplan,parent,false);

        return new planholder(singleview);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        planholder planHolder=  (planholder)holder;
        prefs = new Preferencehelper(context);
        int pos = position % 2;
        // A null description shows as empty text. Any exception while filling a row is printed.
        // The row is left partly filled instead of crashing the list.
        try {
            // FROM_HTML_MODE_COMPACT exists only from API 24, so older devices fall back to the
            // one-argument fromHtml.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                planHolder.classestxt.setText(Html.fromHtml(Objects.toString(planlist.get(position).getDescription(), "").replace("\n", ""),Html.FROM_HTML_MODE_COMPACT));
            } else {
                planHolder.classestxt.setText(Html.fromHtml(Objects.toString(planlist.get(position).getDescription(), "").replace("\n","")));
            }
            planHolder.classtxt.setText(planlist.get(position).getClassName());
            planHolder.validfortxt.setText(planlist.get(position).getPlanName());
            // The amount is appended to the rupee-sign string resource, so an amount of 499 shows
            // as that sign followed by 499.
            planHolder.pricetxt.setText(context.getString(R.string.strrupeeicon) + planlist.get(position).getAmount());
            // The flag is OR-ed into the current paint flags, so strike-through is added without
            // clearing other flags, and rebinding a recycled row adds it again harmlessly.
            planHolder.actualpricetxt.setPaintFlags(planHolder.actualpricetxt.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            planHolder.actualpricetxt.setText(context.getString(R.string.strrupeeicon) + planlist.get(position).getStrikeAmount());
            // A discount of 20 shows as "20%OFF", with no space.
            planHolder.discounttxt.setText(planlist.get(position).getDiscount() + "%OFF");

            planHolder.upgradebtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The listener captures the bind-time position, so a click always sends the
                    // plan that was at that index when the row was bound. The plan goes in the
                    // extra "planbean" and must be serializable or parcelable for putExtra.
                    // NEW_TASK lets the start work from a context that is not an activity.
                    if(NetworkUtil.isConnectedToNetwork(context)) {
                        context.startActivity(new Intent(context, PaymentActivity.class).putExtra("planbean", planlist.get(position)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                    else {
                        FancyToast.makeText(context, "No Internet Connect", Toast.LENGTH_SHORT, FancyToast.ERROR, false).show();
                    }
                }
            });

            planHolder.demobtbn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                 if(NetworkUtil.isConnectedToNetwork(context))
                   getplandetails();
                   else {
                     FancyToast.makeText(context, "No Internet Connect", Toast.LENGTH_SHORT, FancyToast.ERROR, false).show();
                 }

                }
            });

            // Both buttons are shown only when a user id is stored; without one the row only
            // displays the plan.
            if(prefs.getPrefsUserid()==null)
            {
                planHolder.demobtbn.setVisibility(View.GONE);
                planHolder.upgradebtn.setVisibility(View.GONE);
            }
            else {
                planHolder.demobtbn.setVisibility(View.VISIBLE);
                planHolder.upgradebtn.setVisibility(View.VISIBLE);
            }

            // The first two positions get their own icons; every later position gets pay1icon, the
            // layout's own, so a recycled holder drops the icon of its earlier row.
            if(position==0){
                planHolder.imagemain.setImageResource(R.drawable.payicon3);
            }
            else if(position==1){
                planHolder.imagemain.setImageResource(R.drawable.payicon2);
            }
            else {
                planHolder.imagemain.setImageResource(R.drawable.pay1icon);
            }

        }
        catch (Exception e)
        {
            e.printStackTrace();

        }
    }

    @Override
    public int getItemCount() {
        return planlist.size();
    }

    /**
     * Inner, not static, so it can reach the adapter's context for the font asset.
     */
    public class planholder extends RecyclerView.ViewHolder  {


        @BindView(R.id.classtxt)
        TextView classtxt;
        @BindView(R.id.plantxt)
        TextView plantxt;
        @BindView(R.id.validitytxt)
        TextView validitytxt;
        @BindView(R.id.validfortxt)
        TextView validfortxt;

        @BindView(R.id.classestxt)
        TextView classestxt;

        @BindView(R.id.pricetxt)
        TextView pricetxt;
        @BindView(R.id.discounttxt)
        TextView discounttxt;
        @BindView(R.id.actualpricetxt)
        TextView actualpricetxt;

        @BindView(R.id.demobtbn)
        Button demobtbn;
        @BindView(R.id.upgradebtn)
        Button upgradebtn;
        @BindView(R.id.imagemain)
        ImageView imagemain;
        PlanBean planBean;
        String payid;
        Preferencehelper prefs;


        public planholder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

            // The font is loaded from the asset josmedium.ttf each time a holder is created.
            Typeface tyface = Typeface.createFromAsset(context.getAssets(), "josmedium.ttf");
            classestxt.setTypeface(tyface);
            plantxt.setTypeface(tyface);
            validitytxt.setTypeface(tyface);
            validfortxt.setTypeface(tyface);
            classestxt.setTypeface(tyface);
            pricetxt.setTypeface(tyface);
            discounttxt.setTypeface(tyface);
            actualpricetxt.setTypeface(tyface);
            demobtbn.setTypeface(tyface);
            upgradebtn.setTypeface(tyface);

        }
    }

    /**
     * Reads the user id from prefs, so prefs must already be set by onBindViewHolder. The call is
     * sent asynchronously and the result is handled in the callbacks below.
     */
    public void getplandetails() {
        APIService apiService = ApiClient.getClient().create(APIService.class);
        Log.d("plandetails",prefs.getPrefsUserid());

        Call<SuccessBEan> plandetails = apiService.freeplan(prefs.getPrefsUserid());

        // Retrofit on Android delivers these callbacks on the main thread, so they can show toasts
        // and start activities directly.
        plandetails.enqueue(new Callback<SuccessBEan>() {
            @Override
            public void onResponse(Call<SuccessBEan> call, Response<SuccessBEan> response) {
                try {
                    // Only the status "1" counts as success, compared without regard to case. A
                    // null body throws here and lands in the catch below.
                    if (response.body().getStatus().equalsIgnoreCase("1")) {

                        // The response is serialized and read back as a PlanBean through Gson, so
                        // only fields whose JSON names match carry over.
                        String jsonInString = new Gson().toJson(response.body());
                        PlanBean planBean = new Gson().fromJson(jsonInString, PlanBean.class);
                        Log.e("onResponseDashbaord", response.body().getStatus() + "\n" + jsonInString);
                         // The context is cast to AllPlans to close it. If the adapter was built
                         // with any other context, the cast throws, the catch prints it, and
                         // HomeActivity has already been started.
                         context. startActivity(new Intent(context, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
              ((AllPlans) context).finish();
                    } else {
                        // On a non-success status, the server's message is shown as an error
                        // toast.
                        FancyToast.makeText(context,response.body().getMessage(), Toast.LENGTH_SHORT, FancyToast.ERROR, false).show();
                    }



                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<SuccessBEan> call, Throwable t) {
                // Network or parsing failures show the throwable's message, which may be null.
                FancyToast.makeText(context,t.getMessage(), Toast.LENGTH_SHORT, FancyToast.ERROR, false).show();

            }
        });
    }

}
