/*
 * Builds and holds the views of the item_task layout: a RelativeLayout root, an ImageView and four
 * TextViews found by id. There is also an rlTixian field that is not looked up but is the root
 * itself. inflate creates the tree and hands its root to bind, which checks each looked-up child
 * in order. bind throws a NullPointerException naming the first id it cannot find, so a binding
 * exists only when all five are present.
 */
package com.dorveto.mhjyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorveto.mhjyb.R;

public final class ItemTaskBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivTaskPic;

    /**
     * Holds the same object as rootView, so getRoot() and rlTixian return one view and any change
     * to one shows on the other.
     */
    @NonNull
    public final RelativeLayout rlTixian;

    @NonNull
    public final TextView tvTaskGo;

    @NonNull
    public final TextView tvTaskInfo;

    @NonNull
    public final TextView tvTaskJindu;

    @NonNull
    public final TextView tvTaskName;

    private ItemTaskBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTaskPic,
            @NonNull RelativeLayout rlTixian, @NonNull TextView tvTaskGo,
            @NonNull TextView tvTaskInfo, @NonNull TextView tvTaskJindu,
            @NonNull TextView tvTaskName) {
        this.rootView = rootView;
        this.ivTaskPic = ivTaskPic;
        this.rlTixian = rlTixian;
        this.tvTaskGo = tvTaskGo;
        this.tvTaskInfo = tvTaskInfo;
        this.tvTaskJindu = tvTaskJindu;
        this.tvTaskName = tvTaskName;
    }

    @Override @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root comes back detached and without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false. The parent only supplies layout params, and attaching is a
        // separate step below.
        View root = inflater.inflate(R.layout.item_task, parent, false);
        if (attachToParent) {
            // Runs before bind, so if a child is missing the root is already in parent when the
            // exception is thrown. A null parent with attachToParent true throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTaskBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.iv_task_pic;
            ImageView ivTaskPic = rootView.findViewById(R.id.iv_task_pic);
            if (ivTaskPic == null) {
                break missingId;
            }

            // This is a cast with no lookup and no id, so it can never take the missing-view path.
            // With a root that is not a RelativeLayout, it throws a ClassCastException before
            // tv_task_go and the later ids are checked.
            RelativeLayout rlTixian = (RelativeLayout) rootView;

            id = R.id.tv_task_go;
            TextView tvTaskGo = rootView.findViewById(R.id.tv_task_go);
            if (tvTaskGo == null) {
                break missingId;
            }

            id = R.id.tv_task_info;
            TextView tvTaskInfo = rootView.findViewById(R.id.tv_task_info);
            if (tvTaskInfo == null) {
                break missingId;
            }

            id = R.id.tv_task_jindu;
            TextView tvTaskJindu = rootView.findViewById(R.id.tv_task_jindu);
            if (tvTaskJindu == null) {
                break missingId;
            }

            id = R.id.tv_task_name;
            TextView tvTaskName = rootView.findViewById(R.id.tv_task_name);
            if (tvTaskName == null) {
                break missingId;
            }

            // The same root is passed twice, once as rootView and once as rlTixian.
            return new ItemTaskBinding((RelativeLayout) rootView, ivTaskPic, rlTixian, tvTaskGo,
                    tvTaskInfo, tvTaskJindu, tvTaskName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
