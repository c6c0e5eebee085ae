/*
 * Lists money records from MoneyMxBean, showing time, state name and amount, with the type label
 * hidden on every row. The type passed to the constructor picks the amount prefix for all rows: 3
 * gives the 金币 prefix and any other value gives "¥". Rows have no click handling.
 */
package com.dorveto.mhjyb.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorveto.mhjyb.bean.MoneyMxBean;
import com.dorveto.mhjyb.databinding.RvItemWalletDetails2Binding;

import java.util.List;

public class WalletsDetaildAdapter extends RecyclerView.Adapter<WalletsDetaildAdapter.ViewHolder> {

    private Context context;
    private List<MoneyMxBean.DataDTO> detailsBeans;
    /**
     * Set once in the constructor and applied the same way to every row.
     */
    private int type;

    public WalletsDetaildAdapter(Context context, List<MoneyMxBean.DataDTO> detailsBeans, int type) {
        this.context = context;
        this.detailsBeans = detailsBeans;
        this.type = type;
    }

    @Override
    public WalletsDetaildAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return  new  WalletsDetaildAdapter.ViewHolder(
              RvItemWalletDetails2Binding
                      .inflate(LayoutInflater.from(parent.getContext()),parent,false)
      );
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MoneyMxBean.DataDTO bean = detailsBeans.get(position);
        if (bean!=null){
            holder.tv_time.setText(TextUtils.isEmpty(bean.getCreateTime())?"":bean.getCreateTime());
            holder.tv_title.setText(TextUtils.isEmpty(bean.getStateName())?"":bean.getStateName());
            // Hidden on every bind. WalletsDetailsAdapter uses the same item layout, and there
            // this view shows the withdrawal state.
            holder.tv_type.setVisibility(View.GONE);
            if (type==3){
                // getMoney is appended through string concatenation, so its sign and digits come
                // straight from the bean.
                holder.tv_money.setText("金币"+bean.getMoney()+"");
            }else {
                holder.tv_money.setText("¥"+bean.getMoney()+"");
            }
        }
    }

    @Override
    public int getItemCount() {
        // detailsBeans must be non-null, because size() is called on it directly.
        return detailsBeans.size();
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
