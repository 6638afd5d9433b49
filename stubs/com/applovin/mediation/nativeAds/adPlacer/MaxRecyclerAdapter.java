// Stand-in for AppLovin MAX's MaxRecyclerAdapter (an ad SDK that would call its ad servers): wraps
// the app's adapter and, once loadAds has delivered (later, on the main thread), shows a stand-in ad
// row at each fixed position of the settings and then every repeating interval after the last one.
package com.applovin.mediation.nativeAds.adPlacer;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.nativeAds.MaxNativeAdView;

import java.util.ArrayList;
import java.util.List;

public class MaxRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int AD_VIEW_TYPE = -1;

    private final MaxAdPlacerSettings settings;
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> original;
    private final Activity activity;
    private final MaxAdPlacer adPlacer = new MaxAdPlacer();
    private final List<Integer> adPositions = new ArrayList<>();
    private boolean loaded;

    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            refresh();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            refresh();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            refresh();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            refresh();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            refresh();
        }
    };

    @SuppressWarnings("unchecked")
    public MaxRecyclerAdapter(MaxAdPlacerSettings settings, RecyclerView.Adapter<?> original,
                              Activity activity) {
        this.settings = settings;
        this.original = (RecyclerView.Adapter<RecyclerView.ViewHolder>) original;
        this.activity = activity;
        original.registerAdapterDataObserver(observer);
    }

    public MaxAdPlacer getAdPlacer() {
        return adPlacer;
    }

    /**
     * Sends no request, unlike the SDK, which fetches ads from its servers before placing them.
     */
    public void loadAds() {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            refresh();
        });
    }

    public void destroy() {
        loaded = false;
        original.unregisterAdapterDataObserver(observer);
        refresh();
    }

    private void refresh() {
        adPositions.clear();
        int content = 0;
        int last = -1;
        for (int position = 0; loaded && content < original.getItemCount(); position++) {
            boolean repeats = settings.getRepeatingInterval() > 0 && last >= 0
                    && position == last + settings.getRepeatingInterval();
            if (settings.getFixedPositions().contains(position) || repeats) {
                adPositions.add(position);
                last = position;
            } else {
                content++;
            }
        }
        notifyDataSetChanged();
    }

    private int originalPosition(int position) {
        int ads = 0;
        for (int adPosition : adPositions) {
            if (adPosition < position) {
                ads++;
            }
        }
        return position - ads;
    }

    @Override
    public int getItemCount() {
        return original.getItemCount() + adPositions.size();
    }

    @Override
    public int getItemViewType(int position) {
        return adPositions.contains(position)
                ? AD_VIEW_TYPE : original.getItemViewType(originalPosition(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != AD_VIEW_TYPE) {
            return original.onCreateViewHolder(parent, viewType);
        }
        // Every ad row shows the same ad unit text; the SDK fills each with a served ad.
        MaxNativeAdView view = new MaxNativeAdView(adPlacer.binder, activity);
        view.setLayoutParams(new RecyclerView.LayoutParams(adPlacer.width, adPlacer.height));
        view.render(settings.getAdUnitId());
        return new RecyclerView.ViewHolder(view) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!adPositions.contains(position)) {
            original.onBindViewHolder(holder, originalPosition(position));
        }
    }
}
