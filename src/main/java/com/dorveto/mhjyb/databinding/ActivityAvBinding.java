/*
 * Binds the activity_av layout, whose only required child is a SuperPlayerView from the Tencent
 * player library. inflate creates the tree and passes it to bind, which finds video_player and
 * wraps it with the root. If that id is absent, binding throws NullPointerException naming it.
 */
package com.dorveto.mhjyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorveto.mhjyb.R;
import com.tencent.liteav.demo.play.SuperPlayerView;

public final class ActivityAvBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final SuperPlayerView videoPlayer;

    private ActivityAvBinding(@NonNull RelativeLayout rootView,
                              @NonNull SuperPlayerView videoPlayer) {
        this.rootView = rootView;
        this.videoPlayer = videoPlayer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAvBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout_ attributes are ignored until the caller attaches
        // the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAvBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching, then calling addView, means bind always receives the new
        // root rather than the parent.
        View root = inflater.inflate(R.layout.activity_av, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAvBinding bind(@NonNull View rootView) {
        int id;
        // There is only one lookup, so the error path can only ever report video_player.
        missingId: {
            id = R.id.video_player;
            SuperPlayerView videoPlayer = rootView.findViewById(id);
            if (videoPlayer == null) {
                break missingId;
            }

            // The cast requires the layout's top-level element to be a RelativeLayout. Any other
            // root throws ClassCastException here.
            return new ActivityAvBinding((RelativeLayout) rootView, videoPlayer);
        }
        // getResourceName turns the int id into its full name, in the form
        // package:id/video_player, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
