package com.weltevex.basket.dialog;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weltevex.basket.R;
import com.weltevex.basket.binder.BinderFactory;
import com.weltevex.basket.fragment.VitalityFragment;
import com.weltevex.basket.model.Model;
import com.weltevex.mvp.binder.BinderViewHolder;

public class UserCardDialog extends VitalityFragment {
    View shadowView;
    CardView cardView;
    private View rootView;
    private boolean dismissing = false;

    public static UserCardDialog newInstance(Bundle bundle) {
        UserCardDialog dialog = new UserCardDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        BinderViewHolder holder = BinderFactory.createLadderHolder(container, R.layout.dialog_user_card);
        rootView = holder.parent;
        Model model = getArguments().getParcelable("model");
        holder.bindData(model);

        shadowView = rootView.findViewById(R.id.shadow);
        cardView = (CardView) rootView.findViewById(R.id.card);
        cardView.setY(0);
        cardView.post(new UserCardRunnable(this));

        rootView.setOnTouchListener(new UserCardTouchListener(this));
        return rootView;
    }

    final void startShowAnimation() {
        ValueAnimator ani = ValueAnimator.ofFloat(0, (rootView.getHeight() - cardView.getHeight()) / 2);
        ani.addUpdateListener(new UserCardYListener(this));

        AnimatorSet set = new AnimatorSet();

        ValueAnimator aniShadow = ValueAnimator.ofFloat(0, 80);
        aniShadow.addUpdateListener(new UserCardElevationListener(this));

        ValueAnimator aniZoom = ValueAnimator.ofFloat(1, 1.01f);
        aniZoom.addUpdateListener(new UserCardScaleListener(this));

        ValueAnimator aniAlpha = ValueAnimator.ofFloat(0, 1);
        aniAlpha.addUpdateListener(new UserCardFadeListener(this));


        set.play(aniShadow)
                .with(aniZoom)
                .with(aniAlpha)
                .after(ani);
        set.setDuration(200);
        set.start();
    }


    public void startDismissAnimation() {
        if (!dismissing) {
            dismissing = true;
            AnimatorSet set = new AnimatorSet();
            AnimatorSet set2 = new AnimatorSet();
            AnimatorSet set3 = new AnimatorSet();

            ValueAnimator aniShadow2 = ValueAnimator.ofFloat(80, 0);
            aniShadow2.addUpdateListener(new UserCardShadowListener(this));

            ValueAnimator aniZoom2 = ValueAnimator.ofFloat(1.01f, 1);
            aniZoom2.addUpdateListener(new UserCardZoomListener(this));

            ValueAnimator ani2 = ValueAnimator.ofFloat((rootView.getHeight() - cardView.getHeight()) / 2
                    , rootView.getHeight());
            ani2.addUpdateListener(new UserCardSlideListener(this));

            ValueAnimator aniAlpha2 = ValueAnimator.ofFloat(1, 0);
            aniAlpha2.addUpdateListener(new UserCardAlphaListener(this));

            ValueAnimator aniCardAlpha2 = ValueAnimator.ofFloat(1, 0);
            aniCardAlpha2.addUpdateListener(new UserCardCardAlphaListener(this));

            set2.play(aniShadow2).with(aniAlpha2).with(aniZoom2);
            set3.play(aniCardAlpha2).after(ani2);

            set.play(set3).after(set2);
            set.addListener(new UserCardAnimatorEndListener(this));

            set.setDuration(200);
            set.start();
        }
    }


    public void showIn(Context context) {
        if (context instanceof FragmentActivity) {
            ((FragmentActivity) context).getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, this).commit();
        }
    }


    final void removeSelf() {
        if (isAdded()) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
