/*
 * Builds and holds the views of the item_wechatlist layout: a LinearLayout root with three
 * required children. tvItemkefuCopy is a RadiusTextView from the com.aries radius library, and the
 * other two are TextViews. inflate creates the tree and always ends in bind, which looks up the
 * children by id in a fixed order. bind returns a complete binding or throws a
 * NullPointerException for the first id it does not find.
 */
package com.dorveto.mhjyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.dorveto.mhjyb.R;

public final class ItemWechatlistBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadiusTextView tvItemkefuCopy;

    @NonNull
    public final TextView tvItemkefuId;

    @NonNull
    public final TextView tvItemkefuName;

    private ItemWechatlistBinding(@NonNull LinearLayout rootView,
            @NonNull RadiusTextView tvItemkefuCopy, @NonNull TextView tvItemkefuId,
            @NonNull TextView tvItemkefuName) {
        this.rootView = rootView;
        this.tvItemkefuCopy = tvItemkefuCopy;
        this.tvItemkefuId = tvItemkefuId;
        this.tvItemkefuName = tvItemkefuName;
    }

    @Override @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWechatlistBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, leaving the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWechatlistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is forced to false. The parent, if given, only supplies layout params, and
        // adding happens below.
        View root = inflater.inflate(R.layout.item_wechatlist, parent, false);
        if (attachToParent) {
            // Runs before bind, so a later lookup failure leaves the root in parent. A null parent
            // here throws when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWechatlistBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            // tv_itemkefu_copy is checked first. If it and tv_itemkefu_name are both absent, only
            // tv_itemkefu_copy is named.
            id = R.id.tv_itemkefu_copy;
            RadiusTextView tvItemkefuCopy = rootView.findViewById(R.id.tv_itemkefu_copy);
            if (tvItemkefuCopy == null) {
                break missingId;
            }

            id = R.id.tv_itemkefu_id;
            TextView tvItemkefuId = rootView.findViewById(R.id.tv_itemkefu_id);
            if (tvItemkefuId == null) {
                break missingId;
            }

            id = R.id.tv_itemkefu_name;
            TextView tvItemkefuName = rootView.findViewById(R.id.tv_itemkefu_name);
            if (tvItemkefuName == null) {
                break missingId;
            }

            return new ItemWechatlistBinding((LinearLayout) rootView, tvItemkefuCopy, tvItemkefuId,
                    tvItemkefuName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
