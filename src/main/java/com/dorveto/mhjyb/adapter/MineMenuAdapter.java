/*
 * Builds menu items from the parallel icons and titles arrays, with an optional count badge for
 * positions 0 to 4 taken from OrderNumBean. Icon, title and count are all chosen by position, so
 * icons needs at least as many entries as titles. The bean and its getData() must be non-null
 * whenever positions 0 to 4 are bound. Taps go to itemOnClickListener with the position stored in
 * the row's tag.
 */
package com.dorveto.mhjyb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorveto.mhjyb.bean.OrderNumBean;
import com.dorveto.mhjyb.databinding.ItemMineMenuBinding;
import com.dorveto.mhjyb.impl.MyOnClickListener;

public class MineMenuAdapter extends RecyclerView.Adapter<MineMenuAdapter.ViewHolder> {

    private Context context;

    private int[] icons;
    private String[] titles;

    /**
     * Read again on every bind of positions 0 to 4; only the constructor sets it.
     */
    private OrderNumBean bean;

    private MyOnClickListener itemOnClickListener;

    public MineMenuAdapter(Context context, int[] icons, String[] titles, OrderNumBean orderNumBean, MyOnClickListener itemOnClickListener) {
        this.context = context;
        this.icons = icons;
        this.titles = titles;
        this.bean = orderNumBean;
        this.itemOnClickListener = itemOnClickListener;
    }

    @Override
    public MineMenuAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMineMenuBinding view = ItemMineMenuBinding.inflate(LayoutInflater.from(parent.getContext()));
        return new MineMenuAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        holder.iv_img.setImageResource(icons[position]);
        // Appending "" turns a null title into the text "null" instead of passing null to setText.
        holder.tv_name.setText(titles[position]+"");
        // Each of positions 0 to 4 reads one counter getter on bean.getData(); positions 5 and
        // above leave the badge alone.
        if(position==0){
            if (bean.getData().getPayMent() == 0) {
                // A zero count hides the badge; a nonzero one shows it again on a recycled holder.
                holder.tv_ordernum.setVisibility(View.GONE);
            } else {
                holder.tv_ordernum.setVisibility(View.VISIBLE);
                // Appending "" makes the int count into text. setText(int) would instead look up a
                // string resource with that number as its id.
                holder.tv_ordernum.setText(bean.getData().getPayMent()+"");
            }
        } else if(position==1){
            if (bean.getData().getSendOut() == 0) {
                holder.tv_ordernum.setVisibility(View.GONE);
            } else {
                holder.tv_ordernum.setVisibility(View.VISIBLE);
                holder.tv_ordernum.setText(bean.getData().getSendOut()+"");
            }
        } else if(position==2){
            if (bean.getData().getTakeOut() == 0) {
                holder.tv_ordernum.setVisibility(View.GONE);
            }else {
                holder.tv_ordernum.setVisibility(View.VISIBLE);
                holder.tv_ordernum.setText(bean.getData().getTakeOut()+"");
            }
        } else if(position==3){
            if (bean.getData().getEvaluate() == 0) {
                holder.tv_ordernum.setVisibility(View.GONE);
            }else {
                holder.tv_ordernum.setVisibility(View.VISIBLE);
                holder.tv_ordernum.setText(bean.getData().getEvaluate()+"");
            }
        } else if(position==4){
            if (bean.getData().getPostSale() == 0) {
                holder.tv_ordernum.setVisibility(View.GONE);
            }else {
                holder.tv_ordernum.setVisibility(View.VISIBLE);
                // Only the position 4 badge gets explicit layout params: a 45 by 45 box at left 93
                // and top 17. These are raw pixels, because no density conversion is applied.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(45, 45);
                layoutParams.leftMargin=93;
                layoutParams.topMargin=17;
                holder.tv_ordernum.setLayoutParams(layoutParams);

                holder.tv_ordernum.setText(bean.getData().getPostSale()+"");
            }
        }
    }

    @Override
    public int getItemCount() {
        // The count follows titles alone, and a null array gives an empty list.
        return titles == null ? 0 : titles.length;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_img;
        TextView tv_name;
        TextView tv_ordernum;
        public ViewHolder(ItemMineMenuBinding bind) {
            super(bind.getRoot());
            // Reads the Integer tag written in onBindViewHolder.
            bind.getRoot().setOnClickListener(v -> itemOnClickListener.onClickListener(v, (Integer) v.getTag()));
            iv_img = bind.ivImg;
            tv_name = bind.tvName;
            tv_ordernum = bind.tvOrdernum;

        }
    }
}
