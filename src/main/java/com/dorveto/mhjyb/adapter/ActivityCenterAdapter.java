/*
 * Shows a list of BannerBean images, one per row, and passes each row tap with its position to the
 * MyOnClickListener given at construction. onBindViewHolder loads the image through GlideUtils and
 * stores the position on the row, and the click listener in ViewHolder reads that position back.
 */
package com.dorveto.mhjyb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorveto.mhjyb.bean.BannerBean;
import com.dorveto.mhjyb.databinding.ItemActivityCenterBinding;
import com.dorveto.mhjyb.impl.MyOnClickListener;
import com.dorveto.mhjyb.utils.GlideUtils;

import java.util.List;

public class ActivityCenterAdapter extends RecyclerView.Adapter<ActivityCenterAdapter.ViewHolder> {

    private Context context;
    private List<BannerBean> banners;

    private MyOnClickListener onClickListener;

    public ActivityCenterAdapter(Context context, List<BannerBean> banners, MyOnClickListener onClickListener) {
        this.context = context;
        this.banners = banners;
        this.onClickListener = onClickListener;


    }

    @Override
    public ActivityCenterAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemActivityCenterBinding view = ItemActivityCenterBinding.inflate(LayoutInflater.from(parent.getContext()));
        return new ActivityCenterAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The click listener in ViewHolder casts this tag to Integer, so it must be written on
        // every bind.
        holder.itemView.setTag(position);
        BannerBean bannerBean = banners.get(position);
        // A null entry in the list skips the image load instead of throwing.
        if (bannerBean!=null){
            GlideUtils.glideLoad(context,bannerBean.getImage(),holder.iv_img);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before its data arrives.
        return banners == null ? 0 : banners.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_img;


        public ViewHolder(ItemActivityCenterBinding bind) {
            super(bind.getRoot());
            iv_img = bind.ivImg;

            // Set once per holder but reads the tag only when tapped, so a recycled row reports
            // the position from its latest bind.
            bind.getRoot().setOnClickListener(v -> onClickListener.onClickListener(v, (Integer) v.getTag()));

        }
    }
}
