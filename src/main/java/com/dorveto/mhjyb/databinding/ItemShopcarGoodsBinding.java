/*
 * Builds and holds the views of the item_shopcar_goods layout: a LinearLayout root with eight
 * required children. There are two RoundedImageViews from the app's own roundimageview package,
 * two ImageViews and four TextViews. inflate creates the tree and always finishes through bind.
 * bind fetches each child by id in a fixed order and either returns a full binding or throws a
 * NullPointerException for the first id it cannot find. The remaining ids are then never checked,
 * so the error shows only one missing view at a time.
 */
package com.dorveto.mhjyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorveto.mhjyb.R;
import com.dorveto.mhjyb.weight.roundimageview.RoundedImageView;

public final class ItemShopcarGoodsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundedImageView ivChoose;

    @NonNull
    public final ImageView ivJia;

    @NonNull
    public final ImageView ivJian;

    @NonNull
    public final RoundedImageView rivPic;

    @NonNull
    public final TextView tvGuige;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvPrice;

    private ItemShopcarGoodsBinding(@NonNull LinearLayout rootView,
            @NonNull RoundedImageView ivChoose, @NonNull ImageView ivJia, @NonNull ImageView ivJian,
            @NonNull RoundedImageView rivPic, @NonNull TextView tvGuige, @NonNull TextView tvName,
            @NonNull TextView tvNum, @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.ivChoose = ivChoose;
        this.ivJia = ivJia;
        this.ivJian = ivJian;
        this.rivPic = rivPic;
        this.tvGuige = tvGuige;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvPrice = tvPrice;
    }

    @Override @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShopcarGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the returned root has no layout params
        // from a container yet.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShopcarGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. The parent only supplies layout params, and attaching
        // is done separately so that bind always receives the layout's own root.
        View root = inflater.inflate(R.layout.item_shopcar_goods, parent, false);
        if (attachToParent) {
            // The view is added before bind runs, so a failed lookup still leaves it inside
            // parent. A true attachToParent with a null parent throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShopcarGoodsBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            // iv_choose is checked first. If both iv_choose and tv_price are absent, the message
            // names only iv_choose.
            id = R.id.iv_choose;
            RoundedImageView ivChoose = rootView.findViewById(R.id.iv_choose);
            if (ivChoose == null) {
                break missingId;
            }

            id = R.id.iv_jia;
            ImageView ivJia = rootView.findViewById(R.id.iv_jia);
            if (ivJia == null) {
                break missingId;
            }

            id = R.id.iv_jian;
            ImageView ivJian = rootView.findViewById(R.id.iv_jian);
            if (ivJian == null) {
                break missingId;
            }

            id = R.id.riv_pic;
            RoundedImageView rivPic = rootView.findViewById(R.id.riv_pic);
            if (rivPic == null) {
                break missingId;
            }

            id = R.id.tv_guige;
            TextView tvGuige = rootView.findViewById(R.id.tv_guige);
            if (tvGuige == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(R.id.tv_name);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = rootView.findViewById(R.id.tv_num);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = rootView.findViewById(R.id.tv_price);
            if (tvPrice == null) {
                break missingId;
            }

            // The cast happens only when all eight lookups have passed, so a wrong root type is
            // noticed last.
            return new ItemShopcarGoodsBinding((LinearLayout) rootView, ivChoose, ivJia, ivJian,
                    rivPic, tvGuige, tvName, tvNum, tvPrice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
