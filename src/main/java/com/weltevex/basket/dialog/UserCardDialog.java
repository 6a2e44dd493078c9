/*
 * Shows a user card as a fragment inside the activity's fragment_container rather than as a
 * separate window. It binds the Model from its arguments through the ladder holder and slides the
 * card to the vertical centre with shadow, zoom and fade animators. Dismissal plays a reverse
 * sequence. Both animation methods share rootView and cardView, and the dismissing flag lets the
 * dismiss sequence run only once per instance.
 */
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
    /**
     * Set on the first dismiss and never cleared, so later calls to startDismissAnimation do
     * nothing.
     */
    private boolean dismissing = false;

    /**
     * The bundle must carry the Model as a Parcelable under the key "model", which onCreateView
     * reads.
     */
    public static UserCardDialog newInstance(Bundle bundle) {
        UserCardDialog dialog = new UserCardDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // holder.parent becomes the root view that this fragment returns and that both animations
        // measure.
        BinderViewHolder holder = BinderFactory.createLadderHolder(container, R.layout.dialog_user_card);
        rootView = holder.parent;
        Model model = getArguments().getParcelable("model");
        holder.bindData(model);

        shadowView = rootView.findViewById(R.id.shadow);
        cardView = (CardView) rootView.findViewById(R.id.card);
        // The card starts at the top, and the show animation moves it down from there.
        cardView.setY(0);
        cardView.post(new UserCardRunnable(this));

        rootView.setOnTouchListener(new UserCardTouchListener(this));
        return rootView;
    }

    /**
     * Relies on the laid-out heights; before layout both are zero and the slide covers no
     * distance. The target is the centring offset, computed with integer division: a root of 1000
     * and a card of 401 give 299.
     */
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


        // Shadow, zoom and fade run together once the slide ends. setDuration on the set gives
        // every child 200 ms, so the whole show takes about 400 ms.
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
            AnimatorSet shadowSet = new AnimatorSet();
            AnimatorSet cardSet = new AnimatorSet();

            ValueAnimator aniShadowOut = ValueAnimator.ofFloat(80, 0);
            aniShadowOut.addUpdateListener(new UserCardShadowListener(this));

            ValueAnimator aniZoomOut = ValueAnimator.ofFloat(1.01f, 1);
            aniZoomOut.addUpdateListener(new UserCardZoomListener(this));

            ValueAnimator aniSlideOut = ValueAnimator.ofFloat((rootView.getHeight() - cardView.getHeight()) / 2
                    , rootView.getHeight());
            aniSlideOut.addUpdateListener(new UserCardSlideListener(this));

            ValueAnimator aniAlphaOut = ValueAnimator.ofFloat(1, 0);
            aniAlphaOut.addUpdateListener(new UserCardAlphaListener(this));

            ValueAnimator aniCardAlphaOut = ValueAnimator.ofFloat(1, 0);
            aniCardAlphaOut.addUpdateListener(new UserCardCardAlphaListener(this));

            // First the shadow, fade and zoom run together. Then the card slides from the centre
            // offset down to the root height, and only after that does it fade. Each step takes
            // 200 ms, so the dismissal lasts about 600 ms.
            shadowSet.play(aniShadowOut).with(aniAlphaOut).with(aniZoomOut);
            cardSet.play(aniCardAlphaOut).after(aniSlideOut);

            set.play(cardSet).after(shadowSet);
            set.addListener(new UserCardAnimatorEndListener(this));

            set.setDuration(200);
            set.start();
        }
    }


    public void showIn(Context context) {
        // With any other kind of context the fragment is never added and nothing appears.
        if (context instanceof FragmentActivity) {
            ((FragmentActivity) context).getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, this).commit();
        }
    }


    final void removeSelf() {
        if (isAdded()) {
            // isAdded prevents a second removal. commitAllowingStateLoss lets the removal go
            // through even after the activity has saved its state.
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
