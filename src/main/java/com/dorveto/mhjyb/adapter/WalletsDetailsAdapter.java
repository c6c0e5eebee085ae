/*
 * Lists withdrawal records from one TixianBean. Time, state and amount come from each
 * getData().getList() entry, while every row shows the same title, getData().getName(). States 0,
 * 1 and 2 each get their own label, text color and background drawable on tv_type. The amount is
 * converted to a BigDecimal and shown as its magnitude followed by "¥". The bean, its data and its
 * list must all be non-null, because both getItemCount and onBindViewHolder call through them
 * directly.
 */
package com.dorveto.mhjyb.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorveto.mhjyb.R;
import com.dorveto.mhjyb.bean.mine.TixianBean;
import com.dorveto.mhjyb.databinding.RvItemWalletDetails2Binding;

import java.math.BigDecimal;

public class WalletsDetailsAdapter extends RecyclerView.Adapter<WalletsDetailsAdapter.ViewHolder> {

    private Context context;
    private TixianBean bean;

    public WalletsDetailsAdapter(Context context, TixianBean bean) {
        this.context = context;
        this.bean = bean;
    }

    @Override
    public WalletsDetailsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return  new  WalletsDetailsAdapter.ViewHolder(
              RvItemWalletDetails2Binding
                      .inflate(LayoutInflater.from(parent.getContext()),parent,false)
      );
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TixianBean.DataDTO.ListDTO dto = bean.getData().getList().get(position);
        if (bean!=null){
            holder.tv_time.setText(TextUtils.isEmpty(dto.getCreateTime())?"":dto.getCreateTime());

            // Every row shows the same name from the outer data object, not a field of the list
            // item.
            holder.tv_title.setText(TextUtils.isEmpty(bean.getData().getName())?"":bean.getData().getName());

            // Only states 0, 1 and 2 style tv_type; any other value leaves its text, color and
            // background untouched.
            if (dto.getState()==0){
                holder.tv_type.setText("申请中");
                // The 8-digit form is ARGB, so this gray has alpha 0x50. The two other colors use
                // the 6-digit RGB form and are fully opaque.
                holder.tv_type.setTextColor(Color.parseColor("#50555555"));

                holder.tv_type.setBackgroundResource(R.drawable.tixian1);
            }else if (dto.getState()==1){
                holder.tv_type.setText("提现成功");
                holder.tv_type.setTextColor(Color.parseColor("#28c840"));

                holder.tv_type.setBackgroundResource(R.drawable.tixian2);
            }else if (dto.getState()==2){
                holder.tv_type.setText("提现失败");
                holder.tv_type.setTextColor(Color.parseColor("#ff5f58"));
                holder.tv_type.setBackgroundResource(R.drawable.tixian3);
            }
            try {
                // valueOf goes through the double's shortest decimal form, so 0.1 prints as 0.1.
                BigDecimal amount = BigDecimal.valueOf(dto.getMoney());
                BigDecimal zero = new BigDecimal("0");
                // compareTo ignores scale, so a money of 0.0 takes the zero branch and prints
                // "0¥".
                int sign = amount.compareTo(zero);
                if (sign == 1) {
                    // For example, a money of 12.5 shows "12.5¥".
                    holder.tv_money.setText(amount.abs()+"¥");

                }else if (sign == -1){
                    holder.tv_money.setText(amount.abs() +"¥");
                }else{
                    holder.tv_money.setText("0"+"¥");
                }
            }catch (Exception e){

            }
        }
    }

    @Override
    public int getItemCount() {
        // The count comes from the list inside bean, so each row matches the list entry at the
        // same index.
        return bean.getData().getList().size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        TextView tv_time;
        TextView tv_title;
        TextView tv_money;
        TextView tv_type;

        public ViewHolder(RvItemWalletDetails2Binding bind) {
            super(bind.getRoot());
            tv_time = bind.tvTime;
            tv_money = bind.tvMoney;
            tv_title = bind.tvTitle;
            tv_type = bind.rtvMoney;
        }
    }
}
