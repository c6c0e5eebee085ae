/*
 * Shows a fixed array of drawable resource ids in a grid, one rounded image per cell, and opens
 * PlayGameActivity for the tapped picture. getView reuses convert views through a ViewHolder kept
 * in the view's tag. It also sets a new click listener on each call so that the listener holds the
 * current position.
 */
package com.dorveto.mhjyb.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dorveto.mhjyb.R;
import com.dorveto.mhjyb.ui.activity.content.PlayGameActivity;
import com.dorveto.mhjyb.utils.AppUtils;
import com.dorveto.mhjyb.weight.roundimageview.RoundedImageView;

public class ImgGridAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private int[] pics;

    public ImgGridAdapter(Context context,int[] pics) {
        this.context = context;
        this.pics = pics;
        inflater = LayoutInflater.from(context);

    }

    @Override
    public int getCount() {
        return pics.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the resource id boxed as an Integer.
        return pics[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // The first use inflates the cell and caches its image view in the tag; later calls reuse
        // the cached view and skip findViewById.
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.rv_item_img, null);
            holder.imageView = view.findViewById(R.id.iv_img);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.imageView.setImageResource(pics[position]);
        // Replacing the listener on every call keeps the captured position in step with a reused
        // view.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cast requires the adapter to be built with an Activity context. The drawable
                // id goes in the "pic" extra, along with a fixed "level" of 3.
                AppUtils.startActivity((Activity) context, new Intent(context, PlayGameActivity.class).putExtra("pic", pics[position]).putExtra("level", 3), false);
            }
        });
        return view;
    }

    class ViewHolder {
        private RoundedImageView imageView;
    }
}
