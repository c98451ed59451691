package com.zensaza.avatarmaker.ui.base;

import androidx.fragment.app.Fragment;

/**
 * The app's fragments.
 */
public class BaseFragment extends Fragment {
}
