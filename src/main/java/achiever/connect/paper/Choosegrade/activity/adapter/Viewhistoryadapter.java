/*
 * Lists earlier grade-range choices in the history popup, one history_item row per Custombean.
 * Each row shows its position and percentage. Tapping the row's icon hands that entry to the
 * Customizerangelistner passed in, which for ChooseGradeActivity reruns the filter. The list is
 * kept by reference and not copied.
 */
package achiever.connect.paper.Choosegrade.activity.adapter;

import achiever.connect.paper.Choosegrade.activity.listner.Customizerangelistner;
import achiever.connect.paper.Entity.CustomizeBean;
import achiever.connect.paper.Entity.NotificationViewBean;
import achiever.connect.paper.Helper.Preferencehelper;
import achiever.connect.paper.R;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

public class Viewhistoryadapter extends RecyclerView.Adapter<Viewhistoryadapter.examholder> {
	Context ctx;
	String type;
	ArrayList<CustomizeBean.Custombean> list;
	int row_index = -1;
	NotificationViewBean notificationViewBean;
	Preferencehelper prefs;
	TextView txt_set;
	Dialog Localdialog, Localdialoggif;
	ProgressDialog pb;
	AlertDialog.Builder builder;
	Customizerangelistner customizerangelistner;


	public Viewhistoryadapter(Context ctx, ArrayList<CustomizeBean.Custombean> list, String type,Customizerangelistner customizerangelistner) {
		this.ctx = ctx;
		this.customizerangelistner=customizerangelistner;
		this.list = list;
		this.type = type;
	}

	@Override
	public examholder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(ctx).inflate(R.layout.history_item, parent, false);
		return new examholder(view);
	}

	@Override
	public void onBindViewHolder(final Viewhistoryadapter.examholder examholder, final int position) {
		final CustomizeBean.Custombean holderchecker = list.get(position);

		// Shows the adapter position as is, so the first row reads 0 and the third reads 2.
		examholder.snoid.setText(String.valueOf(position));
		examholder.precentageid.setText(list.get(position).getPercentage());
		examholder.viewid.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Looks up the entry when the tap happens, using the position captured at bind
				// time.
				customizerangelistner.setrange(list.get(position));
			}
		});

	}

	@Override
	public int getItemCount() {
		return list.size();
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Each position is its own view type, so a row's holder is never reused for another position.
	 */
	@Override
	public int getItemViewType(int position) {
		return position;
	}

	class examholder extends RecyclerView.ViewHolder {
		@BindView(R.id.snoid)
        TextView snoid;
		@BindView(R.id.viewid)
		ImageView viewid;
		@BindView(R.id.precentageid)
        TextView precentageid;

		public examholder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			// Loaded from the assets "fonts" folder for each new holder, and applied to both text
			// views but not to the icon.
			Typeface typeface = Typeface.createFromAsset(ctx.getAssets(), "fonts/josmedium.ttf");
			snoid.setTypeface(typeface);
			precentageid.setTypeface(typeface);


		}
	}
}
