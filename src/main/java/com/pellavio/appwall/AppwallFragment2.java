/*
 * Shows one appwall tab as a scrolling vertical list of ad cells, built from the tab model picked
 * by the KEY_AD_CATEGORY argument. onCreateView builds the empty list, subscribes to that model
 * and fills the list at once. Each later load the model announces rebuilds the whole list through
 * onLoadFinished. For category 0 the model's top ad, when present, comes first. Tapping a cell
 * opens the ad's click URL with a VIEW intent. onDestroyView unsubscribes, so the model no longer
 * rebuilds a view that is gone.
 */
package com.pellavio.appwall;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pellavio.appwall.view.AppwallResources;
import com.pellavio.image.SketchImageView;
import com.pellavio.kern.core.CFAdvanceNative;
import com.pellavio.kern.vo.AdsNativeVO;
import com.quantum.mvc.model.DataModel;

/**
 * The page of one tab: the ads of its AppwallTabModel as a list of cells.
 */
public class AppwallFragment2 extends Fragment implements DataModel.OnLoadFinishedListener {

	private int category;
	private AppwallTabModel model;
	private LinearLayout list;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// getArguments() gives null when the fragment was created without a bundle, so this line
		// would throw. A bundle without the key gives category 0.
		category = getArguments().getInt("KEY_AD_CATEGORY");
		model = AppwallTabModel.getInstance(category);

		ScrollView page = new ScrollView(getActivity());
		page.setBackgroundColor(PellaVioAppwall.customizeColor.getMainBackgroundColor());
		list = new LinearLayout(getActivity());
		list.setOrientation(LinearLayout.VERTICAL);
		page.addView(list);

		model.addListener(this);
		// Called directly because the model may already hold data from an earlier preload, and no
		// load event would come for that data.
		onLoadFinished();
		return page;
	}

	@Override
	public void onDestroyView() {
		model.removeListener(this);
		super.onDestroyView();
	}

	@Override
	public void onLoadFinished() {
		// Clearing first keeps a repeated load from appending a second copy of every cell.
		list.removeAllViews();
		CFAdvanceNative topAd = model.getTopAd();
		// Only the first tab shows the top ad. For example, category 0 with a top ad gives [top,
		// f1], while category 1 never shows it.
		if (category == 0 && topAd != null) {
			list.addView(createCell(topAd.holder.getAdsNativeVO()));
		}
		for (CFAdvanceNative ad : model.getData()) {
			list.addView(createCell(ad.holder.getAdsNativeVO()));
		}
	}

	private View createCell(final AdsNativeVO ad) {
		Context context = getActivity();
		int padding = AppwallResources.dp(8);

		LinearLayout cell = new LinearLayout(context);
		cell.setOrientation(LinearLayout.HORIZONTAL);
		cell.setGravity(Gravity.CENTER_VERTICAL);
		cell.setPadding(padding, padding, padding, padding);
		cell.setBackgroundColor(PellaVioAppwall.customizeColor.getCellBackgroundColor());
		LinearLayout.LayoutParams cellParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// The 1 px bottom margin lets the page background show between cells as a thin divider.
		cellParams.bottomMargin = 1;
		cell.setLayoutParams(cellParams);

		SketchImageView icon = new SketchImageView(context);
		icon.displayImage(ad.iconUrl);
		cell.addView(icon, new LinearLayout.LayoutParams(AppwallResources.dp(56), AppwallResources.dp(56)));

		LinearLayout texts = new LinearLayout(context);
		texts.setOrientation(LinearLayout.VERTICAL);
		texts.setPadding(padding, 0, 0, 0);
		TextView title = new TextView(context);
		title.setText(ad.title);
		title.setTextSize(16);
		title.setTextColor(PellaVioAppwall.customizeColor.getCellHeadColor());
		texts.addView(title);
		TextView desc = new TextView(context);
		desc.setText(ad.desc);
		desc.setTextColor(Color.GRAY);
		texts.addView(desc);
		cell.addView(texts);

		cell.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ad.clickUrl)));
			}
		});
		return cell;
	}
}
