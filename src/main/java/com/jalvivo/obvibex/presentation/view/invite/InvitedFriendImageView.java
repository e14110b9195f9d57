/*
 * A compound view that inflates a data-bound friend layout into this LinearLayout and sets the
 * icon, title and invited state from optional XML attributes. The binding is created before the
 * attributes are read, so setInvited can already use it during construction. Afterwards,
 * setInvited can be called again to switch between the invited and not-invited look.
 */
package com.jalvivo.obvibex.presentation.view.invite;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvivo.obvibex.databinding.InvitedFriendBinding;
import com.jalvivo.workoutme.R;

public final class InvitedFriendImageView extends LinearLayout {
   /**
    * Assigned by bindAttributes in every constructor before any other use; setInvited needs it to
    * be non-null.
    */
   private InvitedFriendBinding binding;

   public InvitedFriendImageView(Context context) {
      // Passing null attrs skips attribute reading entirely, so the icon, title and invited state
      // stay as the layout defines them.
      this(context, null, 0);
   }

   public InvitedFriendImageView(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public InvitedFriendImageView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.bindAttributes(context, attrs);
   }

   public InvitedFriendImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      super(context, attrs, defStyleAttr, defStyleRes);
      this.bindAttributes(context, attrs);
   }

   @SuppressLint({"Recycle"})
   private final void bindAttributes(Context context, AttributeSet attributeSet) {
      // attachToRoot is true, so the inflated views become children of this layout and not a
      // separate root.
      ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_invited_friend, this, true);
      this.binding = (InvitedFriendBinding)binding;
      if(attributeSet != null) {
         TypedArray attributes = context.obtainStyledAttributes(attributeSet, com.jalvivo.obvibex.R.styleable.InvitedFriendImageView, 0, 0);
         if(attributes != null) {
            // index 2: icon drawable
            int drawable = attributes.getResourceId(2, 0);
            // A resource id of 0 means the attribute is absent, and the layout's own icon is kept.
            if(drawable != 0) {
               this.binding.ivFriendIcon.setImageResource(drawable);
            }

            // index 1: title text
            int titleRes = attributes.getResourceId(1, 0);
            if(titleRes != 0) {
               CharSequence title = this.getResources().getText(titleRes);
               TextView titleView = this.binding.tvFriendTitle;
               titleView.setText(title);
            }

            // index 0: invited flag
            boolean invited = attributes.getBoolean(0, false);
            // The default is false, so any view declared with attributes but no invited flag
            // starts with the icon disabled and the status hidden.
            this.setInvited(invited);
            attributes.recycle();
         }
      }

   }

   /**
    * For example, true enables the icon and shows the joined status, while false disables the icon
    * and uses GONE, so the status also takes no space.
    */
   public final void setInvited(boolean invited) {
      this.binding.ivFriendIcon.setEnabled(invited);

      TextView joinedStatus = this.binding.tvJoinedStatus;
      joinedStatus.setVisibility(invited ? View.VISIBLE : View.GONE);
   }
}
