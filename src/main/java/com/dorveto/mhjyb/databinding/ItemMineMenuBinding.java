/*
 * Builds and holds the views of the item_mine_menu layout. inflate creates the view tree from that
 * layout and passes its root to bind. bind looks up four required children by id and keeps them,
 * with the root, in final fields, so a binding is either complete or never created. If a child is
 * missing, bind throws a NullPointerException naming the first missing id. Callers then use the
 * public fields and getRoot, and the instance keeps no other state.
 */
package com.dorveto.mhjyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorveto.mhjyb.R;

public final class ItemMineMenuBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final LinearLayout llLinshi;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOrdernum;

    private ItemMineMenuBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImg,
            @NonNull LinearLayout llLinshi, @NonNull TextView tvName,
            @NonNull TextView tvOrdernum) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.llLinshi = llLinshi;
        this.tvName = tvName;
        this.tvOrdernum = tvOrdernum;
    }

    @Override @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMineMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the tree with no parent, so the root gets no layout params from a container until
        // a caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMineMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed while attachToRoot is forced to false. The inflater can then give
        // the root the parent's layout params without adding it; adding is done separately below.
        View root = inflater.inflate(R.layout.item_mine_menu, parent, false);
        if (attachToParent) {
            // This runs before bind, so if a required view is missing the root stays attached to
            // parent when the exception is thrown. With attachToParent true, parent must not be
            // null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMineMenuBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.iv_img;
            ImageView ivImg = rootView.findViewById(R.id.iv_img);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.ll_linshi;
            LinearLayout llLinshi = rootView.findViewById(R.id.ll_linshi);
            if (llLinshi == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(R.id.tv_name);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_ordernum;
            TextView tvOrdernum = rootView.findViewById(R.id.tv_ordernum);
            if (tvOrdernum == null) {
                break missingId;
            }

            // The root cast runs only after all four lookups succeed, so a missing child is
            // reported before a wrong root type.
            return new ItemMineMenuBinding((RelativeLayout) rootView, ivImg, llLinshi, tvName,
                    tvOrdernum);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
