/*
 * Drives an image-picker grid: each string in imgs gets an image tile with a delete icon, and one
 * extra add tile sits at the end until the count in size is reached. getItemCount and
 * onBindViewHolder apply the same rule, so the add tile appears only when the count is
 * imgs.size()+1. Three listeners, for the tile, the add area and the delete icon, each get the
 * view and a position read from tags written at bind time. The list is read live on every count
 * and bind, so the caller edits imgs and then notifies the adapter.
 */
package com.dorveto.mhjyb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dorveto.mhjyb.databinding.RvItemAddImgBinding;
import com.dorveto.mhjyb.impl.MyOnClickListener;
import com.dorveto.mhjyb.utils.GlideUtils;

import java.util.List;

public class AddImgsAdapter extends RecyclerView.Adapter<AddImgsAdapter.ViewHolder> {

    private Context context;

    /**
     * Maximum number of images; 0 means no limit. Only the six-argument constructor sets it.
     */
    private int size;

    private List<String> imgs;

    private MyOnClickListener imgOnClickListener;
    private MyOnClickListener addOnClickListener;
    private MyOnClickListener delOnClickListener;

    public AddImgsAdapter(Context context, int size, List<String> imgs, MyOnClickListener imgOnClickListener, MyOnClickListener addOnClickListener,MyOnClickListener delOnClickListener) {
        this.context = context;
        this.size = size;
       this.imgs = imgs;
        this.imgOnClickListener = imgOnClickListener;
        this.addOnClickListener = addOnClickListener;
        this.delOnClickListener = delOnClickListener;
    }

    /**
     * Leaves size at its default of 0, so the add tile is always shown.
     */
    public AddImgsAdapter(Context context, List<String> imgs, MyOnClickListener imgOnClickListener, MyOnClickListener addOnClickListener,MyOnClickListener delOnClickListener) {
        this.context = context;
        this.imgs = imgs;
        this.imgOnClickListener = imgOnClickListener;
        this.addOnClickListener = addOnClickListener;
        this.delOnClickListener = delOnClickListener;
    }

    @Override
    public AddImgsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return  new  AddImgsAdapter.ViewHolder(
              RvItemAddImgBinding
                      .inflate(LayoutInflater.from(parent.getContext()),parent,false)
      );
    }

    @Override
    public void onBindViewHolder(AddImgsAdapter.ViewHolder holder, int position) {
        // Each of the three clickable views has its own listener that casts its own tag, so all
        // three get the position.
        holder.itemView.setTag(position);
        holder.iv_del.setTag(position);
        holder.layout_add.setTag(position);

        // With no limit the count is imgs.size()+1. For example, 2 images give 3 items: positions
        // 0 and 1 show images, and position 2 shows the add area.
        if (size==0) {

            if (position < getItemCount() - 1) {
                GlideUtils.glideLoad(context, imgs.get(position), holder.iv_img);
                holder.iv_img.setVisibility(View.VISIBLE);
                holder.iv_del.setVisibility(View.VISIBLE);
                holder.layout_add.setVisibility(View.GONE);

            } else {
                // Visibility is set both ways on every bind because a holder can be recycled
                // between an image position and the add position.
                holder.iv_img.setVisibility(View.GONE);
                holder.iv_del.setVisibility(View.GONE);
                holder.layout_add.setVisibility(View.VISIBLE);
            }
        }

        else

        {
            // At or past the limit the count equals imgs.size(), so every position indexes imgs
            // and no add tile appears. For example, with size 3 and 3 images there are 3 image
            // tiles.
            if (imgs.size()>=size){
                GlideUtils.glideLoad(context, imgs.get(position), holder.iv_img);
                holder.iv_img.setVisibility(View.VISIBLE);
                holder.iv_del.setVisibility(View.VISIBLE);
                holder.layout_add.setVisibility(View.GONE);
            }else {
                // Below the limit the layout is the same as the unlimited case: images first, then
                // one add tile last.
                if (position < getItemCount() - 1) {
                    GlideUtils.glideLoad(context, imgs.get(position), holder.iv_img);
                    holder.iv_img.setVisibility(View.VISIBLE);
                    holder.iv_del.setVisibility(View.VISIBLE);
                    holder.layout_add.setVisibility(View.GONE);

                } else {
                    holder.iv_img.setVisibility(View.GONE);
                    holder.iv_del.setVisibility(View.GONE);
                    holder.layout_add.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        if (size==0){
            return imgs.size()+1;
        }else {
            // This choice must match the one in onBindViewHolder. There, every position below the
            // count minus one indexes imgs, and at the limit every position does.
            if (imgs.size()>=size){
                return imgs.size();
            }else {
                return imgs.size()+1;
            }
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout layout_add;
        RelativeLayout layout_content;
        ImageView iv_img;
        ImageView iv_del;
        public ViewHolder(RvItemAddImgBinding bind) {
            super(bind.getRoot());
            layout_add = bind.layoutAdd;
            layout_content = bind.layoutContent;
            iv_img = bind.ivImg;
            iv_del = bind.ivDel;

            iv_del.setOnClickListener(v -> delOnClickListener.onClickListener(v,(Integer) v.getTag()));
            layout_add.setOnClickListener(v -> addOnClickListener.onClickListener(v,(Integer)v.getTag()));
            // The root's tag is written in onBindViewHolder, so a tap on the tile reports the same
            // index it has in imgs.
            bind.getRoot().setOnClickListener(v -> imgOnClickListener.onClickListener(v,(Integer)v.getTag()));

        }
    }
}
