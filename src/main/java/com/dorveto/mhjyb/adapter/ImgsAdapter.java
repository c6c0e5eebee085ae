/*
 * Shows a list of image strings loaded with GlideUtils and reports a tap on an image to one
 * listener, along with its index. Each bind writes the position to the image view's tag, and the
 * listener set once in the ViewHolder reads it back. A recycled holder therefore reports the index
 * it was last bound to.
 */
package com.dorveto.mhjyb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorveto.mhjyb.databinding.RvItemImgBinding;
import com.dorveto.mhjyb.impl.MyOnClickListener;
import com.dorveto.mhjyb.utils.GlideUtils;

import java.util.List;

public class ImgsAdapter extends RecyclerView.Adapter<ImgsAdapter.ViewHolder> {

    private Context context;

    private List<String> imgs;

    private MyOnClickListener imgOnClickListener;

    public ImgsAdapter(Context context, List<String> imgs, MyOnClickListener imgOnClickListener) {
        this.context = context;
        this.imgs = imgs;
        this.imgOnClickListener = imgOnClickListener;
    }

    @Override
    public ImgsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return  new  ImgsAdapter.ViewHolder(
              RvItemImgBinding
                      .inflate(LayoutInflater.from(parent.getContext()),parent,false)
      );
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The tag goes on the image view, whose listener reads it.
        holder.iv_img.setTag(position);
        GlideUtils.glideLoad(context,imgs.get(position),holder.iv_img);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return imgs == null ? 0 : imgs.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_img;
        public ViewHolder(RvItemImgBinding bind) {
            super(bind.getRoot());
            iv_img = bind.ivImg;
            // Attached once per holder; at tap time it casts the Integer tag that the latest bind
            // wrote.
            bind.ivImg.setOnClickListener(v -> imgOnClickListener.onClickListener(v,(Integer) v.getTag()));
        }
    }
}
