package com.jalvivo.obvibex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalvivo.workoutme.R;

/**
 * The data binding of layout view_invited_friend, as the data binding compiler generates it: a field a view with
 * an id.
 */
public final class InvitedFriendBinding extends ViewDataBinding {
    public final ImageView ivFriendIcon;
    public final TextView tvFriendTitle;
    public final TextView tvJoinedStatus;

    private InvitedFriendBinding(View root) {
        super(root);
        ivFriendIcon = root.findViewById(R.id.ivFriendIcon);
        tvFriendTitle = root.findViewById(R.id.tvFriendTitle);
        tvJoinedStatus = root.findViewById(R.id.tvJoinedStatus);
    }

    public static InvitedFriendBinding bind(View root) {
        return new InvitedFriendBinding(root);
    }
}
