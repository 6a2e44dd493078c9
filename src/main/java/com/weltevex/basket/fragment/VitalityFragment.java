package com.weltevex.basket.fragment;

import android.support.v4.app.Fragment;

public class VitalityFragment extends Fragment {
}
