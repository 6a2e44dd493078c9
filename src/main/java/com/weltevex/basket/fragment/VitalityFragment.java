package com.weltevex.basket.fragment;

import android.support.v4.app.Fragment;

/**
 * The base of the app's fragments.
 */
public class VitalityFragment extends Fragment {
}
