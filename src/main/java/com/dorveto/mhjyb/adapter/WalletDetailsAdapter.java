/*
 * Lists balance history entries, each showing its creation time, status name and signed amount.
 * The getNums string is parsed as a BigDecimal and compared with zero. A positive value gets a "+
 * " prefix and a negative one "- ", each with the magnitude and a suffix, and zero shows a
 * separate fixed text. Rows have no click handling.
 */
package com.dorveto.mhjyb.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorveto.mhjyb.bean.mine.BalanceDetailsBean;
import com.dorveto.mhjyb.databinding.RvItemWalletDetailsBinding;

import java.math.BigDecimal;
import java.util.List;

public class WalletDetailsAdapter extends RecyclerView.Adapter<WalletDetailsAdapter.ViewHolder> {

    private Context context;
    private List<BalanceDetailsBean> detailsBeans;

    public WalletDetailsAdapter(Context context, List<BalanceDetailsBean> detailsBeans) {
        this.context = context;
        this.detailsBeans = detailsBeans;
    }

    @Override
    public WalletDetailsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return  new  WalletDetailsAdapter.ViewHolder(
                RvItemWalletDetailsBinding
                        .inflate(LayoutInflater.from(parent.getContext()),parent,false)
      );
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BalanceDetailsBean bean = detailsBeans.get(position);
        if (bean!=null){
            // Null or empty strings are written as "", which clears text a recycled row carried
            // from an earlier bind.
            holder.tv_time.setText(TextUtils.isEmpty(bean.getCreateTime())?"":bean.getCreateTime());

            holder.tv_title.setText(!TextUtils.isEmpty(bean.getStatusName())?bean.getStatusName():"");

            // A null or non-numeric getNums makes the BigDecimal constructor throw; the catch then
            // skips setting the money text for this row.
            try {
                // Parsing the string keeps its exact decimal digits. For example, "-12.50" gives
                // sign -1 and shows "- 12.50" followed by the suffix.
                BigDecimal amount = new BigDecimal(bean.getNums());
                BigDecimal zero = new BigDecimal("0");
                // compareTo ignores scale, so "0.00" takes the zero branch just like "0".
                int sign = amount.compareTo(zero);
                if (sign == 1) {

                    holder.tv_money.setText("+ "+amount.abs()+"美币");

                }else if (sign == -1){

                    holder.tv_money.setText("- "+amount.abs() + "美币");

                }else{
                    holder.tv_money.setText("¥"+"0");
                }
            }catch (Exception e){

            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return detailsBeans == null ? 0 : detailsBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        TextView tv_time;
        TextView tv_title;
        TextView tv_money;

        public ViewHolder(RvItemWalletDetailsBinding bind) {
            super(bind.getRoot());

            tv_time = bind.tvTime;
            tv_money = bind.tvMoney;
            tv_title = bind.tvTitle;
        }
    }
}
