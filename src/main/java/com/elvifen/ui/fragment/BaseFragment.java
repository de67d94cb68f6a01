/*
 * Sets up views the same way for every fragment. The subclass names its layout, the base inflates
 * it and binds the annotated view fields, and only then calls initView, so initView can use those
 * fields. The binding is released when the view is destroyed.
 */
package com.elvifen.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseFragment extends Fragment {
    private Unbinder bind;

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        bind = ButterKnife.bind(this, view);
        initView(savedInstanceState);
        return view;
    }

    protected abstract int getLayoutId();

    protected abstract void initView(Bundle savedInstanceState);

    @Override
    public void onDestroyView(){
        super.onDestroyView();
        if (bind != null) {
            bind.unbind();
        }
    }
}
