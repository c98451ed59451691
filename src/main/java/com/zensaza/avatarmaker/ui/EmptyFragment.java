package com.zensaza.avatarmaker.ui;

import androidx.fragment.app.Fragment;

/**
 * A tab with nothing in it, whose button does something else.
 */
public class EmptyFragment extends Fragment {
}
